// Stand-in for the Bukkit API: what a server enables.
package org.bukkit.plugin;

public interface Plugin {

	void onEnable();
}
