/*
 * Drives one shared server through text lines such as drop, tick, op, as and hand, and checks the
 * plugin's replies, the files it writes and the names it gives dropped items. Every test starts
 * from an empty world with the plugin's tasks cancelled, and names are read back with the colour
 * sign turned into &.
 */
package me.rendarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.rendarex.get.itemstack.version.EasyClearDropGetStringVersion;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EasyClearDropTest {
	/**
	 * Set once for the class, so settings like Time carry over between tests.
	 */
	static File folder;
	static CraftServer server;

	@BeforeAll
	static void start() throws Exception {
		folder = Files.createTempDirectory("ecd").toFile();
		server = new CraftServer(folder, new PrintStream(OutputStream.nullOutputStream()));
		server.start(new File("target/classes"));
	}

	@BeforeEach
	void clearWorld() {
		for (Entity entity : Bukkit.getWorlds().get(0).getEntities()) entity.remove();
		// Without this, countdown tasks from an earlier test stay pending and upset counts such as
		// the two pending tasks the stime test expects.
		Bukkit.getScheduler().cancelTasks(EasyClearDrop.plugin);
	}

	static String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines) out.append(server.run(line));
		return out.toString();
	}

	/** The custom names of the items in the world, colour codes as &. */
	static List<String> names() {
		List<String> names = new ArrayList<String>();
		// An item with no custom name is listed as the text null.
		for (Entity entity : Bukkit.getWorlds().get(0).getEntities()) names.add(String.valueOf(entity.getCustomName()).replace('\u00a7', '&'));
		return names;
	}

	static File file(String name) {
		return new File(folder, "plugins/EasyClearDrop/" + name);
	}

	@Test
	void helpGoesToPermittedSendersOnly() {
		assertTrue(run("easycleardrop").contains("&2[EasyClearDrop] &f/easycleardrop clear"));
		assertTrue(run("EasyClearDrop stime 1 2").contains("/easycleardrop siname"));
		run("op helper");
		assertTrue(run("as helper easycleardrop what").contains("[to helper] &2[EasyClearDrop] &f/easycleardrop reload"));
		String denied = run("drop DIAMOND", "as stranger easycleardrop", "as stranger easycleardrop clear", "as stranger easycleardrop stime 5");
		// There are three denials for the three commands, and the one item left shows that the
		// stranger's clear did nothing.
		assertEquals(3, denied.split("You do not have permission.").length - 1, denied);
		assertEquals(1, names().size());
	}

	@Test
	void reloadRereadsTheFilesAndRestartsTheCountdowns() throws Exception {
		// Twenty-one ticks leave the stone one step into a sixty-second countdown.
		run("easycleardrop stime 60", "drop STONE", "tick 21");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file("config.yml"));
		config.set("Time", 33);
		config.save(file("config.yml"));
		YamlConfiguration message = YamlConfiguration.loadConfiguration(file("Message/message.yml"));
		message.set("Message.reload", "edited reload");
		message.save(file("Message/message.yml"));
		// Replaces the whole language file, so Stone is its only entry.
		Files.writeString(file("Language/language.yml").toPath(), "Stone:\n  prefix: Rock\n");

		// The first reload answers with the text held before it, and only the second reply shows
		// the edit.
		assertTrue(run("easycleardrop reload").contains("&2[EasyClearDrop] &aThe files have been reloaded."));
		assertTrue(run("easycleardrop reload").contains("edited reload"));
		run("tick");
		// The stone has the new name and counts from the new 33 seconds, so reload restarted its
		// countdown; under a minute only seconds show.
		assertEquals("[&fRock &7- &e33]", names().toString());
	}

	@Test
	void clearRemovesEveryDroppedItem() {
		String out = run("drop DIAMOND", "drop GOLD_INGOT 4", "easycleardrop clear");
		assertTrue(out.contains("&2[EasyClearDrop] &aEvery dropped item has been removed."), out);
		assertTrue(names().isEmpty());
	}

	@Test
	void stimeSavesTheTimeAndRestartsEachCountdownOnce() {
		run("easycleardrop stime 60", "drop DIAMOND", "drop GOLD_INGOT 4", "tick 41");
		assertTrue(run("easycleardrop stime 7").contains("&2[EasyClearDrop] &aItems are now removed after &e7 &aseconds."));
		assertEquals(7, YamlConfiguration.loadConfiguration(file("config.yml")).getInt("Time"));
		// One task per item shows that stime replaced the countdowns instead of adding more.
		assertEquals(2, Bukkit.getScheduler().getPendingTasks().size());
		run("tick");
		assertEquals("[&fDiamond &7- &e7, &fGold Ingot &7x4 &7- &e7]", names().toString());

		// Words and negative numbers get the same refusal, and Time stays 7.
		assertTrue(run("easycleardrop stime seven").contains("&cThat is not a number."));
		assertTrue(run("easycleardrop stime -5").contains("&cThat is not a number."));
		assertEquals(7, EasyClearDrop.plugin.getConfig().getInt("Time"));
	}

	@Test
	void sinameNamesTheKindOfItemInHand() {
		run("easycleardrop stime 50", "op namer", "hand namer DIAMOND_SWORD");
		assertTrue(run("as namer easycleardrop siname Big Blade").contains("[to namer] &2[EasyClearDrop] &aThis kind of item is now shown as &fBig Blade&a."));
		// The name is stored under the capitalised kind, Diamond Sword.
		assertEquals("Big Blade", YamlConfiguration.loadConfiguration(file("Language/language.yml")).getString("Diamond Sword.prefix"));
		run("drop DIAMOND_SWORD", "drop DIAMOND_SWORD 1 0 Excalibur", "tick");
		// A stack with its own custom name keeps that name over the kind's name.
		assertEquals("[&fBig Blade &7- &e50, &fExcalibur &7- &e50]", names().toString());
		assertTrue(run("easycleardrop siname Nope").contains("&cOnly a player can do this."));
	}

	@Test
	void dinameDeletesTheNameOfTheKindOfItemInHand() {
		run("op deleter", "hand deleter GOLD_BLOCK");
		assertTrue(run("as deleter easycleardrop diname").contains("&cThis kind of item has no name to delete."));
		run("as deleter easycleardrop siname Treasure");
		assertTrue(run("as deleter easycleardrop diname").contains("&aThe name of this kind of item has been deleted."));
		assertFalse(YamlConfiguration.loadConfiguration(file("Language/language.yml")).contains("Gold Block"));
		// diname works only as a subcommand of easycleardrop.
		assertTrue(run("diname").contains("Unknown command"));
	}

	@Test
	void itemsCountDownOnceASecondAndAreRemovedAtZero() {
		run("easycleardrop stime 2", "drop GOLD_BLOCK", "tick");
		// The name appears on the first tick, and each later step takes twenty more ticks.
		assertEquals("[&fGold Block &7- &e2]", names().toString());
		run("tick 19");
		assertEquals("[&fGold Block &7- &e2]", names().toString());
		run("tick");
		assertEquals("[&fGold Block &7- &e1]", names().toString());
		// By tick 41 the count has reached zero and the item is gone.
		run("tick 20");
		assertTrue(names().isEmpty());
	}

	@Test
	void theLineFollowsAmountAndDurability() {
		// 125 seconds reads 2:5, as unpadded minutes:seconds. Five items show x5. A sword with 25
		// of its 1561 uses spent keeps about 98.4 percent, shown as 98. A gold ingot with damage 3
		// and a fully worn sword show no percent, and the $ in a name stays as written.
		run("easycleardrop stime 125", "drop GOLD_NUGGET 5", "drop DIAMOND_SWORD 1 25", "drop GOLD_INGOT 1 3", "drop DIAMOND_SWORD 1 1561", "drop DIAMOND 1 0 Gem $1", "tick");
		assertEquals("[&fGold Nugget &7x5 &7- &e2:5, &fDiamond Sword &7(98%) &7- &e2:5, &fGold Ingot &7- &e2:5, &fDiamond Sword &7- &e2:5, &fGem $1 &7- &e2:5]",
				names().toString());
		// A server package that names no known version: the names and durability come from the material.
		new CraftServer(folder, new PrintStream(OutputStream.nullOutputStream())) {
		};
		// Even under that server the items step from 2:5 to 2:4.
		run("tick 20");
		// Hands Bukkit the shared server back for the later tests.
		Bukkit.setServer(server);
		assertEquals("[&fGold Nugget &7x5 &7- &e2:4, &fDiamond Sword &7(98%) &7- &e2:4, &fGold Ingot &7- &e2:4, &fDiamond Sword &7- &e2:4, &fGem $1 &7- &e2:4]",
				names().toString());
	}

	@Test
	void anAltarProbeNeverCountsDown() {
		// Even with a one-second time, a hundred ticks leave the probe in place with its name
		// hidden.
		run("easycleardrop stime 1", "drop PAPER 1 0 ALTAR Probe", "tick 100");
		assertEquals(1, names().size());
		assertFalse(Bukkit.getWorlds().get(0).getEntities().get(0).isCustomNameVisible());
	}

	@Test
	void aMergedStackCountsDownAgain() {
		run("easycleardrop stime 3", "drop GOLD_NUGGET", "drop GOLD_NUGGET 2", "tick 21");
		assertEquals("[&fGold Nugget &7- &e2, &fGold Nugget &7x2 &7- &e2]", names().toString());
		run("merge", "tick 2");
		// Two countdowns at 2 become one stack of three that starts again from 3.
		assertEquals("[&fGold Nugget &7x3 &7- &e3]", names().toString());
	}

	@Test
	void itemsDoNotDespawnWhileEnabled() {
		assertTrue(run("drop DIAMOND", "despawn").contains("did not despawn"));
		// With Boolean off the item despawns; the value is set back at once because the config is
		// shared with later tests.
		EasyClearDrop.plugin.getConfig().set("Boolean", false);
		run("despawn");
		EasyClearDrop.plugin.getConfig().set("Boolean", true);
		assertTrue(names().isEmpty());
	}

	@Test
	void theItemKeyIsCleaned() {
		// Only the last dotted part is kept, and its underscores become spaces.
		assertEquals("diamond sword", EasyClearDropGetStringVersion.GetString("item.minecraft.diamond_sword"));
		assertEquals("gold block", EasyClearDropGetStringVersion.GetString("block.minecraft.gold_block"));
	}
}
