// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit;

public final class ChatColor {
	public static String stripColor(String text) {
		return net.md_5.bungee.api.ChatColor.stripColor(text);
	}
}
