// Stand-in for the Bukkit API: a player's 36 slots (0–8 the hotbar) and the armour worn.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	// Boots, leggings, chestplate, helmet.
	final ItemStack[] armor = new ItemStack[4];

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setHelmet(ItemStack item) {
		armor[3] = item;
	}

	public void setChestplate(ItemStack item) {
		armor[2] = item;
	}

	public void setLeggings(ItemStack item) {
		armor[1] = item;
	}

	public void setBoots(ItemStack item) {
		armor[0] = item;
	}
}
