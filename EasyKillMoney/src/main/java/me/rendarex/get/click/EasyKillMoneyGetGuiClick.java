/*
 * Handles clicks in the per-entity editor inventory, stepping that entity's reward values in the
 * entity file. The view title is used as the section key for every read and write. Only the item
 * in slot 4 reacts: its display name works as a mode (Money, + or -), a click on Money only sets
 * the mode from the click side, and clicks on + or - raise or lower moneymin, moneymax,
 * drop.smallamount and drop.normalamount, rewrite the lore and save the file. The three name
 * checks are separate ifs, so a rename made by one block can be seen by the next check during the
 * same click.
 */
package me.rendarex.get.click;

import java.util.ArrayList;

import me.rendarex.get.color.EasyKillMoneyGetColor;
import me.rendarex.get.option.EasyKillMoneyGetFileEntitles;
import me.rendarex.get.plugin.EasyKillMoneyGetPlugin;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EasyKillMoneyGetGuiClick {

	/**
	 * Step size for every adjustment. The lore suffixes +10/+20 and -10/-20 are literal text, so
	 * they match the real step only while count is 10.
	 */
	public static int count = 10;

	public static void Iventoryclick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		if (event.getWhoClicked() instanceof Player) {
			// Continues only for a click on a real item: the current item is non-null and either a
			// cursor item is present or the item is not air; the title is compared with the
			// clicker's own open view.
			if (event.getInventory() != null
					&& event.getView().getTitle().equals(player.getOpenInventory().getTitle())
					&& (event.getCurrentItem() != null && (event.getCursor() != null
					|| event.getCurrentItem().getType() != Material.AIR))) {
				// Item still named Money: a left click renames it to + and any other click to -;
				// only the name changes, no values.
				if (event.getSlot() == 4 && event.getCurrentItem().hasItemMeta()
						&& event.getCurrentItem().getItemMeta().hasDisplayName()
						&& event.getCurrentItem().getItemMeta().getDisplayName()
								.equals(EasyKillMoneyGetColor.getColor("&e&lMoney"))) {
					ItemStack itemstack = event.getCurrentItem();
					ItemMeta itemmeta = itemstack.getItemMeta();
					if (event.isLeftClick()) {
						itemmeta.setDisplayName(EasyKillMoneyGetColor.getColor("&a&l+"));
						itemstack.setItemMeta(itemmeta);
						event.setCancelled(true);
						EasyKillMoneyGetFileEntitles.SaveFile();
					} else {
						itemmeta.setDisplayName(EasyKillMoneyGetColor.getColor("&c&l-"));
						itemstack.setItemMeta(itemmeta);
						event.setCancelled(true);
						EasyKillMoneyGetFileEntitles.SaveFile();
					}
				}
				// Item named +: left clicks raise the values, other clicks switch the name to -.
				if (event.getSlot() == 4 && event.getCurrentItem().hasItemMeta()
						&& event.getCurrentItem().getItemMeta().hasDisplayName()
						&& event.getCurrentItem().getItemMeta().getDisplayName()
								.equals(EasyKillMoneyGetColor.getColor("&a&l+"))) {
					// Once one more step would take moneymin past the config "Maxximum" value, a
					// left click only redraws the lore and adds nothing.
					if(EasyKillMoneyGetFileEntitles.GetFile()
							.getInt(event.getView().getTitle() + ".moneymin") > EasyKillMoneyGetPlugin
								.Getplugin().getConfig().getInt("Maxximum") - count
							&& event.isLeftClick()) {
						// Example: with Maxximum 100 and count 10, moneymin 91 is above 90, so a
						// left click only redraws the lore without a suffix; at 90 it still adds,
						// reaching 100.
						ItemStack itemstack = event.getCurrentItem();
						ItemMeta itemmeta = itemstack.getItemMeta();
						ArrayList<String> lore = new ArrayList<>();
						lore.add(EasyKillMoneyGetColor.getColor(
								"&fmin: &e" + EasyKillMoneyGetFileEntitles.GetFile()
										.getInt(event.getView().getTitle() + ".moneymin")));
						lore.add(EasyKillMoneyGetColor.getColor(
								"&fmax: &e" + EasyKillMoneyGetFileEntitles.GetFile()
										.getInt(event.getView().getTitle() + ".moneymax")));
						itemmeta.setLore(lore);
						itemstack.setItemMeta(itemmeta);
						event.setCancelled(true);
					} else {
						ItemStack itemstack = event.getCurrentItem();
						ItemMeta itemmeta = itemstack.getItemMeta();
						ArrayList<String> lore = new ArrayList<>();
						// A left click adds one step: moneymin +10, moneymax +20, smallamount +10,
						// normalamount +15 with count 10, so min 0 and max 0 become 10 and 20.
						if (event.isLeftClick()) {
							// Missing keys read as 0 through getInt, so a section without these
							// values starts counting from 0.
							EasyKillMoneyGetFileEntitles.GetFile().set(
									event.getView().getTitle() + ".moneymin",
									EasyKillMoneyGetFileEntitles.GetFile()
											.getInt(event.getView().getTitle() + ".moneymin")
											+ count);
	
							EasyKillMoneyGetFileEntitles.GetFile().set(
									event.getView().getTitle() + ".moneymax",
									EasyKillMoneyGetFileEntitles.GetFile()
											.getInt(event.getView().getTitle() + ".moneymax")
											+ count + count);
	
							EasyKillMoneyGetFileEntitles.GetFile().set(
									event.getView().getTitle() + ".drop.smallamount",
									EasyKillMoneyGetFileEntitles.GetFile().getInt(
											event.getView().getTitle() + ".drop.smallamount")
											+ count);
							EasyKillMoneyGetFileEntitles.GetFile().set(
									event.getView().getTitle() + ".drop.normalamount",
									EasyKillMoneyGetFileEntitles.GetFile().getInt(
											event.getView().getTitle() + ".drop.normalamount")
											+ count + 5);
	
							itemmeta.setDisplayName(EasyKillMoneyGetColor.getColor("&a&l+"));
							// The values are read again after the set calls, so the lore shows the
							// new totals followed by the literal step text.
							lore.add(EasyKillMoneyGetColor.getColor("&fmin: &e" + EasyKillMoneyGetFileEntitles.GetFile()
									.getInt(event.getView().getTitle() + ".moneymin") + "&a +10"));
							lore.add(EasyKillMoneyGetColor.getColor("&fmax: &e" + EasyKillMoneyGetFileEntitles.GetFile()
									.getInt(event.getView().getTitle() + ".moneymax") + "&a +20"));
	
							itemmeta.setLore(lore);
							itemstack.setItemMeta(itemmeta);
							event.setCancelled(true);
							EasyKillMoneyGetFileEntitles.SaveFile();
						} else {
							itemmeta.setDisplayName(EasyKillMoneyGetColor.getColor("&c&l-"));
							itemstack.setItemMeta(itemmeta);
							event.setCancelled(true);
							EasyKillMoneyGetFileEntitles.SaveFile();
						}
					}
				}
				// Item named -: right clicks lower the values, other clicks raise them.
				if (event.getSlot() == 4 && event.getCurrentItem().hasItemMeta()
						&& event.getCurrentItem().getItemMeta().hasDisplayName()
						&& event.getCurrentItem().getItemMeta().getDisplayName()
								.equals(EasyKillMoneyGetColor.getColor("&c&l-"))) {
					// Once one more step would take moneymin below 0, a right click stops
					// lowering.
					if(EasyKillMoneyGetFileEntitles.GetFile()
							.getInt(event.getView().getTitle() + ".moneymin") < count
							&& event.isRightClick()) {
						// Example: with count 10, moneymin 9 is below 10, so a right click only
						// redraws the lore; moneymin 10 may still be lowered to exactly 0.
						ItemStack itemstack = event.getCurrentItem();
						ItemMeta itemmeta = itemstack.getItemMeta();
						ArrayList<String> lore = new ArrayList<>();
						lore.add(EasyKillMoneyGetColor.getColor(
								"&fmin: &e" + EasyKillMoneyGetFileEntitles.GetFile()
										.getInt(event.getView().getTitle() + ".moneymin")));
						lore.add(EasyKillMoneyGetColor.getColor(
								"&fmax: &e" + EasyKillMoneyGetFileEntitles.GetFile()
										.getInt(event.getView().getTitle() + ".moneymax")));
						itemmeta.setLore(lore);
						itemstack.setItemMeta(itemmeta);
						event.setCancelled(true);
					} else {
						ItemStack itemstack = event.getCurrentItem();
						ItemMeta itemmeta = itemstack.getItemMeta();
						ArrayList<String> lore = new ArrayList<>();
						// A right click subtracts the same amounts a raise adds: min -10, max -20,
						// smallamount -10, normalamount -15 with count 10; only moneymin is
						// checked against the floor, the other three keys are not.
						if (event.isRightClick()) {
							EasyKillMoneyGetFileEntitles.GetFile().set(
									event.getView().getTitle() + ".moneymin",
									EasyKillMoneyGetFileEntitles.GetFile()
											.getInt(event.getView().getTitle() + ".moneymin")
											- count);
	
							EasyKillMoneyGetFileEntitles.GetFile()
									.set(event.getView().getTitle() + ".moneymax",
											EasyKillMoneyGetFileEntitles.GetFile()
													.getInt(event.getView().getTitle() + ".moneymax")
													- count - count);
	
							EasyKillMoneyGetFileEntitles.GetFile()
									.set(event.getView().getTitle() + ".drop.smallamount",
											EasyKillMoneyGetFileEntitles.GetFile().getInt(
													event.getView().getTitle() + ".drop.smallamount")
													- count);
							EasyKillMoneyGetFileEntitles.GetFile()
									.set(event.getView().getTitle() + ".drop.normalamount",
											EasyKillMoneyGetFileEntitles.GetFile().getInt(
													event.getView().getTitle() + ".drop.normalamount")
													- count - 5);
	
							itemmeta.setDisplayName(EasyKillMoneyGetColor.getColor("&c&l-"));
	
							itemmeta.setDisplayName(EasyKillMoneyGetColor.getColor("&a&l+"));
							lore.add(EasyKillMoneyGetColor.getColor("&fmin: &e" + EasyKillMoneyGetFileEntitles.GetFile()
									.getInt(event.getView().getTitle() + ".moneymin") + "&c -10"));
							lore.add(EasyKillMoneyGetColor.getColor("&fmax: &e" + EasyKillMoneyGetFileEntitles.GetFile()
									.getInt(event.getView().getTitle() + ".moneymax") + "&c -20"));
	
							itemmeta.setLore(lore);
							itemstack.setItemMeta(itemmeta);
							event.setCancelled(true);
							// Saved after each change so the entity file on disk follows every
							// step.
							EasyKillMoneyGetFileEntitles.SaveFile();
						} else {
							// A non-right click on - raises the values exactly like a left click
							// on + and sets the name to +.
							EasyKillMoneyGetFileEntitles.GetFile().set(
									event.getView().getTitle() + ".moneymin",
									EasyKillMoneyGetFileEntitles.GetFile()
											.getInt(event.getView().getTitle() + ".moneymin")
											+ count);
	
							EasyKillMoneyGetFileEntitles.GetFile().set(
									event.getView().getTitle() + ".moneymax",
									EasyKillMoneyGetFileEntitles.GetFile()
											.getInt(event.getView().getTitle() + ".moneymax")
											+ count + count);
	
							EasyKillMoneyGetFileEntitles.GetFile().set(
									event.getView().getTitle() + ".drop.smallamount",
									EasyKillMoneyGetFileEntitles.GetFile().getInt(
											event.getView().getTitle() + ".drop.smallamount")
											+ count);
							EasyKillMoneyGetFileEntitles.GetFile().set(
									event.getView().getTitle() + ".drop.normalamount",
									EasyKillMoneyGetFileEntitles.GetFile().getInt(
											event.getView().getTitle() + ".drop.normalamount")
											+ count + 5);
	
							itemmeta.setDisplayName(EasyKillMoneyGetColor.getColor("&a&l+"));
							lore.add(EasyKillMoneyGetColor.getColor("&fmin: &e" + EasyKillMoneyGetFileEntitles.GetFile()
									.getInt(event.getView().getTitle() + ".moneymin") + "&a +10"));
							lore.add(EasyKillMoneyGetColor.getColor("&fmax: &e" + EasyKillMoneyGetFileEntitles.GetFile()
									.getInt(event.getView().getTitle() + ".moneymax") + "&a +20"));
							itemmeta.setLore(lore);
							itemstack.setItemMeta(itemmeta);
							event.setCancelled(true);
							EasyKillMoneyGetFileEntitles.SaveFile();
						}
					}
				}
			}
		}
	}
}
