// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

/** A command from a plugin's plugin.yml. */
public class Command {
	private final String name;
	private final List<String> aliases;
	private final Plugin plugin;
	private CommandExecutor executor;

	public Command(String name, List<String> aliases, Plugin plugin) {
		this.name = name;
		this.aliases = aliases;
		this.plugin = plugin;
	}

	public String getName() {
		return name;
	}

	public List<String> getAliases() {
		return aliases;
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
