// Stand-in for the Bukkit API: the colour codes that the plug-in uses.
package org.bukkit;

public enum ChatColor {
	AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
