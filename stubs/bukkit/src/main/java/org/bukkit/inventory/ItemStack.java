// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

/** getItemMeta gives a copy (null only for AIR); setItemMeta stores one. */
public class ItemStack {
	private final Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public MaterialData getData() {
		return new MaterialData();
	}

	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta == null ? new ItemMeta() : meta.clone();
	}

	/**
	 * This always returns true, while Bukkit returns false when the meta does not suit the item's
	 * type.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null && (meta.hasDisplayName() || meta.getLore() != null);
	}
}
