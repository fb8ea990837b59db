/*
 * Reads an item's name and maximum durability through the v1_16_R2 server classes, working on the
 * server-side copy from CraftItemStack.asNMSCopy.
 */
package me.rendarex.get.itemstack.version;

import me.rendarex.get.capitalize.EasyClearDropGetCapitalize;

import org.bukkit.craftbukkit.v1_16_R2.inventory.CraftItemStack;

public class ItemStack_R_1_16_2 {


	/**
	 * Holds the last name computed; each getName call overwrites it.
	 */
	static String string;
	
	public static String getName(org.bukkit.inventory.ItemStack itemstack) {
		net.minecraft.server.v1_16_R2.ItemStack craftitemstack = CraftItemStack.asNMSCopy(itemstack);
		// The String from the item's f(...) is stripped of prefixes by GetString, then
		// capitalized.
		string = EasyClearDropGetCapitalize.getCapitalize(EasyClearDropGetStringVersion.GetString(craftitemstack.getItem().f(craftitemstack)));
		return string;
		
	}
	
	public static int getDurability(org.bukkit.inventory.ItemStack itemstack) {
		net.minecraft.server.v1_16_R2.ItemStack craftitemstack = CraftItemStack.asNMSCopy(itemstack);
		return craftitemstack.getItem().getMaxDurability();
	}
}
