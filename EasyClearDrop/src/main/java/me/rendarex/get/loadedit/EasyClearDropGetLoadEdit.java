package me.rendarex.get.loadedit;

import me.rendarex.get.plugin.EasyClearDropGetPlugin;
import me.rendarex.get.run.EasyClearDropGetRun;

import org.bukkit.Bukkit;

public class EasyClearDropGetLoadEdit {

	/**
	 * Cancels the running countdowns and starts them again, so every item counts down from the
	 * current Time with the current names, each with one task.
	 */
	public static void getloadEdit() {
		// Cancels every task this plugin scheduled, including pending merge restarts, not only
		// countdowns.
		Bukkit.getScheduler().cancelTasks(EasyClearDropGetPlugin.getPlugin());
		EasyClearDropGetRun.getRun();
	}
	
}
