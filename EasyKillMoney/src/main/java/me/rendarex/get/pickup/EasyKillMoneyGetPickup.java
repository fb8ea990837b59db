/*
 * Turns marked money drops into economy deposits when a player picks them up. Only items whose
 * lore contains the marker text count, and the chance comes from the first key of the entities
 * file, since the loop handles one key and breaks. Players above the configured maximum balance
 * get a full message; otherwise a chance roll either deposits the amount parsed from the display
 * name or sends a failure message, and the item is then removed and the pickup cancelled.
 */
package me.rendarex.get.pickup;

import me.rendarex.get.api.EasyKillMoneyGetVault;
import me.rendarex.get.chance.EasyKillMoneyGetChance;
import me.rendarex.get.color.EasyKillMoneyGetColor;
import me.rendarex.get.minmax.EasyKillMoneyGetMinMax;
import me.rendarex.get.option.EasyKillMoneyGetFileEntitles;
import me.rendarex.get.option.EasyKillMoneyGetFileMessage;
import me.rendarex.get.plugin.EasyKillMoneyGetPlugin;
import me.rendarex.get.prefix.EasyKillMoneyGetPrefix;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EasyKillMoneyGetPickup {
	public static void Playerpickup(PlayerPickupItemEvent event) {
		Item drop = event.getItem();
		Player player = event.getPlayer();

		for (String key : EasyKillMoneyGetFileEntitles.GetFile().getKeys(false)) {
			int chance = EasyKillMoneyGetFileEntitles.GetFile().getInt(key + ".chance");

			// Every key sees the same item, so an item without lore passes through all keys and
			// its pickup is left untouched.
			if (drop.getItemStack().getItemMeta().getLore() == null) {
				continue;
			}
			if (!drop.getItemStack().getItemMeta().getLore()
					.contains(ChatColor.stripColor("PlayerPickupMoney"))) {
				return;
			}
			if (EasyKillMoneyGetVault.economy.getBalance(player) <= EasyKillMoneyGetPlugin.Getplugin().getConfig().getInt("Maxximum")) {
				if (EasyKillMoneyGetChance.Chance(chance)) {
					ItemStack itemstack = drop.getItemStack();
					ItemMeta itemmeta = itemstack.getItemMeta();
					// Strips thousands separators, so "1.000" becomes "1,000" and then "1000",
					// which Integer.valueOf can parse.
					itemmeta.setDisplayName(drop.getItemStack().getItemMeta().getDisplayName().replace(".", ",")
							.replace(",", ""));
					itemstack.setItemMeta(itemmeta);

					String name = drop.getItemStack().getItemMeta().getDisplayName();
					String money = getMoney(name);
					player.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetFileMessage.GetFile()
							.getString("Message.pickup")
							.replace("{money}",EasyKillMoneyGetMinMax.ForMat(Integer.valueOf(money)).replace(".", ","))
							.replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix)));

					EasyKillMoneyGetVault.economy.depositPlayer(player, Integer.valueOf(money));
				} else {
					player.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetFileMessage.GetFile()
							.getString("Message.pickupfail")
							.replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix)));
				}
			} else {
				player.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetFileMessage.GetFile()
						.getString("Message.fullmoney")
						.replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix)));
			}
			
			drop.remove();
			event.setCancelled(true);
			break;
		}
	}

	/**
	 * Removes each literal piece of the colored NameTag around {money}; with NameTag "Money:
	 * {money} coins", "Money: 1000 coins" gives "1000".
	 */
	static String getMoney(String name) {
		String nameTag = EasyKillMoneyGetColor.getColor(EasyKillMoneyGetPlugin.Getplugin().getConfig().getString("NameTag"));
		String[] parts = nameTag.split("\\{money\\}");
		for (String part : parts) {
			name = name.replace(part, "");
		}
		return name;
	}
}
