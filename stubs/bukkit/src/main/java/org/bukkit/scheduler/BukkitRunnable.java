// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	private BukkitTask task;

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		return task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
	}

	public void cancel() {
		// Before scheduling, this throws NullPointerException; Bukkit throws
		// IllegalStateException.
		task.cancel();
	}
}
