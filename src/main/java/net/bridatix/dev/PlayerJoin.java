/*
 * On each join it wipes the player's inventory and armor and puts a named nether star in hotbar
 * slot 4, which KitPvP's interact handler uses to open the kit menu.
 */
package net.bridatix.dev;

import java.util.Arrays;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerJoin implements Listener {

	@EventHandler
	public void join(PlayerJoinEvent event) {
		// 399 is the nether star item id
		ItemStack selector = new ItemStack(399);
		ItemMeta meta = selector.getItemMeta();
		meta.setDisplayName("§2Kit Selector §8§l» §7Right Click");
		meta.setLore(Arrays.asList("§7Navigate through the kits." 
								));
		selector.setItemMeta(meta);

		event.getPlayer().getInventory().clear();
		event.getPlayer().getEquipment().clear();

		// Choosing a kit in Menu later overwrites this slot with soup.
		event.getPlayer().getInventory().setItem(4, selector);
	}

}
