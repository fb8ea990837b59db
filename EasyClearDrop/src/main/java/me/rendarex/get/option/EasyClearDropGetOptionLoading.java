/*
 * Runs at startup. Copying of defaults is turned on for the main config, the message file and the
 * language file, and each is saved, so keys missing on disk are filled in before getRun starts.
 */
package me.rendarex.get.option;

import me.rendarex.get.plugin.EasyClearDropGetPlugin;
import me.rendarex.get.run.EasyClearDropGetRun;

public class EasyClearDropGetOptionLoading {

	public static void getLoading() {
		EasyClearDropGetPlugin.getPlugin().getConfig().options().copyDefaults(true);
		EasyClearDropGetPlugin.getPlugin().saveConfig();
		
		EasyClearDropGetOption.getFile().options().copyDefaults(true);
		EasyClearDropGetOption.saveFile();
		
		EasyClearDropGetOptionLanguage.getFile().options().copyDefaults(true);
		EasyClearDropGetOptionLanguage.saveFile();
		
		EasyClearDropGetRun.getRun();
	}
	
}
