/*
 * Plugin entry point: on enable it builds the single kit menu and registers listeners, and any
 * interaction while holding a nether star opens that menu with a chest sound.
 */
package net.bridatix.dev;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class KitPvP extends JavaPlugin implements Listener {

	private Menu menu;

	@Override
	public void onEnable() {

		PluginManager pm = getServer().getPluginManager();

		menu = new Menu(this);
		pm.registerEvents(this, this);
		pm.registerEvents(new PlayerJoin(), this);
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {

		// Any action with a nether star in hand qualifies, whatever its display name; an empty
		// hand gives a null item.
		if (e.getItem() == null || e.getItem().getType() != Material.NETHER_STAR) {
			return;
		}
		menu.show(e.getPlayer());
		e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.CHEST_OPEN, 10, 1);

	}

}
