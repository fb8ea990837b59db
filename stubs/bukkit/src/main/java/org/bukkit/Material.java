// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit;

/** The materials the plugins name and a few to try things with; the durability is the game's. */
public enum Material {
	AIR(0, true), DIRT(0, true), STONE(0, true), GOLD_BLOCK(0, true), HOPPER(0, true),
	PAPER(0, false), GOLD_NUGGET(0, false), GOLD_INGOT(0, false), DIAMOND(0, false),
	DIAMOND_SWORD(1561, false), IRON_PICKAXE(250, false);

	private final short maxDurability;
	private final boolean block;

	Material(int maxDurability, boolean block) {
		this.maxDurability = (short) maxDurability;
		this.block = block;
	}

	public short getMaxDurability() {
		return maxDurability;
	}

	public boolean isBlock() {
		return block;
	}

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (RuntimeException e) {
			return null;
		}
	}
}
