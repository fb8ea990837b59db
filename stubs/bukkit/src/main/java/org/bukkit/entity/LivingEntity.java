// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.entity;

public class LivingEntity extends Entity {
	public LivingEntity(EntityType type) {
		super(type);
	}
}
