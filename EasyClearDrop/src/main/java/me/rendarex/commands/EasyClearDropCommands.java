/*
 * Handles the EasyClearDrop command: the first argument picks a subcommand and the remaining
 * arguments are joined into one text value. Subcommands reload the options, clear dropped items,
 * set the countdown time in the main config, or set or delete the display prefix for the held
 * item's type in the language file. Each of these changes is saved and followed by a reload of the
 * edited settings. Ops and holders of easycleardrop.commands may use everything, while the reload,
 * clear and set permissions each unlock single subcommands. Messages come from the options file
 * with %prefix filled in, and unmatched input falls back to the help list.
 */
package me.rendarex.commands;

import me.rendarex.get.clear.EasyClearDropGetClear;
import me.rendarex.get.color.EasyClearDropGetColor;
import me.rendarex.get.itemstack.EasyClearDropGetItemStack;
import me.rendarex.get.loadedit.EasyClearDropGetLoadEdit;
import me.rendarex.get.option.EasyClearDropGetOption;
import me.rendarex.get.option.EasyClearDropGetOptionLanguage;
import me.rendarex.get.option.EasyClearDropGetOptionReloading;
import me.rendarex.get.plugin.EasyClearDropGetPlugin;
import me.rendarex.get.prefix.EasyClearDropGetPrefix;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EasyClearDropCommands implements CommandExecutor{

	/**
	 * Holds the held item's name only for the duration of one siname or diname call; it is
	 * overwritten on every use.
	 */
	private static String itemName;
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Joins every argument after the subcommand with single spaces, so "siname Golden Apple"
		// yields "Golden Apple" and "stime 30" yields "30".
		String text = "";
		for (int i = 1; i < args.length; i++)
		{
			
			text += args[i];
			if (i + 1 != args.length)
			{
				
				text += " ";
				
			}
			
		}
		
		// With no arguments, permitted senders get the help list and everyone else gets the
		// permission message.
		if (args.length == 0) {
			
			if (sender.isOp() || sender.hasPermission("easycleardrop.commands")) {
				
				// Each configured help line is coloured, has %prefix replaced and is sent as its
				// own message.
				for(String help : EasyClearDropGetOption.getFile().getStringList("Help")) {
				    
			    	String messagehelp = "";
					
					messagehelp += EasyClearDropGetColor.getColor(help).replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix) + "\n";
					
					sender.sendMessage(messagehelp);
					
			    }
				
				return true;
				
			}
			
			sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.permissions").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
			
			return true;
			
		}  
		
		// Reload and clear match only when they are the sole argument; any extra words fall
		// through to the help or permission branch at the end.
		if (args[0].equalsIgnoreCase("reload") && args.length == 1) {
			
			if (sender.isOp() || sender.hasPermission("easycleardrop.commands") || sender.hasPermission("easycleardrop.reload")) {
				
				sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.reload").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
				
				// The confirmation is sent first, so it uses the messages loaded before the
				// reload.
				EasyClearDropGetOptionReloading.getReloading();
				
				return true;
				
			}
			
			sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.permissions").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
			
			return true;
			
		}
		
		if (args[0].equalsIgnoreCase("clear") && args.length == 1) {
			
			if (sender.isOp() || sender.hasPermission("easycleardrop.commands") || sender.hasPermission("easycleardrop.clear")) {
				
				sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.clear").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
				
				EasyClearDropGetClear.getClear();
				
				return true;
				
			}
			
			sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.permissions").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
			
			return true;
			

		}
		
		// Requires exactly one value after stime, and it must be all digits; for example "stime
		// 90" stores 90 under Time and then refreshes the loaded settings.
		if (args[0].equalsIgnoreCase("stime") && args.length == 2) {
			
			if (sender.isOp() || sender.hasPermission("easycleardrop.commands") || sender.hasPermission("easycleardrop.set")) {
				
				if (StringUtils.isNumeric(text)) {
					
					sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.settime").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix).replaceAll("%set", text)));
					
					// Saving the config right after setting it makes the new time survive a
					// restart.
					EasyClearDropGetPlugin.getPlugin().getConfig().set("Time", Integer.valueOf(text));
					EasyClearDropGetPlugin.getPlugin().saveConfig();
					
					EasyClearDropGetLoadEdit.getloadEdit();
					
					return true;
					
				}
				
				sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.notnumber").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
				
				return true;
				
			}
			
			sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.permissions").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));

			return true;
			

		}
		
		// The length test always passes here, because an empty argument list has already returned;
		// the whole rest of the line becomes the prefix.
		if (args[0].equalsIgnoreCase("siname") && args.length >= 1) {
			
			// The player check comes before the permission check, so the console gets the
			// player-only message even without permission.
			if (!(sender instanceof Player)) {
				
				sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.cannotplayer").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
				
				return true;
				
			}
			
			if (sender.isOp() || sender.hasPermission("easycleardrop.commands") || sender.hasPermission("easycleardrop.set")) {
				
				Player player = (Player) sender;
				
				// An empty hand (air) is refused before the held item's name becomes the language
				// key.
				if (player.getItemInHand() != null && player.getItemInHand().getData().getData() != -1 && player.getItemInHand().getType() != Material.AIR) {
					
					sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.setitemsname").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix).replace("%set", text)));
					
					// The language file is keyed by this item-type name, and the prefix is stored
					// under "<name>.prefix".
					itemName = EasyClearDropGetItemStack.getName(player.getItemInHand());
					
					EasyClearDropGetOptionLanguage.getFile().set(itemName + ".prefix", text);
					EasyClearDropGetOptionLanguage.saveFile();
					
					EasyClearDropGetLoadEdit.getloadEdit();
					
					return true;
					
				}
				
				sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.cannotiteminhand").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
				
				return true;
				
			}
			
			sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.permissions").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
			
			return true;
			

		}
		
		// Deletes the held item type's whole section from the language file, but only when that
		// section exists; otherwise it sends the cannotdeleteitemsname message.
		if (args[0].equalsIgnoreCase("diname") && args.length == 1) {
			
			if (!(sender instanceof Player)) {
				
				sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.cannotplayer").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
				
				return true;
				
			}
			
			if (sender.isOp() || sender.hasPermission("easycleardrop.commands") || sender.hasPermission("easycleardrop.set")) {
				
				Player player = (Player) sender;
					
				if (player.getItemInHand() != null && player.getItemInHand().getData().getData() != -1 && player.getItemInHand().getType() != Material.AIR) {
					
					itemName = EasyClearDropGetItemStack.getName(player.getItemInHand());
					
					if (EasyClearDropGetOptionLanguage.getFile().contains(itemName)) {
						
						sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.deleteitemsname").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
						
						// Setting the section to null removes the key together with its prefix.
						EasyClearDropGetOptionLanguage.getFile().set(itemName, null);
						EasyClearDropGetOptionLanguage.saveFile();
						
						EasyClearDropGetLoadEdit.getloadEdit();
						
						return true;
					
					}
					
					sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.cannotdeleteitemsname").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
					
					return true;
					
				}
				
				sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.cannotiteminhand").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
				
				return true;
				
			}
			
			sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.permissions").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
			
			return true;
				
		}
		
		// Any subcommand that did not match, including a known one with the wrong argument count,
		// ends here: non-permitted senders get the permission message, and the rest get the help
		// list.
		if (!sender.isOp() && !sender.hasPermission("easycleardrop.commands")) {
			
			sender.sendMessage(EasyClearDropGetColor.getColor(EasyClearDropGetOption.getFile().getString("Message.permissions").replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix)));
			
			return true;
			
		}
		

		for(String help : EasyClearDropGetOption.getFile().getStringList("Help")) {
			    
			String messagehelp = "";
			
			messagehelp += EasyClearDropGetColor.getColor(help).replaceAll("%prefix", EasyClearDropGetPrefix.getPrefix) + "\n";
			
			sender.sendMessage(messagehelp);
	    }
		
		return true;
		
	}
	
}
