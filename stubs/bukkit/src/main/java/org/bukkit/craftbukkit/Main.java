// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

/** java -jar server.jar plugin.jar...: loads the plugins, then runs console lines from standard input until stop. */
public class Main {
	public static void main(String[] args) throws IOException {
		File[] plugins = new File[args.length];
		for (int i = 0; i < args.length; i++) plugins[i] = new File(args[i]);
		CraftServer server = new CraftServer(new File("."), System.out);
		server.start(plugins);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equalsIgnoreCase("stop");) server.run(line);
		server.stop();
	}
}
