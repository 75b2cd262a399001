// Stand-in for the Bukkit API: the player members that a click event hands on.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public interface HumanEntity {

	PlayerInventory getInventory();

	void closeInventory();

	void addPotionEffect(PotionEffect effect);
}
