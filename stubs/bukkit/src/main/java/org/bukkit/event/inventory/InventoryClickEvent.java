// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A click on a slot of the inventory a player has open; the cursor is empty. */
public class InventoryClickEvent extends Event {
	private final Player player;
	private final int slot;
	private final boolean left;

	public InventoryClickEvent(Player player, int slot, boolean left) {
		this.player = player;
		this.slot = slot;
		this.left = left;
	}

	public Player getWhoClicked() {
		return player;
	}

	public InventoryView getView() {
		return player.getOpenInventory();
	}

	public Inventory getInventory() {
		return getView().getTopInventory();
	}

	public ItemStack getCurrentItem() {
		return getInventory().getItem(slot);
	}

	public ItemStack getCursor() {
		return new ItemStack(Material.AIR);
	}

	public int getSlot() {
		return slot;
	}

	public boolean isLeftClick() {
		return left;
	}

	public boolean isRightClick() {
		return !left;
	}
}
