/*
 * Reads an item's name and maximum durability through the v1_12_R1 server classes; getName also
 * upper-cases the first character after capitalizing.
 */
package me.rendarex.get.itemstack.version;

import me.rendarex.get.capitalize.EasyClearDropGetCapitalize;

import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;

public class ItemStack_R_1_12_1 {

	static String string;
	
	public static String getName(org.bukkit.inventory.ItemStack itemstack) {
		net.minecraft.server.v1_12_R1.ItemStack craftitemstack = CraftItemStack.asNMSCopy(itemstack);
		
		// The String from the item's b(...) is stripped by GetString, then capitalized.
		string = EasyClearDropGetCapitalize.getCapitalize(EasyClearDropGetStringVersion.GetString(craftitemstack.getItem().b(craftitemstack)));
		// An empty string here makes substring(0, 1) throw StringIndexOutOfBoundsException.
		string = string.substring(0, 1).toUpperCase() + string.substring(1);
		return string;
		
	}
	
	public static int getDurability(org.bukkit.inventory.ItemStack itemstack) {
		net.minecraft.server.v1_12_R1.ItemStack craftitemstack = CraftItemStack.asNMSCopy(itemstack);
		// Taken from the item type returned by getItem(), not from the stack's own damage.
		return craftitemstack.getItem().getMaxDurability();
	}
}
