/*
 * Opens the entity editor when an edit-mode player who is op or has the gui permission hits a
 * non-player entity while sneaking. If nothing is stored under that entity type's name in the
 * entity file, defaults are written first: chance 80, zero money and drop amounts, and the three
 * drop item types, then the file is saved. In the sneaking case the hit is cancelled so it deals
 * no damage; other hits pass through unchanged.
 */
package me.rendarex.get.click;

import me.rendarex.EasyKillMoney;
import me.rendarex.get.gui.EasyKillMoneyGetGui;
import me.rendarex.get.option.EasyKillMoneyGetFileEntitles;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EasyKillMoneyGetLeftClick {

	public static void Leftclick(EntityDamageByEntityEvent event) {
		if (!(event.getEntity() instanceof Player) && event.getDamager() instanceof Player) {

			Player player = (Player) event.getDamager();
			if (EasyKillMoney.player.contains(player.getName())) {
				Entity entity = event.getEntity();
				if (player.isOp() || player.hasPermission("EasyKillMoney.gui")) {
					if (player.isSneaking()) {
						// The key is the entity type's enum name, for example ZOMBIE, so every
						// entity of one type shares one section.
						if (EasyKillMoneyGetFileEntitles.GetFile()
								.getString(entity.getType().toString()) == null) {
							EasyKillMoneyGetFileEntitles.GetFile().set(
									entity.getType().toString() + ".entity",
									entity.getType().toString().toUpperCase());

							EasyKillMoneyGetFileEntitles.GetFile()
									.set(entity.getType().toString() + ".chance", 80);

							EasyKillMoneyGetFileEntitles.GetFile()
									.set(entity.getType().toString() + ".moneymin", 0);
							EasyKillMoneyGetFileEntitles.GetFile()
									.set(entity.getType().toString() + ".moneymax", 0);
							EasyKillMoneyGetFileEntitles.GetFile()
									.set(entity.getType().toString() + ".drop.smalltype",
											"GOLD_NUGGET");
							EasyKillMoneyGetFileEntitles.GetFile()
									.set(entity.getType().toString() + ".drop.smallamount", 0);
							EasyKillMoneyGetFileEntitles.GetFile()
									.set(entity.getType().toString() + ".drop.normaltype",
											"GOLD_INGOT");
							EasyKillMoneyGetFileEntitles.GetFile()
									.set(entity.getType().toString() + ".drop.normalamount", 0);
							EasyKillMoneyGetFileEntitles.GetFile()
									.set(entity.getType().toString() + ".drop.bigtype",
											"GOLD_BLOCK");
							// Saved before the editor opens so the new defaults are on disk while
							// it is edited.
							EasyKillMoneyGetFileEntitles.SaveFile();
							EasyKillMoneyGetGui.getGui(player, event.getEntity());
						} else {
							EasyKillMoneyGetGui.getGui(player, event.getEntity());
						}
						event.setCancelled(true);
					}
				}
			}
		}
	}
}
