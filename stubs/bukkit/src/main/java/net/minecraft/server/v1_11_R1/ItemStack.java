// Stand-in for the Minecraft server (stubs/bukkit): not the real server.
package net.minecraft.server.v1_11_R1;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Item getItem() {
		return new Item(type);
	}
}
