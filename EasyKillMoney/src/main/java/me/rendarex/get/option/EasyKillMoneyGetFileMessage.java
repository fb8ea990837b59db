/*
 * Keeps message.yml from the plugin data folder in static fields shared by all callers, and loads
 * it lazily on the first GetFile call. ReloadFile reads the file again and layers the bundled
 * message.yml resource underneath as defaults, so keys missing on disk fall back to the bundled
 * values. SaveFile writes the loaded config back to the same file.
 */
package me.rendarex.get.option;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import me.rendarex.get.plugin.EasyKillMoneyGetPlugin;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class EasyKillMoneyGetFileMessage {
	
	private static FileConfiguration config = null;
	private static File file = null;
	
	// Reload file message, with the bundled resource as defaults
	public static void ReloadFile() {
		// The path is resolved once and kept for later reloads and saves.
		if (file == null) {
			file = new File(EasyKillMoneyGetPlugin.Getplugin().getDataFolder(), "message.yml");
		}
		config = YamlConfiguration.loadConfiguration(file);
        try {
            Reader defConfigStream = new InputStreamReader(EasyKillMoneyGetPlugin.Getplugin().getResource("message.yml"), "UTF8");
            if (defConfigStream != null) {
                YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
                config.setDefaults(defConfig);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	// Get file message
	public static FileConfiguration GetFile() {
		if(config == null) {
			ReloadFile();
		}
		return config;
	}
	
	// Save file message
	public static void SaveFile() {
		// Does nothing until the file has been loaded at least once.
		if(config == null || file == null) return;
		try {
			GetFile().save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

}
