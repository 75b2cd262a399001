/*
 * Builds one shared 27-slot chest menu with two kit icons framed by glass panes, opens it on
 * request, and handles clicks in it. KitPvP creates a single instance on enable and calls show
 * when a player uses a nether star, while the constructor registers the click handler itself. A
 * click is matched to the menu by inventory title and cancelled, then matched to a kit by the
 * clicked item's display name. Choosing a kit replaces the player's armor and all 36 storage slots
 * with a sword and soup, then closes the menu.
 */
package net.bridatix.dev;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Menu implements Listener {

	/**
	 * Built once in the constructor and handed to every viewer by show, so all players see the
	 * same Inventory object; its title also identifies the menu in onInventoryClick.
	 */
	private Inventory inv;

	public Menu(Plugin plugin) {

		// Size 27 gives three rows of nine. The title should stay distinct from other inventories,
		// because the click handler treats any inventory with an equal title, ignoring case, as
		// this menu.
		inv = Bukkit.getServer().createInventory(null, 27, ChatColor.AQUA + "§b§lSelect a Kit");

		// Slots 0 to 9 take filler panes named by a single space; that name passes the
		// display-name check in onInventoryClick but matches no kit, so clicking a pane does
		// nothing beyond the cancel.
		inv.setItem(0, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(1, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(2, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(3, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(4, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(5, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(6, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(7, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(8, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(9, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));

		// These display names are the exact strings the click handler searches for, so renaming an
		// icon here without changing its contains check leaves it inert. Slots 12 to 16 stay
		// empty.
		inv.setItem(10, item(Material.DIAMOND_SWORD, 1, 0, "§eKit §f- §a§lWarrior", Arrays.asList(new String[] { "" })));
		inv.setItem(11, item(Material.SUGAR, 1, 0, "§eKit §f- §a§lScout", Arrays.asList(new String[] { "" })));
		// Slots 17 to 26 hold the same filler as the top, finishing the middle row and the whole
		// bottom row.
		inv.setItem(17, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(18, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(19, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(20, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(21, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(22, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(23, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(24, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(25, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));
		inv.setItem(26, item(Material.STAINED_GLASS_PANE, 1, 0, " ", Arrays.asList(new String[] { "" })));

		// Add this class to the list of event listeners
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}

	// You can open the inventory with this
	public void show(Player p) {
		// Opens the shared inventory; because clicks are cancelled, its contents stay as built.
		p.openInventory(inv);
	}

	// Catches clicks in the inventory so you can know what item the player clicked
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		// Only the title is compared, so clicks in other inventories return here untouched.
		// getInventory gives the view's top inventory, so clicks in the player's own slots while
		// the menu is open are caught as well.
		if (!e.getInventory().getName().equalsIgnoreCase(inv.getName())) {
			return;
		}
		// Cancelling before the item checks blocks clicks on empty slots and panes too, so nothing
		// can be moved into or out of the menu.
		e.setCancelled(true);
		// An empty slot gives null or an item without a display name; both end the handler after
		// the cancel.
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null
				|| !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}

		// contains rather than equals, so any name that includes the kit string also matches.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§eKit §f- §a§lWarrior")) {
			
			
			
			// Each set call replaces whatever armor piece the player wore in that slot.
			e.getWhoClicked().getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
			e.getWhoClicked().getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
			e.getWhoClicked().getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
			e.getWhoClicked().getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));

			
			
			// Indexes 0 to 35 cover the hotbar (0 to 8) and main storage (9 to 35): the sword goes
			// to slot 0 and soup fills the other 35, overwriting their contents, including the
			// selector star PlayerJoin puts in slot 4.
			p.getInventory().setItem(0, new ItemStack(Material.DIAMOND_SWORD));
			p.getInventory().setItem(1, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(2, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(3, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(4, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(5, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(6, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(7, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(8, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(9, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(10, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(11, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(12, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(13, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(14, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(15, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(16, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(17, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(18, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(19, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(20, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(21, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(22, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(23, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(24, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(25, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(26, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(27, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(28, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(29, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(30, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(31, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(32, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(33, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(34, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(35, new ItemStack(Material.MUSHROOM_SOUP));
			
			// With the star overwritten, no nether star remains in the storage slots, so KitPvP's
			// interact handler cannot reopen the menu unless the player gets another one.
			e.getWhoClicked().closeInventory();
			// Volume 10 and pitch 1, the same values KitPvP uses for the chest sound.
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 1);
			
			
		} else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§eKit §f- §a§lScout")) {
			
			// Duration is in ticks: 200000 at 20 ticks per second is 10000 seconds, about 2.8
			// hours; amplifier 1 is the second level of Speed. Besides this effect, Scout differs
			// from Warrior only in iron armor; the sword and soup layout below is identical.
			e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200000, 1));
			e.getWhoClicked().getInventory().setHelmet(new ItemStack(Material.IRON_HELMET, 1));
			e.getWhoClicked().getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));
			e.getWhoClicked().getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));
			e.getWhoClicked().getInventory().setBoots(new ItemStack(Material.IRON_BOOTS, 1));
			
			
			p.getInventory().setItem(0, new ItemStack(Material.DIAMOND_SWORD));
			p.getInventory().setItem(1, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(2, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(3, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(4, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(5, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(6, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(7, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(8, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(9, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(10, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(11, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(12, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(13, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(14, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(15, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(16, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(17, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(18, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(19, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(20, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(21, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(22, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(23, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(24, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(25, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(26, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(27, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(28, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(29, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(30, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(31, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(32, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(33, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(34, new ItemStack(Material.MUSHROOM_SOUP));
			p.getInventory().setItem(35, new ItemStack(Material.MUSHROOM_SOUP));
			
			e.getWhoClicked().closeInventory();
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 1);
		}

	}

	/**
	 * The damage value is cast to short and used as the item's data value. The fetched meta is
	 * renamed, given its lore and written back with setItemMeta, which changes to it need to take
	 * effect. Every caller here passes amount 1, damage 0 and a lore of one empty string.
	 */
	private static ItemStack item(Material material, int amount, int damage, String displayName, List<String> lore) {
		ItemStack item = new ItemStack(material, amount, (short) damage);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

}
