// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** A dropped item; getItemStack gives the live stack. */
public class Item extends Entity {
	private final ItemStack itemstack;

	public Item(ItemStack itemstack) {
		super(EntityType.DROPPED_ITEM);
		this.itemstack = itemstack;
	}

	public ItemStack getItemStack() {
		return itemstack;
	}
}
