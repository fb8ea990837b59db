/*
 * Holds the colored Prefix value from the config, computed once when this class is initialized.
 */
package me.rendarex.get.prefix;

import me.rendarex.get.color.EasyClearDropGetColor;
import me.rendarex.get.plugin.EasyClearDropGetPlugin;

public class EasyClearDropGetPrefix {

	public static String getPrefix = EasyClearDropGetColor.getColor(EasyClearDropGetPlugin.getPlugin().getConfig().getString("Prefix"));
	
}
