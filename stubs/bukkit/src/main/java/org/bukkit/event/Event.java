// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.event;

/** Every event here can be cancelled. */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
