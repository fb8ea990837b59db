/*
 * Turns '&'-prefixed colour codes in text into chat colours.
 */
package me.rendarex.get.color;

import net.md_5.bungee.api.ChatColor;

public class EasyClearDropGetColor {

	public static String getColor(String text) {
		
		return ChatColor.translateAlternateColorCodes('&', text);
		
	}
	
}
