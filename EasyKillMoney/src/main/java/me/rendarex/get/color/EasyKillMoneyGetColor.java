/*
 * Turns '&'-prefixed color codes in text into chat color codes.
 */
package me.rendarex.get.color;

import net.md_5.bungee.api.ChatColor;

public class EasyKillMoneyGetColor {
	
	public static String getColor(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

}
