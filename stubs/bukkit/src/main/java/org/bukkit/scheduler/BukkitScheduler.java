// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/** Tasks run only when the server ticks; a delay of 0 means the next tick. */
public class BukkitScheduler {
	private final List<BukkitTask> tasks = new ArrayList<BukkitTask>();
	private long tick;

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, 0);
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask scheduled = new BukkitTask(plugin, task, tick + Math.max(1, delay), period);
		tasks.add(scheduled);
		return scheduled;
	}

	public void cancelTasks(Plugin plugin) {
		for (BukkitTask task : tasks) {
			if (task.plugin == plugin) task.cancel();
		}
	}

	/** The tasks not cancelled. */
	public List<BukkitTask> getPendingTasks() {
		List<BukkitTask> pending = new ArrayList<BukkitTask>();
		for (BukkitTask task : tasks) {
			if (!task.cancelled) pending.add(task);
		}
		return pending;
	}

	public void tick() {
		tick++;
		for (BukkitTask task : new ArrayList<BukkitTask>(tasks)) {
			if (task.cancelled || task.next != tick) continue;
			// A period of 0 runs once here; Bukkit's runTaskTimer repeats it every tick.
			if (task.period > 0) task.next += task.period;
			else task.cancel();
			try {
				task.task.run();
			} catch (RuntimeException e) {
				Bukkit.getConsoleSender().sendMessage("Task of " + task.plugin.getName() + " threw " + e);
				e.printStackTrace();
			}
		}
		tasks.removeIf(task -> task.cancelled);
	}
}
