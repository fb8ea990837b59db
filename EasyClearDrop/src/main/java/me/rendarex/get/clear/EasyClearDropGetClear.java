/*
 * Removes every dropped item entity from every loaded world and leaves all other entities in
 * place.
 */
package me.rendarex.get.clear;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;

public class EasyClearDropGetClear {

	/**
	 * Removes every dropped item in every world.
	 */
	public static void getClear() {
		for (World world : Bukkit.getWorlds()) {
			for (Entity entity : world.getEntities()) {
				if (entity instanceof Item) entity.remove();
			}
		}
	}
	
}
