// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.inventory;

public class Inventory {
	private final InventoryType type;
	private final ItemStack[] contents;
	final String title;

	public Inventory(InventoryType type, int size, String title) {
		this.type = type;
		this.contents = new ItemStack[size];
		this.title = title;
	}

	public InventoryType getType() {
		return type;
	}

	public int getSize() {
		return contents.length;
	}

	/** The live stack in that slot, or null. */
	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack itemstack) {
		contents[slot] = itemstack;
	}

	/** Puts the stack in the first empty slot. */
	public void addItem(ItemStack itemstack) {
		for (int slot = 0; slot < contents.length; slot++) {
			if (contents[slot] == null) {
				contents[slot] = itemstack;
				return;
			}
		}
	}
}
