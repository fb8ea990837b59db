/*
 * Caches the colored Prefix config value once at class load, so later config reloads leave it
 * unchanged.
 */
package me.rendarex.get.prefix;

import me.rendarex.get.color.EasyKillMoneyGetColor;
import me.rendarex.get.plugin.EasyKillMoneyGetPlugin;

public class EasyKillMoneyGetPrefix {
	public static String getPrefix = EasyKillMoneyGetColor.getColor(EasyKillMoneyGetPlugin.Getplugin().getConfig().getString("Prefix"));
}
