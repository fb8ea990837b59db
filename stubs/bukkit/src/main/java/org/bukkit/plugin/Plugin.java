// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	String getName();

	File getDataFolder();

	FileConfiguration getConfig();

	void saveConfig();

	void reloadConfig();

	InputStream getResource(String name);

	Server getServer();

	boolean isEnabled();
}
