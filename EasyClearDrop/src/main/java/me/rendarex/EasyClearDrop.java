/*
 * Starts and stops the plugin. On enable it registers the event listener and the EasyClearDrop
 * command handler, publishes the plugin instance in a static field, and loads the options. It then
 * logs the server version and a status banner to the console. On disable it logs the same banner
 * with a disabled line instead.
 */
package me.rendarex;

import me.rendarex.commands.EasyClearDropCommands;
import me.rendarex.get.color.EasyClearDropGetColor;
import me.rendarex.get.option.EasyClearDropGetOptionLoading;
import me.rendarex.get.prefix.EasyClearDropGetPrefix;
import me.rendarex.listener.EasyClearDropListener;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyClearDrop extends JavaPlugin implements Listener{

	/**
	 * Static handle to the running instance; it stays null until onEnable assigns it.
	 */
	public static Plugin plugin;
	
	@Override
	public void onEnable() {

		Bukkit.getServer().getPluginManager().registerEvents(new EasyClearDropListener(), this);
		
	    getCommand("EasyClearDrop").setExecutor(new EasyClearDropCommands());
	    
	    // Assigned before the option loading call, so any code reached from that call finds the
	    // instance already set.
	    plugin = this;
	    
	    EasyClearDropGetOptionLoading.getLoading();
	    
	    ConsoleCommandSender console = Bukkit.getConsoleSender();
		// Colour codes written with '&' are turned into chat colours before the line reaches the
		// console.
		console.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetPrefix.getPrefix + " " + "&fServer version:" + "&2 [" + Bukkit.getServer().getBukkitVersion() + "]"));
		console.sendMessage(EasyClearDropGetColor.getColor("&fPlugins version: &2[2.0] &aHas been enabled."));
		console.sendMessage(EasyClearDropGetColor.getColor("&f[Author] by: &c[ExampleAuthor]"));
		
	}
	
	@Override
	public void onDisable() {
		
		ConsoleCommandSender console = Bukkit.getConsoleSender();
		console.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetPrefix.getPrefix + " " + "&fServer version:" + "&2 [" + Bukkit.getServer().getBukkitVersion() + "]"));
		console.sendMessage(EasyClearDropGetColor.getColor("&fPlugins version: &2[2.0] &4Has been disable."));
		console.sendMessage(EasyClearDropGetColor.getColor("&f[Author] by: &c[ExampleAuthor]"));
		
	}
	
}
