// Stand-in for the Minecraft server (stubs/bukkit): not the real server. Its package names the
// version that the plugins look for.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryPickupItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * One world, the players named on the console, and the console itself: each console line plays
 * the part of the server's console or of a player (see README.md).
 */
public class CraftServer implements Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final World world = new World();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final File folder;
	private final PrintStream out;
	private final StringBuilder log = new StringBuilder();
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			print(message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean isOp() {
			return true;
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};

	/** A server whose plugins keep their data under folder/plugins, printing to out. */
	public CraftServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Loads the plugin jars (or class folders) in the given order, then enables them; gives back what it printed. */
	public String start(File... files) {
		int start = log.length();
		for (File file : files) {
			try {
				pluginManager.loadPlugin(file, new File(folder, "plugins"));
			} catch (Exception e) {
				e.printStackTrace();
				print("Could not load " + file + ": " + e);
			}
		}
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			print("[" + plugin.getName() + "] Enabling " + plugin.getName() + " v" + plugin.getVersion());
			pluginManager.enablePlugin(plugin);
		}
		return log.substring(start);
	}

	public String stop() {
		int start = log.length();
		List<JavaPlugin> plugins = pluginManager.getPlugins();
		Collections.reverse(plugins);
		for (JavaPlugin plugin : plugins) {
			if (plugin.isEnabled()) print("[" + plugin.getName() + "] Disabling " + plugin.getName());
			pluginManager.disablePlugin(plugin);
		}
		return log.substring(start);
	}

	/** Prints a line as the console shows it, colour codes as &. */
	public void print(String text) {
		text = text.replace('\u00a7', '&');
		log.append(text).append('\n');
		out.println(text);
	}

	/** Runs one console line and gives back what it printed. */
	public String run(String line) {
		int start = log.length();
		try {
			line(line.trim().split("\\s+"), line.trim());
		} catch (RuntimeException e) {
			print("Error: " + e);
		}
		return log.substring(start);
	}

	private void line(String[] words, String line) {
		switch (words[0].toLowerCase()) {
		case "":
			return;
		case "op":
			player(words[1]).setOp(true);
			print("Made " + words[1] + " a server operator");
			return;
		case "as":
			dispatchCommand(player(words[1]), join(words, 2));
			return;
		case "hand":
			player(words[1]).setItemInHand(stack(words, 2));
			print(words[1] + " holds " + describe(player(words[1]).getItemInHand()));
			return;
		case "sneak":
			player(words[1]).setSneaking(!player(words[1]).isSneaking());
			print(words[1] + (player(words[1]).isSneaking() ? " is sneaking" : " stands up"));
			return;
		case "hit":
		case "mobhit": {
			Entity mob = new LivingEntity(EntityType.valueOf(words[2].toUpperCase()));
			Entity damager = words[0].equalsIgnoreCase("hit") ? player(words[1]) : new LivingEntity(EntityType.valueOf(words[1].toUpperCase()));
			Event event = call(new EntityDamageByEntityEvent(damager, mob));
			print(words[1] + " hit " + mob.getType() + (event.isCancelled() ? " (cancelled)" : ""));
			return;
		}
		case "click": {
			Event event = call(new InventoryClickEvent(player(words[1]), Integer.parseInt(words[2]), words[3].equalsIgnoreCase("left")));
			print(words[1] + " clicked slot " + words[2] + (event.isCancelled() ? " (cancelled)" : ""));
			return;
		}
		case "kill": {
			// The drop list starts empty, unlike the game, which fills it with the mob's loot, so
			// only drops that listeners add are spawned.
			EntityDeathEvent event = new EntityDeathEvent(new LivingEntity(EntityType.valueOf(words[1].toUpperCase())), new ArrayList<ItemStack>());
			call(event);
			print(event.getEntity().getType() + " died");
			for (ItemStack drop : event.getDrops()) drop(drop);
			return;
		}
		case "drop":
			drop(stack(words, 1));
			return;
		case "pickup":
			for (Item item : items()) {
				if (call(new PlayerPickupItemEvent(player(words[1]), item)).isCancelled() || !world.getEntities().contains(item)) {
					print(words[1] + " did not pick up #" + item.getEntityId());
				} else {
					item.remove();
					player(words[1]).getInventory().addItem(item.getItemStack());
					print(words[1] + " picked up #" + item.getEntityId());
				}
			}
			return;
		case "hopper": {
			Inventory hopper = new Inventory(InventoryType.HOPPER, 5, "Hopper");
			for (Item item : items()) {
				boolean refused = call(new InventoryPickupItemEvent(hopper, item)).isCancelled();
				// A taken item leaves the world but is not put into the hopper's slots, unlike the
				// game, where it lands in the hopper's inventory.
				if (!refused) item.remove();
				print("hopper " + (refused ? "refused #" : "took #") + item.getEntityId());
			}
			return;
		}
		case "merge":
			merge();
			return;
		case "despawn":
			for (Item item : items()) {
				boolean kept = call(new ItemDespawnEvent(item)).isCancelled();
				if (!kept) item.remove();
				print("#" + item.getEntityId() + (kept ? " did not despawn" : " despawned"));
			}
			return;
		case "tick":
			for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) scheduler.tick();
			return;
		case "items":
			for (Item item : items()) {
				print("#" + item.getEntityId() + " " + describe(item.getItemStack()) + " custom name: " + item.getCustomName() + (item.isCustomNameVisible() ? " (visible)" : " (hidden)"));
			}
			return;
		case "inv": {
			Player player = player(words[1]);
			print(words[1] + " holds " + describe(player.getItemInHand()));
			print(words[1] + " has open: " + player.getOpenInventory().getTitle());
			slots(player.getOpenInventory().getTopInventory());
			if (player.getOpenInventory().getTopInventory() != player.getInventory()) {
				print(words[1] + "'s own inventory:");
				slots(player.getInventory());
			}
			return;
		}
		default:
			dispatchCommand(console, line);
		}
	}

	private void slots(Inventory inventory) {
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) print("  slot " + slot + ": " + describe(inventory.getItem(slot)));
		}
	}

	/** The newest item merges into the previous item of its material. */
	private void merge() {
		List<Item> items = items();
		for (int i = items.size() - 2; i >= 0 && !items.isEmpty(); i--) {
			Item newest = items.get(items.size() - 1), target = items.get(i);
			if (target.getItemStack().getType() != newest.getItemStack().getType()) continue;
			if (call(new ItemMergeEvent(newest, target)).isCancelled()) {
				print("merge of #" + newest.getEntityId() + " cancelled");
			} else {
				target.getItemStack().setAmount(target.getItemStack().getAmount() + newest.getItemStack().getAmount());
				newest.remove();
				print("#" + newest.getEntityId() + " merged into #" + target.getEntityId());
			}
			return;
		}
		print("nothing to merge");
	}

	/** An item appears in the world unless its spawn is cancelled. */
	private void drop(ItemStack itemstack) {
		Item item = new Item(itemstack);
		if (call(new ItemSpawnEvent(item)).isCancelled()) {
			print("the spawn of " + describe(itemstack) + " was cancelled");
			return;
		}
		world.addEntity(item);
		print("dropped #" + item.getEntityId() + " " + describe(itemstack));
	}

	/** MATERIAL [amount] [damage] [display name...], & for colour codes. */
	private static ItemStack stack(String[] words, int from) {
		ItemStack itemstack = new ItemStack(Material.valueOf(words[from].toUpperCase()));
		int next = from + 1;
		if (next < words.length && StringUtils.isNumeric(words[next])) itemstack.setAmount(Integer.parseInt(words[next++]));
		if (next < words.length && StringUtils.isNumeric(words[next])) itemstack.setDurability(Short.parseShort(words[next++]));
		if (next < words.length) {
			ItemMeta meta = itemstack.getItemMeta();
			meta.setDisplayName(net.md_5.bungee.api.ChatColor.translateAlternateColorCodes('&', join(words, next)));
			itemstack.setItemMeta(meta);
		}
		return itemstack;
	}

	private static String describe(ItemStack itemstack) {
		ItemMeta meta = itemstack.getItemMeta();
		return itemstack.getType() + " x" + itemstack.getAmount() + " damage " + itemstack.getDurability()
				+ (meta != null && meta.hasDisplayName() ? " name: " + meta.getDisplayName() : "")
				+ (meta != null && meta.getLore() != null ? " lore: " + meta.getLore() : "");
	}

	private static String join(String[] words, int from) {
		return String.join(" ", Arrays.asList(words).subList(Math.min(from, words.length), words.length));
	}

	private <T extends Event> T call(T event) {
		pluginManager.callEvent(event);
		return event;
	}

	private List<Item> items() {
		List<Item> items = new ArrayList<Item>();
		for (Entity entity : world.getEntities()) {
			if (entity instanceof Item) items.add((Item) entity);
		}
		return items;
	}

	/** A player exists from the first mention: not op, empty hand, not sneaking. */
	public Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	/** Runs a command line by its command's name or alias, as the sender. */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split("\\s+");
		Command command = pluginManager.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else if (!command.getPlugin().isEnabled()) {
			print("Cannot execute command '" + words[0] + "' in plugin " + command.getPlugin().getName() + ": the plugin is disabled");
		} else if (command.getExecutor() != null) {
			// No permission check is made and the executor's result is dropped, unlike the real
			// server, which tests the command's permission first and sends the usage message when
			// the executor returns false.
			command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public List<World> getWorlds() {
		// Always this one world, unlike the real server, which lists every loaded world.
		return Collections.singletonList(world);
	}

	@Override
	public String getBukkitVersion() {
		// A fixed string, unlike the real server, which reports the version it was built as.
		return "1.16.5-R0.1-SNAPSHOT";
	}
}
