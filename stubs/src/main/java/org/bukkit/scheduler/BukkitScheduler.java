// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private static class Task {
		final Runnable runnable;
		long due;
		final long period;

		Task(Runnable runnable, long due, long period) {
			this.runnable = runnable;
			this.due = due;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long now;
	private int lastId;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/** A delay of 0 runs at the next tick; a period of 0 runs once. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		// The plugin argument is ignored, and the returned id is not stored with the task.
		tasks.add(new Task(task, now + Math.max(delay, 1), period));
		return ++lastId;
	}

	public void tick() {
		now++;
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.due == now) {
				if (task.period > 0) {
					task.due += task.period;
				} else {
					tasks.remove(task);
				}
				Bukkit.getServer().guard(null, task.runnable);
			}
		}
	}
}
