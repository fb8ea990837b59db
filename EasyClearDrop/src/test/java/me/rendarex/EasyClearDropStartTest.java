/*
 * Boots a server with the plugin loaded from the compiled classes and checks its whole life cycle:
 * the startup banner, the three files it writes, the countdown it gives an item dropped before
 * start, and the line it prints on stop.
 */
package me.rendarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.Test;

class EasyClearDropStartTest {

	@Test
	void startWritesTheFilesAndCountsDownItemsAlreadyThere() throws Exception {
		File folder = Files.createTempDirectory("ecd").toFile();
		CraftServer server = new CraftServer(folder, new PrintStream(OutputStream.nullOutputStream()));
		// The item is dropped before start, so its name later shows that enabling also counts down
		// items already in the world.
		server.run("drop DIRT");
		String out = server.start(new File("target/classes"));
		assertTrue(out.contains("&2[EasyClearDrop] &fServer version:&2 [1.16.5-R0.1-SNAPSHOT]\n&fPlugins version: &2[2.0] &aHas been enabled.\n&f[Author] by: &c[ExampleAuthor]"), out);
		for (String file : new String[] { "config.yml", "Message/message.yml", "Language/language.yml" }) {
			assertTrue(new File(folder, "plugins/EasyClearDrop/" + file).isFile(), file);
		}
		server.run("tick");
		Entity dirt = Bukkit.getWorlds().get(0).getEntities().get(0);
		// 1:0 is minutes:seconds without padding.
		assertEquals("\u00a7fDirt \u00a77- \u00a7e1:0", dirt.getCustomName());
		assertTrue(server.stop().contains("&fPlugins version: &2[2.0] &4Has been disable."));
	}
}
