// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryType;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A player: an operator holds every permission, anyone else none. */
public class Player extends LivingEntity implements CommandSender, OfflinePlayer {
	private final String name;
	private final Inventory inventory = new Inventory(InventoryType.PLAYER, 36, "Inventory");
	private InventoryView view = new InventoryView(inventory);
	/**
	 * The held item is kept apart from the inventory; in Bukkit it is the stack in the selected
	 * hotbar slot.
	 */
	private ItemStack hand = new ItemStack(org.bukkit.Material.AIR, 0);
	private boolean op;
	private boolean sneaking;

	public Player(String name) {
		super(EntityType.PLAYER);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		// The message is printed on the console, not sent to a client as Bukkit does.
		Bukkit.getConsoleSender().sendMessage("[to " + name + "] " + message);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack hand) {
		this.hand = hand;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		return view = new InventoryView(inventory);
	}

	public InventoryView getOpenInventory() {
		return view;
	}
}
