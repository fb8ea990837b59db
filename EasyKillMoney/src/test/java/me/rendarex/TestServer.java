/*
 * Builds a fresh server in a new temporary folder and loads the plugin from target/classes, with
 * or without the Vault jar loaded ahead of it. The helpers share the static folder and server, so
 * start must run first, and each start replaces both.
 */
package me.rendarex;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;

/** One stand-in server a test JVM; the plugins load from their class folders as the server loads jars. */
class TestServer {
	static File folder;
	static CraftServer server;

	static String start(boolean vault) throws Exception {
		folder = Files.createTempDirectory("ekm").toFile();
		File config = new File(folder, "plugins/EasyKillMoney/config.yml");
		config.getParentFile().mkdirs();
		// Written before the server exists, so the plugin starts from a config with only Prefix
		// set and must fill in the rest.
		Files.writeString(config.toPath(), "Prefix: '&9[Money]'\n");
		server = new CraftServer(folder, new PrintStream(OutputStream.nullOutputStream()));
		File plugin = new File("target/classes");
		// Vault's location comes from the jar or folder that holds its Economy class.
		return vault ? server.start(new File(Economy.class.getProtectionDomain().getCodeSource().getLocation().toURI()), plugin) : server.start(plugin);
	}

	static String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines) out.append(server.run(line));
		return out.toString();
	}

	static YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(folder, "plugins/EasyKillMoney/" + name));
	}

	static void save(YamlConfiguration config, String name) throws IOException {
		config.save(new File(folder, "plugins/EasyKillMoney/" + name));
	}

	/** The one item in the world, or null. */
	static Item item() {
		// The first entity is cast without a check, so the world must hold only items.
		for (Entity entity : Bukkit.getWorlds().get(0).getEntities()) return (Item) entity;
		return null;
	}

	static void clearWorld() {
		for (Entity entity : Bukkit.getWorlds().get(0).getEntities()) entity.remove();
	}
}
