// Stand-in for Vault (stubs/vault): not the real Vault.
package net.milkbowl.vault;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/** Registers an economy that keeps balances in memory, starting at 0; "balance <player>" shows one. */
public class Vault extends JavaPlugin implements Economy, CommandExecutor {
	private final Map<String, Double> balances = new HashMap<String, Double>();

	@Override
	public void onEnable() {
		// This economy keeps its balances in memory, while the real Vault holds no balances and
		// only bridges to an economy that another plugin provides.
		getServer().getServicesManager().register(Economy.class, this, this);
		getCommand("balance").setExecutor(this);
	}

	@Override
	public double getBalance(OfflinePlayer player) {
		return balances.getOrDefault(player.getName(), 0d);
	}

	@Override
	public void depositPlayer(OfflinePlayer player, double amount) {
		balances.put(player.getName(), getBalance(player) + amount);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length != 1) {
			sender.sendMessage("Usage: balance <player>");
			return true;
		}
		sender.sendMessage(args[0] + " has " + balances.getOrDefault(args[0], 0d));
		return true;
	}
}
