// Stand-in for the Bukkit API: the item types that the plug-in uses, with their game item ids.
package org.bukkit;

public enum Material {
	STAINED_GLASS_PANE(160), DIAMOND_SWORD(276), MUSHROOM_SOUP(282), IRON_HELMET(306), IRON_CHESTPLATE(307),
	IRON_LEGGINGS(308), IRON_BOOTS(309), DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312),
	DIAMOND_BOOTS(313), SUGAR(353), NETHER_STAR(399);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	// null for an id that has no constant here.
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
