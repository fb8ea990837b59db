/*
 * Handles both registered commands. With no arguments or an unrecognised one it sends the
 * configured Help lines to permitted senders; "reload" re-reads the config, message and entity
 * files and saves them back; "mode" toggles the sending player's name in the shared edit-mode
 * list. Every reply text comes from the message file with {prefix} substituted and is passed
 * through the colour helper, and every branch returns true.
 */
package me.rendarex.command;

import me.rendarex.EasyKillMoney;
import me.rendarex.get.color.EasyKillMoneyGetColor;
import me.rendarex.get.option.EasyKillMoneyGetFileEntitles;
import me.rendarex.get.option.EasyKillMoneyGetFileMessage;
import me.rendarex.get.plugin.EasyKillMoneyGetPlugin;
import me.rendarex.get.prefix.EasyKillMoneyGetPrefix;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EasyKillMoneyCommands implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String text = "";
		for(int i = 2; i < args.length; i ++) {
			text += args[i];
			if(i + 1 != args.length) {
				text += " ";
			}
		}

		// No arguments: ops or holders of EasyKillMoney.commands get the help list, everyone else
		// gets the permission message.
		if (args.length == 0) {
			if (sender.isOp() || sender.hasPermission("EasyKillMoney.commands")) {
				for (String a : EasyKillMoneyGetFileMessage.GetFile().getStringList("Help")) {
					String c = "";
					// Here the colour helper runs before {prefix} is replaced, so the prefix text
					// is not passed through it, unlike the single-line messages where the
					// replacement happens first.
					c += EasyKillMoneyGetColor.getColor(a).replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix) + "\n";
					sender.sendMessage(c);
				}
				return true;
			} else {
				sender.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetFileMessage.GetFile().getString("Message.permissions").replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix)));
				return true;
			}
		} else {
			// Matches only with exactly one argument; "reload x" falls through to the help branch
			// below.
			if (args[0].equalsIgnoreCase("reload") && args.length == 1) {
				if (sender.isOp() || sender.hasPermission("EasyKillMoney.commands") || sender.hasPermission("EasyKillMoney.reload")) {
					// The confirmation is sent before the reload, so its text comes from the
					// message file as it was before this reload.
					sender.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetFileMessage.GetFile().getString("Message.reload").replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix)));
					// Each file is reloaded from disk before it is saved, so the save writes back
					// the freshly read values rather than the older in-memory ones.
					EasyKillMoneyGetPlugin.Getplugin().reloadConfig();
					EasyKillMoneyGetPlugin.Getplugin().saveConfig();
					EasyKillMoneyGetFileMessage.ReloadFile();
					EasyKillMoneyGetFileMessage.SaveFile();
					EasyKillMoneyGetFileEntitles.ReloadFile();
					EasyKillMoneyGetFileEntitles.SaveFile();
				} else {
					sender.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetFileMessage.GetFile().getString("Message.permissions").replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix)));
				}
				
				return true;
			} else if (args[0].equalsIgnoreCase("mode") && args.length == 1) {
				// Non-player senders such as the console are rejected before the permission check,
				// since the toggle stores a player name.
				if (!(sender instanceof Player)) {
					sender.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetFileMessage.GetFile().getString("Message.cannotplayer").replace("{prefix}",EasyKillMoneyGetPrefix.getPrefix)));
					return true;
				}

				if (sender.isOp() || sender.hasPermission("EasyKillMoney.commands") ||sender.hasPermission("EasyKillMoney.gui")) {
					Player player = (Player) sender;

					// A name not yet in the list is added with the turn-on message, otherwise it
					// is removed with the turn-off message; because this command adds a name only
					// when absent, it never stores the same name twice.
					if (!EasyKillMoney.player.contains(player.getName())) {
						sender.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetFileMessage.GetFile().getString("Message.turnon").replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix)));
						EasyKillMoney.player.add(player.getName());
					} else {
						sender.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetFileMessage.GetFile().getString("Message.turnoff").replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix)));
						EasyKillMoney.player.remove(player.getName());
					}
				} else {
					sender.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetFileMessage.GetFile().getString("Message.permissions").replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix)));
				}

				return true;
			} else {
				// Any other first argument, or reload or mode with extra arguments, shows the same
				// help as no arguments.
				if (sender.isOp() || sender.hasPermission("EasyKillMoney.commands")) {
					for (String a : EasyKillMoneyGetFileMessage.GetFile().getStringList("Help")) {
						String c = "";
						c += EasyKillMoneyGetColor.getColor(a).replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix) + "\n";
						sender.sendMessage(c);
					}
					return true;
				} else {
					sender.sendMessage(EasyKillMoneyGetColor.getColor(EasyKillMoneyGetFileMessage.GetFile().getString("Message.permissions").replace("{prefix}", EasyKillMoneyGetPrefix.getPrefix)));
					return true;
				}
			}
		}
	}
}
