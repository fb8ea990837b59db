/*
 * Looks up the Economy registered with the server's services manager and keeps it in a shared
 * static field; setupEconomy reports whether one is held.
 */
package me.rendarex.get.api;

import me.rendarex.get.plugin.EasyKillMoneyGetPlugin;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.RegisteredServiceProvider;

public class EasyKillMoneyGetVault {
	public static Economy economy = null;

	// Takes the economy that is registered with the server
	public static boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = EasyKillMoneyGetPlugin.Getplugin().getServer().getServicesManager().getRegistration(Economy.class);
		if (economyProvider != null) {
			economy = economyProvider.getProvider();
		}
		// A failed lookup leaves any earlier economy in place.
		return economy != null;
	}
}
