// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** A command from a plugin's plugin.yml. */
public class Command {
	private final Plugin plugin;
	private CommandExecutor executor;

	public Command(Plugin plugin) {
		this.plugin = plugin;
	}

	public Plugin getPlugin() {
		return plugin;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
