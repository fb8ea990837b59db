// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean isOp();

	boolean hasPermission(String name);
}
