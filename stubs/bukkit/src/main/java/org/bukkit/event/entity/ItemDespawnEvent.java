// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;
import org.bukkit.event.Event;

public class ItemDespawnEvent extends Event {
	private final Item entity;

	public ItemDespawnEvent(Item entity) {
		this.entity = entity;
	}

	public Item getEntity() {
		return entity;
	}
}
