// Stand-in for the Minecraft server (stubs/bukkit): not the real server.
package net.minecraft.server.v1_16_R2;

import org.bukkit.Material;
import org.bukkit.craftbukkit.util.NmsItem;

public class Item extends NmsItem {
	public Item(Material type) {
		super(type);
	}

	/** The item's translation key. */
	public String f(ItemStack itemstack) {
		return getKey();
	}
}
