// Stand-in for the Bukkit API's server, which also plays the host: it loads a plug-in jar and turns typed player actions into events.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.potion.PotionEffect;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	// Kept by name, items and all, between joins.
	private final Map<String, Player> players = new HashMap<>();

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Inventory(size, title);
	}

	// Creates the class named by main: in the loader's plugin.yml and enables it. Its plain
	// "key: value" lines read as properties.
	public Plugin enable(ClassLoader loader) throws Exception {
		Properties yml = new Properties();
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml.load(in);
		}
		Plugin plugin = (Plugin) loader.loadClass(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public Player join(String name) {
		Player player = players.computeIfAbsent(name, Player::new);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	// A right-click while holding hotbar slot SLOT.
	public void use(String name, int slot) {
		Player player = players.get(name);
		pluginManager.callEvent(new PlayerInteractEvent(player, player.getInventory().getItem(slot)));
	}

	// A click on a slot of the inventory open, else of the player's own; unless cancelled, it
	// picks the item up. Tells whether it was cancelled.
	public boolean click(String name, int slot) {
		Player player = players.get(name);
		Inventory inventory = player.open == null ? player.getInventory() : player.open;
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			inventory.setItem(slot, null);
		}
		return event.isCancelled();
	}

	public void show(String name) {
		Player player = players.get(name);
		System.out.println(name + "'s inventory:");
		print(player.getInventory());
		System.out.print("armour (boots to helmet):");
		for (ItemStack item : player.getInventory().getArmorContents()) {
			System.out.print(" " + (item == null ? "-" : item.getType()));
		}
		System.out.println();
		for (PotionEffect effect : player.effects) {
			System.out.println("effect " + effect.getType() + ", amplifier " + effect.getAmplifier() + ", "
					+ effect.getDuration() + " ticks");
		}
		if (player.open != null) {
			System.out.println("open: " + player.open.getName());
			print(player.open);
		}
	}

	private static void print(Inventory inventory) {
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				String displayName = item.getItemMeta().getDisplayName();
				System.out.println("  " + slot + ": " + item.getType() + " x" + item.getAmount()
						+ (displayName == null ? "" : " " + displayName));
			}
		}
	}

	// Takes the plug-in jar's path, then player actions one a line until the input ends.
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		Server server = new Server();
		server.enable(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				switch (words[0]) {
				case "join":
					server.join(words[1]);
					break;
				case "use":
					server.use(words[1], Integer.parseInt(words[2]));
					break;
				case "click":
					server.click(words[1], Integer.parseInt(words[2]));
					break;
				case "show":
					server.show(words[1]);
					break;
				default:
					System.out.println("actions: join NAME, use NAME SLOT, click NAME SLOT, show NAME");
				}
			} catch (RuntimeException e) {
				System.out.println("not done: " + e);
			}
		}
	}
}
