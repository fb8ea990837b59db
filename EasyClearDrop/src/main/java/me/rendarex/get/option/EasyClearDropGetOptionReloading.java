/*
 * Rereads the main config, the message file and the language file from disk and saves each one
 * back. It then calls getloadEdit so that it works from the fresh values.
 */
package me.rendarex.get.option;

import me.rendarex.get.loadedit.EasyClearDropGetLoadEdit;
import me.rendarex.get.plugin.EasyClearDropGetPlugin;

public class EasyClearDropGetOptionReloading {

	public static void getReloading() {
		EasyClearDropGetPlugin.getPlugin().reloadConfig();
		EasyClearDropGetPlugin.getPlugin().saveConfig();
		
		EasyClearDropGetOption.reloadFile();
		EasyClearDropGetOption.saveFile();
		
		EasyClearDropGetOptionLanguage.reloadFile();
		EasyClearDropGetOptionLanguage.saveFile();
		
		EasyClearDropGetLoadEdit.getloadEdit();
	}
	
}
