/*
 * Gives other classes the plugin instance kept in EasyKillMoney's static field.
 */
package me.rendarex.get.plugin;

import me.rendarex.EasyKillMoney;

import org.bukkit.plugin.Plugin;

public class EasyKillMoneyGetPlugin {
	public static Plugin Getplugin() {
		return EasyKillMoney.plugin;
	}
}
