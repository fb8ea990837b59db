/*
 * Turns a Bukkit ItemStack into a display name and a maximum durability by handing it to the
 * helper class that matches the running server's revision. getName and getDurability test the
 * revision string against the same fourteen revisions in the same order, and call getVersion again
 * for each test. The first match delegates; when none matches, the answer comes from Bukkit's
 * Material instead. Version is a separate check of the current revision against the static version
 * list.
 */
package me.rendarex.get.itemstack;

import java.util.ArrayList;

import me.rendarex.get.capitalize.EasyClearDropGetCapitalize;
import me.rendarex.get.itemstack.version.EasyClearDropGetStringVersion;
import me.rendarex.get.itemstack.version.ItemStack_R_1_10_1;
import me.rendarex.get.itemstack.version.ItemStack_R_1_11_1;
import me.rendarex.get.itemstack.version.ItemStack_R_1_12_1;
import me.rendarex.get.itemstack.version.ItemStack_R_1_13_1;
import me.rendarex.get.itemstack.version.ItemStack_R_1_13_2;
import me.rendarex.get.itemstack.version.ItemStack_R_1_14_1;
import me.rendarex.get.itemstack.version.ItemStack_R_1_15_1;
import me.rendarex.get.itemstack.version.ItemStack_R_1_16_1;
import me.rendarex.get.itemstack.version.ItemStack_R_1_16_2;
import me.rendarex.get.itemstack.version.ItemStack_R_1_16_3;
import me.rendarex.get.itemstack.version.ItemStack_R_1_8_1;
import me.rendarex.get.itemstack.version.ItemStack_R_1_8_3;
import me.rendarex.get.itemstack.version.ItemStack_R_1_9_1;
import me.rendarex.get.itemstack.version.ItemStack_R_1_9_2;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

/**
 * Every member is static, so callers reach it through the class name and no instance holds state.
 */
public class EasyClearDropGetItemStack {


	/**
	 * Revision strings that Version() looks up; as a static list it is shared by every caller of
	 * this class.
	 */
	static ArrayList<String> version = new ArrayList<String>();

	//Version
	public static boolean Version() {
		// ArrayList.contains uses equals, so an entry must match the whole suffix, such as
		// "v1_12_R1", unlike the substring tests in getName.
		return version.contains(getVersion());
	}

	//NMS
	public static String getName(ItemStack itemstack) {

		// Each branch uses contains on the package suffix, so a server outside these revisions
		// falls through to the material's name.
		if(getVersion().contains("v1_8_R1")) return ItemStack_R_1_8_1.getName(itemstack); 
		else if(getVersion().contains("v1_8_R3")) return ItemStack_R_1_8_3.getName(itemstack);

		else if(getVersion().contains("v1_9_R1")) return ItemStack_R_1_9_1.getName(itemstack);
		else if(getVersion().contains("v1_9_R2")) return ItemStack_R_1_9_2.getName(itemstack);

		else if(getVersion().contains("v1_10_R1")) return ItemStack_R_1_10_1.getName(itemstack);

		else if(getVersion().contains("v1_11_R1")) return ItemStack_R_1_11_1.getName(itemstack);

		else if(getVersion().contains("v1_12_R1")) return ItemStack_R_1_12_1.getName(itemstack);

		else if(getVersion().contains("v1_13_R1")) return ItemStack_R_1_13_1.getName(itemstack);
		
		else if(getVersion().contains("v1_13_R2")) return ItemStack_R_1_13_2.getName(itemstack);

		else if(getVersion().contains("v1_14_R1")) return ItemStack_R_1_14_1.getName(itemstack);

		else if(getVersion().contains("v1_15_R1")) return ItemStack_R_1_15_1.getName(itemstack);

		else if(getVersion().contains("v1_16_R1")) return ItemStack_R_1_16_1.getName(itemstack);
		else if(getVersion().contains("v1_16_R2")) return ItemStack_R_1_16_2.getName(itemstack);
		else if(getVersion().contains("v1_16_R3")) return ItemStack_R_1_16_3.getName(itemstack);

		// Unknown server versions get the material's name, e.g. DIAMOND_SWORD gives "Diamond Sword".
		return EasyClearDropGetCapitalize.getCapitalize(EasyClearDropGetStringVersion.GetString(itemstack.getType().toString().toLowerCase()));


	}

	/**
	 * Returns Object carrying an int, from a helper or, for unknown versions, from the material.
	 */
	public static Object getDurability(ItemStack itemstack) {

		// Same order as getName; each helper returns a primitive int, which is boxed to Integer
		// for the Object return type.
		if(getVersion().contains("v1_8_R1")) return ItemStack_R_1_8_1.getDurability(itemstack); 
		else if(getVersion().contains("v1_8_R3")) return ItemStack_R_1_8_3.getDurability(itemstack);

		else if(getVersion().contains("v1_9_R1")) return ItemStack_R_1_9_1.getDurability(itemstack);
		else if(getVersion().contains("v1_9_R2")) return ItemStack_R_1_9_2.getDurability(itemstack);

		else if(getVersion().contains("v1_10_R1")) return ItemStack_R_1_10_1.getDurability(itemstack);

		else if(getVersion().contains("v1_11_R1")) return ItemStack_R_1_11_1.getDurability(itemstack);

		else if(getVersion().contains("v1_12_R1")) return ItemStack_R_1_12_1.getDurability(itemstack);

		else if(getVersion().contains("v1_13_R1")) return ItemStack_R_1_13_1.getDurability(itemstack);
		
		else if(getVersion().contains("v1_13_R2")) return ItemStack_R_1_13_2.getDurability(itemstack);

		else if(getVersion().contains("v1_14_R1")) return ItemStack_R_1_14_1.getDurability(itemstack);

		else if(getVersion().contains("v1_15_R1")) return ItemStack_R_1_15_1.getDurability(itemstack);

		else if(getVersion().contains("v1_16_R1")) return ItemStack_R_1_16_1.getDurability(itemstack);
		else if(getVersion().contains("v1_16_R2")) return ItemStack_R_1_16_2.getDurability(itemstack);
		else if(getVersion().contains("v1_16_R3")) return ItemStack_R_1_16_3.getDurability(itemstack);

		// The version was not matched: the material's maximum durability, 0 for items without one.
		return (int) itemstack.getType().getMaxDurability();


	}

	/**
	 * Both dispatchers rely on the last segment of the server implementation's package naming the
	 * revision.
	 */
	private static String getVersion() {
		// Uses the runtime class of the server object, so the package is the implementation's, not
		// the Bukkit API's.
		String name = Bukkit.getServer().getClass().getPackage().getName();
		// Keeps the text after the last dot: "org.bukkit.craftbukkit.v1_16_R3" gives "v1_16_R3";
		// with no dot, lastIndexOf returns -1 and the whole name is kept.
		return name.substring(name.lastIndexOf('.') + 1);
	}

}
