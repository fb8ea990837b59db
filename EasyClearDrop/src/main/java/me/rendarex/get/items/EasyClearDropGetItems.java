/*
 * Gives a dropped item entity a once-per-second task that keeps a floating label showing its name,
 * stack size or durability and the time left, and removes the entity when the configured time runs
 * out. GetItems builds and schedules this task. The label name comes from the item's display name,
 * otherwise from the item-name lookup, overridden by matching language-file entries. The three
 * static fields are shared by every scheduled task and are rewritten in each run before they are
 * used.
 */
package me.rendarex.get.items;

import me.rendarex.get.color.EasyClearDropGetColor;
import me.rendarex.get.itemstack.EasyClearDropGetItemStack;
import me.rendarex.get.option.EasyClearDropGetOptionLanguage;
import me.rendarex.get.plugin.EasyClearDropGetPlugin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class EasyClearDropGetItems {

	private static String prefix;
	private static String amount;
	private static String time;
	
	public static void GetItems(final Item item) {
		
		// Passes for any non-null entity, so a null argument schedules nothing.
		if (item instanceof Item) {
			
			final ItemStack itemstack = item.getItemStack();
			
			final ItemMeta itemmeta = itemstack.getItemMeta();
			
			BukkitRunnable run = new BukkitRunnable() {
				
				// Read once when the task is created, so a later stime change affects only newly
				// dropped items.
				int countdown = EasyClearDropGetPlugin.getPlugin().getConfig().getInt("Time");

				@Override
				public void run() {
					
					// A countdown of 125 gives minute 2 and seconds 5, shown as "2:5" because
					// seconds are not zero-padded.
					int seconds = countdown % 60;
					int minute = countdown / 60;
					
					int min = item.getItemStack().getDurability();
					int max = (Integer) EasyClearDropGetItemStack.getDurability(itemstack);
					
					// The durability percentage is left, derived from damage over getDurability's
					// value: 25 damage of 100 gives 75. A zero maximum yields NaN (cast to 0) or
					// negative infinity (cast to Integer.MIN_VALUE), both handled below.
					int durability = (int) (100d - ((100d * min) / max));
					
					if (item.getItemStack().getAmount() != 0) {
							
						if (item.getItemStack().hasItemMeta() && item.getItemStack().getItemMeta().hasDisplayName()) {
								
							prefix = ChatColor.stripColor(itemmeta.getDisplayName());
								
						} else {
								
							prefix = EasyClearDropGetItemStack.getName(itemstack);
								
						}
						
						amount = item.getItemStack().getAmount() + "";
							
						if (minute > 0) {
								
							time = minute + ":" + seconds;
								
						} else {
								
							time = String.valueOf(seconds);
								
						}
						
						// For unnamed items, every top-level language key contained in the item
						// name replaces the prefix, so the last match in key order wins.
						if (countdown >= 0 && (!item.getItemStack().hasItemMeta() || !item.getItemStack().getItemMeta().hasDisplayName())) {
							
							for(String key : EasyClearDropGetOptionLanguage.getFile().getKeys(false)) {
								
								if (EasyClearDropGetItemStack.getName(itemstack).contains(key)) {
									
									prefix = EasyClearDropGetOptionLanguage.getFile().getString(key + ".prefix");
									
								}
								
							}
							
						}
							
						// Single items use Line1 when durability is full or undefined and Line3
						// with the percentage otherwise; stacks use Line2 with the amount.
						if (item.getItemStack().getAmount() == 1) {
								
							if (durability == 100 || durability == 0 || durability == Integer.MIN_VALUE) {
									
								item.setCustomName(EasyClearDropGetColor.getColor(EasyClearDropGetPlugin.getPlugin().getConfig().getString("Line1").replaceAll("%time", time).replace("%itemsname", prefix)));
								item.setCustomNameVisible(true);
									
							} else {
								
								item.setCustomName(EasyClearDropGetColor.getColor(EasyClearDropGetPlugin.getPlugin().getConfig().getString("Line3").replaceAll("%time", time).replace("%itemsname", prefix).replaceAll("%durability", durability + "")));
								item.setCustomNameVisible(true);
									
							}
								
						} else {
								
							item.setCustomName(EasyClearDropGetColor.getColor(EasyClearDropGetPlugin.getPlugin().getConfig().getString("Line2").replaceAll("%time", time).replace("%itemsname", prefix).replaceAll("%amount", amount)));
							item.setCustomNameVisible(true);
								
						}
						
						// Items whose name includes "ALTAR Probe" have the label hidden and their task
						// cancelled before the decrement, so they never count down and are never removed.
						if (item.getCustomName() != null && item.getCustomName().contains("ALTAR Probe")) {
							
							item.setCustomNameVisible(false);
							
							cancel();
							
							return;
							
						}
						
						if(itemstack.getItemMeta().getDisplayName() != null && itemstack.getItemMeta().getDisplayName().contains("ALTAR Probe")) {
							
							cancel();
							
							return;
							
						}
							
						// The label is drawn before the decrement, so with Time 3 it shows 3, 2,
						// 1, 0 and the entity is removed in the run that showed 0.
						countdown -= 1;
							
						if (countdown == -1) {
								
							item.remove();
							cancel();
								
						}
						
					}
					
				}
				
			};
			// Runs first with no delay, then every 20 ticks, which is one second at the normal
			// tick rate.
			run.runTaskTimer(EasyClearDropGetPlugin.getPlugin(), 0L, 20L);
			
		}
		
	}
	
}
