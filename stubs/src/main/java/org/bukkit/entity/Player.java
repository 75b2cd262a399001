// Stand-in for the Bukkit API: a player who records, and prints, what the plug-in does to them.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player implements HumanEntity {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final EntityEquipment equipment = new EntityEquipment(inventory);

	// The inventory open now, null when none is, and what the player has heard and been given.
	public Inventory open;
	public final List<Sound> sounds = new ArrayList<>();
	public final List<PotionEffect> effects = new ArrayList<>();

	public Player(String name) {
		this.name = name;
	}

	public Location getLocation() {
		return new Location();
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(name + " opens " + inventory.getName());
	}

	@Override
	public void closeInventory() {
		System.out.println(name + " closes " + (open == null ? "nothing" : open.getName()));
		open = null;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		System.out.println(name + " hears " + sound);
	}

	@Override
	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}
}
