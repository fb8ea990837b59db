// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, DROPPED_ITEM, ZOMBIE, SKELETON, CREEPER, COW, PIG, SHEEP, SPIDER, WOLF
}
