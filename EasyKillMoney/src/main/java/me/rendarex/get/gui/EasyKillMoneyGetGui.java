/*
 * Opens a nine-slot menu titled with the entity's type name, holding one paper item in the middle
 * slot whose lore describes click effects. The static inventory is replaced on each call, so it
 * refers to the last menu opened by any player.
 */
package me.rendarex.get.gui;

import java.util.ArrayList;

import me.rendarex.get.color.EasyKillMoneyGetColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EasyKillMoneyGetGui {
	public static Inventory inventory;
	
	public static void getGui(Player player, Entity entity) {
		inventory = Bukkit.createInventory(null, 9, entity.getType().toString());
		ItemStack itemstack = new ItemStack(Material.PAPER);
		ItemMeta itemmeta = itemstack.getItemMeta();
		ArrayList<String> lore = new ArrayList<>();
		itemmeta.setDisplayName(EasyKillMoneyGetColor.getColor("&e&lMoney"));
		lore.add(EasyKillMoneyGetColor.getColor("&fLeft click: &a+10min, +20max"));
		lore.add(EasyKillMoneyGetColor.getColor("&fRight click: &c-10min, -20max"));
		itemmeta.setLore(lore);
		itemstack.setItemMeta(itemmeta);
		// Slot 4 is the centre of the nine slots, which are numbered 0 to 8.
		inventory.setItem(4, itemstack);
		player.openInventory(inventory);
	}

}
