// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.inventory;

public enum InventoryType {
	CHEST, HOPPER, PLAYER
}
