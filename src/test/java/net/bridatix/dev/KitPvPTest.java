/*
 * Tests a kit plug-in through a Server's join, use and click actions. Joining puts a nether star
 * in hotbar slot 4. Using the star opens a 27-slot menu, and clicking slot 10 or 11 equips the
 * Warrior or Scout kit. Every check reads Ann's Player afterwards: her inventory, armour, potion
 * effects, open menu and the sounds she heard. A click reaches the menu only after a use has
 * opened it; otherwise it lands in her own inventory.
 */
package net.bridatix.dev;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

// Enables the plug-in through plugin.yml as the stand-in host does, and acts through its player actions.
public class KitPvPTest {

	private Server server;
	private Player ann;

	/**
	 * A fresh Server for each test, so no player or registered handler carries over from an
	 * earlier test.
	 */
	@Before
	public void enable() throws Exception {
		server = new Server();
		server.enable(getClass().getClassLoader());
		ann = server.join("Ann");
	}

	/**
	 * Players are kept by name, so rejoining after a kit checks that the join clears the sword,
	 * the soups and the armour instead of only adding the star.
	 */
	@Test
	public void joiningAgainLeavesOnlyTheSelector() {
		server.use("Ann", 4);
		server.click("Ann", 10);
		server.join("Ann");

		ItemStack star = ann.getInventory().getItem(4);
		assertEquals(Material.NETHER_STAR, star.getType());
		assertEquals("§2Kit Selector §8§l» §7Right Click", star.getItemMeta().getDisplayName());
		assertEquals(Collections.singletonList("§7Navigate through the kits."), star.getItemMeta().getLore());
		for (int slot = 0; slot < 36; slot++) {
			assertTrue(slot == 4 || ann.getInventory().getItem(slot) == null);
		}
		assertArrayEquals(new ItemStack[4], ann.getInventory().getArmorContents());
	}

	@Test
	public void theStarOpensTheMenu() {
		server.use("Ann", 4);

		// Set by openInventory and cleared by closeInventory, so null means no menu is showing.
		Inventory menu = ann.open;
		assertEquals("§b§b§lSelect a Kit", menu.getName());
		assertEquals(27, menu.getSize());
		for (int slot = 0; slot < 27; slot++) {
			ItemStack item = menu.getItem(slot);
			// Slots 0–9 and 17–26 must be panes and 12–16 empty; 10 and 11 hold the two kits,
			// checked below.
			if (slot <= 9 || slot >= 17) {
				assertEquals(Material.STAINED_GLASS_PANE, item.getType());
			} else if (slot >= 12) {
				assertNull(item);
			}
		}
		assertEquals("§eKit §f- §a§lWarrior", menu.getItem(10).getItemMeta().getDisplayName());
		assertEquals("§eKit §f- §a§lScout", menu.getItem(11).getItemMeta().getDisplayName());
		// The whole list is compared, so any extra sound fails the test.
		assertEquals(Arrays.asList(Sound.CHEST_OPEN), ann.sounds);
	}

	@Test
	public void anEmptyHandOrAnotherItemOpensNothing() {
		// Slot 0 starts empty, so the event carries a null item; after the kit, slot 0 holds the
		// sword, which must not open the menu either.
		server.use("Ann", 0);
		assertNull(ann.open);
		server.use("Ann", 4);
		server.click("Ann", 10);
		server.use("Ann", 0);

		assertNull(ann.open);
		// ORB_PICKUP comes from the kit click, so the later use added no sound.
		assertEquals(Arrays.asList(Sound.CHEST_OPEN, Sound.ORB_PICKUP), ann.sounds);
	}

	@Test
	public void warriorGetsDiamondArmourSwordAndSoup() {
		server.use("Ann", 4);
		server.click("Ann", 10);

		assertArmour(Material.DIAMOND_BOOTS, Material.DIAMOND_LEGGINGS, Material.DIAMOND_CHESTPLATE,
				Material.DIAMOND_HELMET);
		assertSwordAndSoupsAndMenuClosed();
		assertTrue(ann.effects.isEmpty());
	}

	@Test
	public void scoutGetsSpeedIronArmourSwordAndSoup() {
		server.use("Ann", 4);
		server.click("Ann", 11);

		assertEquals(1, ann.effects.size());
		assertEquals(PotionEffectType.SPEED, ann.effects.get(0).getType());
		assertEquals(1, ann.effects.get(0).getAmplifier());
		// Duration is in ticks.
		assertEquals(200000, ann.effects.get(0).getDuration());
		assertArmour(Material.IRON_BOOTS, Material.IRON_LEGGINGS, Material.IRON_CHESTPLATE, Material.IRON_HELMET);
		assertSwordAndSoupsAndMenuClosed();
	}

	@Test
	public void clicksOnPanesAndEmptySlotsAreCancelledOnlyInTheMenu() {
		server.use("Ann", 4);
		Inventory menu = ann.open;

		// True means cancelled; the server removes a clicked item only when the click is not
		// cancelled, so the pane still in slot 0 confirms it.
		assertTrue(server.click("Ann", 0));
		assertTrue(server.click("Ann", 13));
		assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(0).getType());
		assertSame(menu, ann.open);
		assertEquals(Material.NETHER_STAR, ann.getInventory().getItem(4).getType());
		assertEquals(Arrays.asList(Sound.CHEST_OPEN), ann.sounds);

		// Bob has no menu open, so his click hits his own inventory, stays uncancelled and takes
		// his star from slot 4.
		Player bob = server.join("Bob");
		assertFalse(server.click("Bob", 4));
		assertNull(bob.getInventory().getItem(4));
	}

	/**
	 * Index 0 is boots and 3 is the helmet, the order of getArmorContents.
	 */
	private void assertArmour(Material... bootsToHelmet) {
		ItemStack[] armour = ann.getInventory().getArmorContents();
		for (int i = 0; i < 4; i++) {
			assertEquals(bootsToHelmet[i], armour[i].getType());
		}
	}

	private void assertSwordAndSoupsAndMenuClosed() {
		assertEquals(Material.DIAMOND_SWORD, ann.getInventory().getItem(0).getType());
		// Every slot after the sword, 35 in all, must hold soup.
		for (int slot = 1; slot < 36; slot++) {
			assertEquals(Material.MUSHROOM_SOUP, ann.getInventory().getItem(slot).getType());
		}
		assertNull(ann.open);
		assertEquals(Arrays.asList(Sound.CHEST_OPEN, Sound.ORB_PICKUP), ann.sounds);
	}
}
