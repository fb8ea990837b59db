/*
 * Receives Bukkit events and passes them on only while the config boolean "Boolean" is true; when
 * it is false, every handler returns without acting. Death, pickup, damage and inventory click
 * events go to separate handler classes. Spawned money items get a visible floating name, and
 * hoppers are kept from collecting named items.
 */
package me.rendarex.get.listener;

import me.rendarex.get.click.EasyKillMoneyGetGuiClick;
import me.rendarex.get.click.EasyKillMoneyGetLeftClick;
import me.rendarex.get.color.EasyKillMoneyGetColor;
import me.rendarex.get.entitydeath.EasyKillMoneyGetEntityDeath;
import me.rendarex.get.pickup.EasyKillMoneyGetPickup;
import me.rendarex.get.plugin.EasyKillMoneyGetPlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryPickupItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class EasyKillMoneyListener implements Listener{

	@EventHandler
	public static void Entitydeath(EntityDeathEvent event) {
		if (EasyKillMoneyGetPlugin.Getplugin().getConfig().getBoolean("Boolean")) {
			EasyKillMoneyGetEntityDeath.Entitydeath(event);
		}
	}
	
	@EventHandler
	public static void Playerpickup(PlayerPickupItemEvent event) {
		if (EasyKillMoneyGetPlugin.Getplugin().getConfig().getBoolean("Boolean")) {
			EasyKillMoneyGetPickup.Playerpickup(event);
		}
	}
	
	@EventHandler
	public static void Leftclick(EntityDamageByEntityEvent event) {
		if (EasyKillMoneyGetPlugin.Getplugin().getConfig().getBoolean("Boolean")) {
			EasyKillMoneyGetLeftClick.Leftclick(event);
		}
	}
	
	@EventHandler
	public void Inventoryclick(InventoryClickEvent event) {
		if (EasyKillMoneyGetPlugin.Getplugin().getConfig().getBoolean("Boolean")) {
			EasyKillMoneyGetGuiClick.Iventoryclick(event);
		}
	}
	
	@EventHandler
	public void itemSpawn(ItemSpawnEvent event) {
		if (EasyKillMoneyGetPlugin.Getplugin().getConfig().getBoolean("Boolean")) {
			Item item = event.getEntity();
			// Items with no lore cannot carry the money marker, so they are left alone.
			if(item.getItemStack().getItemMeta().getLore() == null) return;
			// The literal has no color codes, so this checks for the exact marker line added to
			// money drops.
			if(!item.getItemStack().getItemMeta().getLore().contains(ChatColor.stripColor("PlayerPickupMoney"))) return;
			// Shows the item's display name above the dropped entity.
			item.setCustomName(EasyKillMoneyGetColor.getColor(item.getItemStack().getItemMeta().getDisplayName()));
			item.setCustomNameVisible(true);
		}
	}
	
	@EventHandler
	public void Inventoryhopper(InventoryPickupItemEvent event) {
		if (EasyKillMoneyGetPlugin.Getplugin().getConfig().getBoolean("Boolean")) {
			// Blocks hoppers from taking any item that has a custom name, which covers money items
			// named in itemSpawn.
			if(event.getInventory().getType().toString().equalsIgnoreCase("hopper")  && event.getItem().getCustomName() != null) {
				event.setCancelled(true);
			}
		}
	}
}
