/*
 * Checks at startup and shutdown whether the Vault plugin is loaded. Enable sets up the economy
 * and logs success when Vault is present, and otherwise disables this plugin without a message.
 * Disable logs that Vault was not found and disables this plugin, but only when Vault is absent.
 */
package me.rendarex.get.find;

import me.rendarex.get.api.EasyKillMoneyGetVault;
import me.rendarex.get.color.EasyKillMoneyGetColor;
import me.rendarex.get.plugin.EasyKillMoneyGetPlugin;
import me.rendarex.get.prefix.EasyKillMoneyGetPrefix;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;

public class EasyKillMoneyGetFindPlugins {
	/**
	 * Fetched once when the class initializes and reused by both methods.
	 */
	static ConsoleCommandSender console = Bukkit.getConsoleSender();
	
	public static void Enable() {
		if(EasyKillMoneyGetPlugin.Getplugin().getServer().getPluginManager().getPlugin("Vault") != null){
			EasyKillMoneyGetVault.setupEconomy();
			console.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetPrefix.getPrefix + " &f[plugins: Vault] &aHas found"));
		}else {
			EasyKillMoneyGetPlugin.Getplugin().getServer().getPluginManager().disablePlugin(EasyKillMoneyGetPlugin.Getplugin());
		}
	}
	
	public static void Disable() {
		if(EasyKillMoneyGetPlugin.Getplugin().getServer().getPluginManager().getPlugin("Vault") == null){
			console.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetPrefix.getPrefix + " &f[plugins: Vault] &cNot found"));
			EasyKillMoneyGetPlugin.Getplugin().getServer().getPluginManager().disablePlugin(EasyKillMoneyGetPlugin.Getplugin());
		}
	}

}
