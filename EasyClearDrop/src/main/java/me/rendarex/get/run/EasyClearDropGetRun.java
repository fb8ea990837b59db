package me.rendarex.get.run;

import me.rendarex.get.items.EasyClearDropGetItems;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;

public class EasyClearDropGetRun {

	/**
	 * Starts the countdown of every item already in the worlds.
	 */
	public static void getRun() {
		for (World world : Bukkit.getWorlds()) {
			for (Entity entity : world.getEntities()) {
				// Each call adds one task per item; without a prior cancel, an item would run two
				// countdowns.
				if (entity instanceof Item) EasyClearDropGetItems.GetItems((Item) entity);
			}
		}
	}
	
}
