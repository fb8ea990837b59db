/*
 * Adds money item drops when a living entity dies, driven by the entries in the entitles file. For
 * each entry, an amount is taken from Getminmax with its moneymin and moneymax. If the entry names
 * the dead entity's type, an item is chosen by amount tier, named from the config NameTag and
 * tagged in its lore, then added to the event's drops.
 */
package me.rendarex.get.entitydeath;

import java.util.ArrayList;

import me.rendarex.get.color.EasyKillMoneyGetColor;
import me.rendarex.get.minmax.EasyKillMoneyGetMinMax;
import me.rendarex.get.option.EasyKillMoneyGetFileEntitles;
import me.rendarex.get.plugin.EasyKillMoneyGetPlugin;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EasyKillMoneyGetEntityDeath {
	/**
	 * Shared across calls and entries; each matching entry overwrites it before adding it to the
	 * drops.
	 */
	private static ItemStack itemstack;
	public static void Entitydeath(EntityDeathEvent event) {
		LivingEntity entity = event.getEntity();
		for (String Key : EasyKillMoneyGetFileEntitles.GetFile().getKeys(false)) {
			String entityName = EasyKillMoneyGetFileEntitles.GetFile().getString(Key + ".entity");
			int Money = EasyKillMoneyGetMinMax.Getminmax(EasyKillMoneyGetFileEntitles.GetFile().getInt(Key + ".moneymin"), EasyKillMoneyGetFileEntitles.GetFile().getInt(Key + ".moneymax"));
			// A zero amount skips the entry before its entity name is checked.
			if(Money == 0) continue;
			if(entity.getType() == EntityType.valueOf(entityName)) {
				
				// Tiers by amount: with smallamount 50 and normalamount 200, an amount of 30 gives
				// smalltype, 120 gives normaltype and 500 gives bigtype.
				if(Money <= EasyKillMoneyGetFileEntitles.GetFile().getInt(Key + ".drop.smallamount")) {
					itemstack = new ItemStack(Material.getMaterial(EasyKillMoneyGetFileEntitles.GetFile().getString(Key + ".drop.smalltype")));
				}else if(Money <= EasyKillMoneyGetFileEntitles.GetFile().getInt(Key + ".drop.normalamount")) {
					itemstack = new ItemStack(Material.getMaterial(EasyKillMoneyGetFileEntitles.GetFile().getString(Key + ".drop.normaltype")));
				}else{
					itemstack = new ItemStack(Material.getMaterial(EasyKillMoneyGetFileEntitles.GetFile().getString(Key + ".drop.bigtype")));
				}
				ItemMeta itemmeta = itemstack.getItemMeta();
				ArrayList<String> lore = new ArrayList<String>();
				itemmeta.setDisplayName(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetPlugin.Getplugin().getConfig().getString("NameTag").replace("{money}", EasyKillMoneyGetMinMax.ForMat(Money)).replace(".", ",")));
				// Lore slot 0 holds the marker the spawn listener looks for, and slot 1 holds the
				// amount as text.
				lore.add(0, "PlayerPickupMoney");
				lore.add(1, String.valueOf(Money));
				itemmeta.setLore(lore);
				itemstack.setItemMeta(itemmeta);
	    		
				event.getDrops().add(itemstack);
			}
		}
	}

}
