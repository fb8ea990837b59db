/*
 * Static accessor that returns the plugin instance held in EasyClearDrop.plugin.
 */
package me.rendarex.get.plugin;

import me.rendarex.EasyClearDrop;

import org.bukkit.plugin.Plugin;

public class EasyClearDropGetPlugin {

	public static Plugin getPlugin() {
		return EasyClearDrop.plugin;
	}
	
}
