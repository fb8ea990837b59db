// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.plugin.java;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/** A plugin: its data folder is plugins/<name>/ and its config.yml has the one in its jar as defaults. */
public abstract class JavaPlugin implements Plugin {
	private String name;
	private String version;
	private File file;
	private File dataFolder;
	private boolean enabled;
	private FileConfiguration config;

	public void init(String name, String version, File file, File dataFolder) {
		this.name = name;
		this.version = version;
		this.file = file;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Marks the plugin, then calls onEnable or onDisable. */
	public void setEnabled(boolean enabled) {
		if (this.enabled == enabled) return;
		this.enabled = enabled;
		if (enabled) onEnable();
		else onDisable();
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	@Override
	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		// This returns a command whichever plugin owns it, while Bukkit gives null for a command
		// that another plugin owns.
		return getServer().getPluginManager().getCommand(name);
	}

	@Override
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	@Override
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		InputStream defaults = getResource("config.yml");
		if (defaults != null) config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
	}

	@Override
	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** A file of the plugin's own jar or class folder, or null. */
	@Override
	public InputStream getResource(String name) {
		try {
			return open(file, name);
		} catch (IOException e) {
			return null;
		}
	}

	public static InputStream open(File file, String name) throws IOException {
		if (file.isDirectory()) return new FileInputStream(new File(file, name));
		try (JarFile jar = new JarFile(file)) {
			ZipEntry entry = jar.getEntry(name);
			if (entry == null) throw new IOException(name + " is not in " + file);
			return new ByteArrayInputStream(jar.getInputStream(entry).readAllBytes());
		}
	}
}
