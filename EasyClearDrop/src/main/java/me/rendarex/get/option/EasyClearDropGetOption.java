/*
 * Keeps the message YAML from the plugin data folder in one shared static FileConfiguration. It
 * loads the file lazily, puts the bundled message.yml under it as defaults, and writes it back
 * when asked.
 */
package me.rendarex.get.option;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import me.rendarex.get.plugin.EasyClearDropGetPlugin;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class EasyClearDropGetOption {
	
	private static FileConfiguration config = null;
	private static File file = null;
	
	public static void reloadFile() {
		if (file == null)
			file = new File(EasyClearDropGetPlugin.getPlugin().getDataFolder(), "Message//message.yml"); 
		
		// Each reload replaces the earlier in-memory config, so the defaults must be attached
		// again below.
		config = YamlConfiguration.loadConfiguration(file);
		
		try {
			// If the bundled resource is missing or cannot be read, the exception is caught below
			// and the config keeps only its on-disk values, with no defaults.
			Reader reader = new InputStreamReader(EasyClearDropGetPlugin.getPlugin().getResource("message.yml"), "UTF8");
			if (reader != null) {
				YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(reader);
				config.setDefaults(yamlConfiguration);
			}
		} 
		catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	public static FileConfiguration getFile() {
		if (config == null)
			reloadFile(); 
		return config;
	}
	
	public static void saveFile() {
		// Nothing is written until reloadFile has run at least once, and save errors are ignored.
		if (config == null || file == null)
			return;
		try {
			getFile().save(file);
		}
		catch (IOException e){
		} 
	}
	
}
