// Stand-in for the Minecraft server (stubs/bukkit): not the real server.
package org.bukkit.craftbukkit.v1_16_R3.inventory;

import net.minecraft.server.v1_16_R3.ItemStack;

public final class CraftItemStack {
	/**
	 * Only the type is copied; CraftBukkit also copies amount and meta.
	 */
	public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack itemstack) {
		return new ItemStack(itemstack.getType());
	}
}
