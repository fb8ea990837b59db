/*
 * Bootstraps the plugin: on enable it publishes itself through the static field, routes both
 * command names to the same kind of executor, registers the listener, writes defaults into the
 * config, message and entity files, then runs the plugin-lookup hook; disable runs its
 * counterpart.
 */
package me.rendarex;

import java.util.ArrayList;

import me.rendarex.command.EasyKillMoneyCommands;
import me.rendarex.get.find.EasyKillMoneyGetFindPlugins;
import me.rendarex.get.listener.EasyKillMoneyListener;
import me.rendarex.get.option.EasyKillMoneyGetFileEntitles;
import me.rendarex.get.option.EasyKillMoneyGetFileMessage;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyKillMoney extends JavaPlugin {

	public static Plugin plugin;
	/**
	 * Names of players in edit mode, toggled by the mode subcommand; the damage handler opens the
	 * editor only for names listed here.
	 */
	public static ArrayList<String> player = new ArrayList<String>();

	@Override
	public void onEnable() {
		plugin = this;
		
		this.getCommand("EasyKillMoney").setExecutor(new EasyKillMoneyCommands());
		this.getCommand("EKM").setExecutor(new EasyKillMoneyCommands());
		
		this.getServer().getPluginManager().registerEvents(new EasyKillMoneyListener(), plugin);
		
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		
		EasyKillMoneyGetFileMessage.GetFile().options().copyDefaults(true);
		EasyKillMoneyGetFileMessage.SaveFile();
		
		EasyKillMoneyGetFileEntitles.GetFile().options().copyDefaults(true);
		EasyKillMoneyGetFileEntitles.SaveFile();
		
		EasyKillMoneyGetFindPlugins.Enable();
	}

	@Override
	public void onDisable() {
		EasyKillMoneyGetFindPlugins.Disable();
	}
}
