// Stand-in for Vault (stubs/vault): not the real Vault.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {
	double getBalance(OfflinePlayer player);

	/**
	 * In Vault this returns an EconomyResponse.
	 */
	void depositPlayer(OfflinePlayer player, double amount);
}
