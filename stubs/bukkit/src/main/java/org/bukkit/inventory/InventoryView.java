// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.inventory;

/** An inventory as a player has it open; its title is the inventory's. */
public class InventoryView {
	private final Inventory top;

	public InventoryView(Inventory top) {
		this.top = top;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public String getTitle() {
		return top.title;
	}
}
