/*
 * While the config flag Boolean is true, every spawned item and every merge target is passed to
 * GetItems, and natural item despawning is cancelled.
 */
package me.rendarex.listener;

import me.rendarex.get.items.EasyClearDropGetItems;
import me.rendarex.get.plugin.EasyClearDropGetPlugin;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;

public class EasyClearDropListener implements Listener {
	
// 아이템 생성
	@EventHandler
	public void itemSpawn(ItemSpawnEvent event) {
		// The flag is read on every event, so a config reload takes effect without registering the
		// listener again.
		if (EasyClearDropGetPlugin.getPlugin().getConfig().getBoolean("Boolean"))
			EasyClearDropGetItems.GetItems(event.getEntity());
	}
	
// 아이템 병합
	@EventHandler
	public void itemMerge(ItemMergeEvent event) {
		if (EasyClearDropGetPlugin.getPlugin().getConfig().getBoolean("Boolean"))		
			Bukkit.getScheduler().runTaskLater(EasyClearDropGetPlugin.getPlugin(), new Runnable() {
				@Override
				public void run() {
					EasyClearDropGetItems.GetItems(event.getTarget());
				}
			}, 0L);	
	}
	
// 아이템 자동 소멸
	@EventHandler
	public void itemDespawn(ItemDespawnEvent event) {
		// Cancelling the event keeps the item on the ground past the server's normal despawn
		// timer.
		if (EasyClearDropGetPlugin.getPlugin().getConfig().getBoolean("Boolean"))
			event.setCancelled(true);
	}
	
}
