/*
 * Reads an item's name and maximum durability through the v1_8_R1 server classes, using the copy
 * from CraftItemStack.asNMSCopy.
 */
package me.rendarex.get.itemstack.version;

import org.bukkit.craftbukkit.v1_8_R1.inventory.CraftItemStack;

public class ItemStack_R_1_8_1 {

	public static String getName(org.bukkit.inventory.ItemStack itemstack) {
		net.minecraft.server.v1_8_R1.ItemStack craftitemstack = CraftItemStack.asNMSCopy(itemstack);
		// No getCapitalize step follows, so the name keeps whatever case a(...) gave it, with only
		// prefixes and underscores replaced.
		return EasyClearDropGetStringVersion.GetString(craftitemstack.getItem().a(craftitemstack)) ;
		
	}
	
	public static int getDurability(org.bukkit.inventory.ItemStack itemstack) {
		net.minecraft.server.v1_8_R1.ItemStack craftitemstack = CraftItemStack.asNMSCopy(itemstack);
		return craftitemstack.getItem().getMaxDurability();
	}
	
}
