// Stand-in for the Bukkit API: the armour that a player wears.
package org.bukkit.inventory;

import java.util.Arrays;

public class EntityEquipment {

	private final PlayerInventory inventory;

	public EntityEquipment(PlayerInventory inventory) {
		this.inventory = inventory;
	}

	public void clear() {
		Arrays.fill(inventory.armor, null);
	}
}
