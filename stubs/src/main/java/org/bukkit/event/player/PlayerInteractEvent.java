// Stand-in for the Bukkit API: a player has right-clicked with an item, or none, in hand.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {

	private final Player player;
	private final ItemStack item;

	public PlayerInteractEvent(Player player, ItemStack item) {
		this.player = player;
		this.item = item;
	}

	public Player getPlayer() {
		return player;
	}

	// null for an empty hand.
	public ItemStack getItem() {
		return item;
	}
}
