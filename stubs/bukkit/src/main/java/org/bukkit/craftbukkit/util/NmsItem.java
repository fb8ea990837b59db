// Stand-in for the Minecraft server (stubs/bukkit): not the real server. The part that every
// version's net.minecraft.server Item shares.
package org.bukkit.craftbukkit.util;

import org.bukkit.Material;

public class NmsItem {
	private final Material type;

	public NmsItem(Material type) {
		this.type = type;
	}

	/** The translation key, such as "item.minecraft.diamond_sword" or "block.minecraft.dirt". */
	protected String getKey() {
		return (type.isBlock() ? "block" : "item") + ".minecraft." + type.name().toLowerCase();
	}

	/** The material's maximum durability, 0 for items without one. */
	public int getMaxDurability() {
		return type.getMaxDurability();
	}
}
