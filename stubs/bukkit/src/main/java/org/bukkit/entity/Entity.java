// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class Entity {
	private static int count;
	private final int id = ++count;
	private final EntityType type;
	private String customName;
	private boolean customNameVisible;

	public Entity(EntityType type) {
		this.type = type;
	}

	public int getEntityId() {
		return id;
	}

	public EntityType getType() {
		return type;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean customNameVisible) {
		this.customNameVisible = customNameVisible;
	}

	/** Takes the entity out of the world; removing it twice does nothing. */
	public void remove() {
		for (World world : Bukkit.getWorlds()) world.removeEntity(this);
	}
}
