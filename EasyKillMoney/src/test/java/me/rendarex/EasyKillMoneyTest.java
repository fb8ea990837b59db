/*
 * Starts the server once with Vault and the plugin, then drives it with lines such as kill, hit,
 * click, sneak and pickup. It checks the replies, the three YAML files and the money items that
 * mobs drop. Each test starts from an empty world, but the plugin, its loaded entitles file and
 * the Vault balances are shared, so a test that changes a section or a config value sets it back
 * itself.
 */
package me.rendarex;

import static me.rendarex.TestServer.file;
import static me.rendarex.TestServer.item;
import static me.rendarex.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import me.rendarex.get.api.EasyKillMoneyGetVault;
import me.rendarex.get.chance.EasyKillMoneyGetChance;
import me.rendarex.get.minmax.EasyKillMoneyGetMinMax;
import me.rendarex.get.option.EasyKillMoneyGetFileEntitles;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Item;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EasyKillMoneyTest {
	static String started;

	@BeforeAll
	static void start() throws Exception {
		started = TestServer.start(true);
	}

	@BeforeEach
	void clearWorld() {
		TestServer.clearWorld();
	}

	/** Sets an entitles.yml section through the plugin's own file. */
	static void section(String type, int chance, int min, int max) {
		// Works on the plugin's loaded entitles rather than the file on disk, so the next kill
		// sees the change at once. The drop types are copied from the ZOMBIE section, which must
		// already exist, and the two thresholds are fixed at 12 and 17.
		FileConfiguration entitles = EasyKillMoneyGetFileEntitles.GetFile();
		for (String key : new String[] { "entity", "drop.smalltype", "drop.normaltype", "drop.bigtype" }) {
			entitles.set(type + "." + key, key.equals("entity") ? type : EasyKillMoneyGetFileEntitles.GetFile().getString("ZOMBIE." + key));
		}
		entitles.set(type + ".chance", chance);
		entitles.set(type + ".moneymin", min);
		entitles.set(type + ".moneymax", max);
		entitles.set(type + ".drop.smallamount", 12);
		entitles.set(type + ".drop.normalamount", 17);
	}

	@Test
	void startWritesTheFilesKeepsValuesAndHooksVault() {
		assertTrue(started.contains("&9[Money] &f[plugins: Vault] &aHas found"), started);
		YamlConfiguration config = file("config.yml");
		// The config written by TestServer held only Prefix; that value is kept and Boolean is
		// filled in.
		assertEquals("&9[Money]", config.getString("Prefix"));
		assertTrue(config.getBoolean("Boolean"));
		assertTrue(file("message.yml").getString("Message.pickup").contains("{money}"));
		assertEquals("ZOMBIE", file("entitles.yml").getString("ZOMBIE.entity"));
		assertTrue(EasyKillMoneyGetVault.economy != null);
	}

	@Test
	void helpGoesToPermittedSendersOnly() {
		assertTrue(run("ekm").contains("/ekm mode"));
		assertTrue(run("easykillmoney what").contains("/ekm reload"));
		run("op helper");
		// A reload with an extra word falls back to the help text.
		assertTrue(run("as helper EKM reload now").contains("[to helper] &9[Money] &f/ekm mode"));
		String denied = run("as stranger ekm", "as stranger ekm mode", "as stranger ekm reload");
		// Each of the three is refused, and none of the refusals shows the help text.
		assertEquals(3, denied.split("You do not have permission").length - 1, denied);
		assertFalse(denied.contains("/ekm"));
	}

	@Test
	void reloadRereadsTheThreeFiles() throws Exception {
		YamlConfiguration message = file("message.yml");
		message.set("Message.turnon", "edited turnon");
		TestServer.save(message, "message.yml");
		YamlConfiguration entitles = file("entitles.yml");
		// Min and max are both 7, so the CREEPER amount is certain.
		entitles.set("CREEPER.entity", "CREEPER");
		entitles.set("CREEPER.moneymin", 7);
		entitles.set("CREEPER.moneymax", 7);
		TestServer.save(entitles, "entitles.yml");
		YamlConfiguration config = file("config.yml");
		config.set("Maxximum", 2000000);
		TestServer.save(config, "config.yml");

		assertTrue(run("ekm reload").contains("&9[Money] &aThe files have been reloaded."));
		run("op reloader");
		assertTrue(run("as reloader ekm mode").contains("edited turnon"));
		assertTrue(run("kill CREEPER").contains("name: &e7 Money"));
		assertEquals(2000000, EasyKillMoney.plugin.getConfig().getInt("Maxximum"));
	}

	@Test
	void modeTogglesForPlayersOnly() {
		run("op moder");
		assertTrue(run("as moder ekm mode").contains("[to moder]"));
		assertTrue(EasyKillMoney.player.contains("moder"));
		assertTrue(run("as moder ekm mode").contains("Editor mode off."));
		assertFalse(EasyKillMoney.player.contains("moder"));
		assertTrue(run("ekm mode").contains("&9[Money] &cOnly a player can do this."));
	}

	@Test
	void aSneakingHitInModeOpensTheEditor() {
		run("op editor", "as editor ekm mode");
		// Without sneaking, a hit in editor mode goes through and no section is made.
		assertFalse(run("hit editor COW").contains("cancelled"));
		assertNull(file("entitles.yml").getString("COW"));

		assertTrue(run("sneak editor", "hit editor COW").contains("editor hit COW (cancelled)"));
		// Only players in editor mode open the editor; a mob's hit is just reported.
		assertEquals("ZOMBIE hit COW\n", run("mobhit ZOMBIE COW"));
		YamlConfiguration entitles = file("entitles.yml");
		// A new section starts with chance 80, zero amounts and the three gold drop types.
		assertEquals(Arrays.asList("COW", 80, 0, 0, "GOLD_NUGGET", 0, "GOLD_INGOT", 0, "GOLD_BLOCK"),
				Arrays.asList(entitles.getString("COW.entity"), entitles.getInt("COW.chance"), entitles.getInt("COW.moneymin"),
						entitles.getInt("COW.moneymax"), entitles.getString("COW.drop.smalltype"), entitles.getInt("COW.drop.smallamount"),
						entitles.getString("COW.drop.normaltype"), entitles.getInt("COW.drop.normalamount"), entitles.getString("COW.drop.bigtype")));
		Inventory editor = TestServer.server.player("editor").getOpenInventory().getTopInventory();
		assertEquals("COW", TestServer.server.player("editor").getOpenInventory().getTitle());
		assertEquals(9, editor.getSize());
		assertEquals(Material.PAPER, editor.getItem(4).getType());
		assertEquals("\u00a7e\u00a7lMoney", editor.getItem(4).getItemMeta().getDisplayName());
	}

	static String amounts(String type) {
		YamlConfiguration entitles = file("entitles.yml");
		return entitles.getInt(type + ".moneymin") + " " + entitles.getInt(type + ".moneymax") + " "
				+ entitles.getInt(type + ".drop.smallamount") + " " + entitles.getInt(type + ".drop.normalamount");
	}

	@Test
	void editorClicksRaiseAndLowerTheAmounts() {
		run("op clicker", "as clicker ekm mode", "sneak clicker", "hit clicker SHEEP", "click clicker 4 left", "click clicker 4 left");
		// Each left click adds 10 to min and 20 to max. The small amount follows min and the
		// normal amount follows the midpoint, (20+40)/2 = 30.
		assertEquals("20 40 20 30", amounts("SHEEP"));
		ItemStack button = TestServer.server.player("clicker").getOpenInventory().getTopInventory().getItem(4);
		assertEquals(Arrays.asList("\u00a7fmin: \u00a7e20\u00a7a +10", "\u00a7fmax: \u00a7e40\u00a7a +20"), button.getItemMeta().getLore());

		run("click clicker 4 right");
		// A right click takes the same steps back: min 10, max 20, small 10, normal (10+20)/2 =
		// 15.
		assertEquals("10 20 10 15", amounts("SHEEP"));
		// The button fetched before the click already shows the new lore.
		assertTrue(button.getItemMeta().getLore().get(0).contains("min: \u00a7e10"));
		// A player who is not in editor mode changes nothing by clicking the slot.
		assertEquals("bystander clicked slot 4\n", run("click bystander 4 left"));
	}

	@Test
	void editorStopsAtMaxximumAndAtZero() {
		run("op limiter", "as limiter ekm mode", "sneak limiter", "hit limiter WOLF");
		int maxximum = EasyKillMoney.plugin.getConfig().getInt("Maxximum");
		EasyKillMoneyGetFileEntitles.GetFile().set("WOLF.moneymin", maxximum);
		run("click limiter 4 left");
		// With min at Maxximum a left click changes nothing, including max and the drop amounts.
		assertEquals(maxximum + " 0 0 0", amounts("WOLF"));

		EasyKillMoneyGetFileEntitles.GetFile().set("WOLF.moneymin", 0);
		run("click limiter 4 right", "click limiter 4 right");
		// Right clicks at zero leave every amount at 0, never negative.
		assertEquals("0 0 0 0", amounts("WOLF"));
	}

	@Test
	void aListedMobDropsNamedMoney() {
		String out = run("kill ZOMBIE");
		Item money = item();
		// The first lore line marks the item as money, and the second holds the rolled amount.
		int amount = Integer.parseInt(money.getItemStack().getItemMeta().getLore().get(1));
		// The ZOMBIE section rolls from 10 to 20.
		assertTrue(amount >= 10 && amount <= 20, out);
		assertEquals("PlayerPickupMoney", money.getItemStack().getItemMeta().getLore().get(0));
		// An amount up to 12 drops a nugget, up to 17 an ingot, and above that a block.
		assertEquals(amount <= 12 ? Material.GOLD_NUGGET : amount <= 17 ? Material.GOLD_INGOT : Material.GOLD_BLOCK, money.getItemStack().getType());
		assertEquals("\u00a7e" + amount + " Money", money.getItemStack().getItemMeta().getDisplayName());
		assertEquals("\u00a7e" + amount + " Money", money.getCustomName());
		assertTrue(money.isCustomNameVisible());
		// A mob with no section just dies, and no drop line follows in the output.
		assertTrue(run("kill SKELETON").endsWith("SKELETON died\n"));
	}

	@Test
	void theAmountPicksTheDropTypeAndZeroDropsNothing() {
		// At the boundaries, 12 is still small, 13 and 17 are normal, and 18 is big.
		int[] amounts = { 12, 13, 17, 18 };
		Material[] types = { Material.GOLD_NUGGET, Material.GOLD_INGOT, Material.GOLD_INGOT, Material.GOLD_BLOCK };
		for (int i = 0; i < amounts.length; i++) {
			section("SPIDER", 100, amounts[i], amounts[i]);
			run("kill SPIDER");
			assertEquals(types[i], item().getItemStack().getType(), "amount " + amounts[i]);
			TestServer.clearWorld();
		}
		// An amount of zero drops no item at all.
		section("SPIDER", 100, 0, 0);
		run("kill SPIDER");
		assertNull(item());
	}

	@Test
	void theRollStaysBetweenMinAndMax() {
		boolean[] seen = new boolean[3];
		// Three hundred rolls make it very unlikely that any of the three values is missed, at
		// (2/3)^300 for each value.
		for (int i = 0; i < 300; i++) {
			int roll = EasyKillMoneyGetMinMax.Getminmax(5, 7);
			assertTrue(roll >= 5 && roll <= 7, "roll " + roll);
			seen[roll - 5] = true;
		}
		assertTrue(seen[0] && seen[1] && seen[2]);
	}

	@Test
	void pickingUpMoneyDepositsItAndOrdinaryItemsArePickedUp() {
		run("kill ZOMBIE");
		int amount = Integer.parseInt(item().getItemStack().getItemMeta().getLore().get(1));
		// The dirt lies beside the money to show that ordinary items are still picked up.
		run("drop DIRT 3");
		String out = run("pickup picker");
		assertTrue(out.contains("[to picker] &9[Money] &aYou picked up &e" + amount + " &amoney."), out);
		assertEquals(amount, EasyKillMoneyGetVault.economy.getBalance(TestServer.server.player("picker")));
		assertNull(item());
		Inventory inventory = TestServer.server.player("picker").getInventory();
		assertEquals(Material.DIRT, inventory.getItem(0).getType());
		// The money goes to the balance rather than the inventory, so only the dirt is held.
		assertNull(inventory.getItem(1));
	}

	@Test
	void largeAmountsSurviveTheNameRoundTrip() {
		section("SPIDER", 100, 12500, 12500);
		// 12500 is shown as 12,500 and is read back as 12500 on pickup despite the comma.
		assertTrue(run("kill SPIDER").contains("name: &e12,500 Money"));
		assertTrue(run("pickup rich").contains("&e12,500 &amoney"));
		assertEquals(12500, EasyKillMoneyGetVault.economy.getBalance(TestServer.server.player("rich")));
	}

	@Test
	void aFailedChanceOrAFullPurseKeepsTheMoneyOut() {
		FileConfiguration entitles = EasyKillMoneyGetFileEntitles.GetFile();
		// Changes the first section of entitles and restores it afterwards, because the file is
		// shared with later tests.
		String first = entitles.getKeys(false).iterator().next();
		int chance = entitles.getInt(first + ".chance");
		entitles.set(first + ".chance", 0);
		run("kill ZOMBIE");
		// With chance 0 the pickup deposits nothing, and the item is still removed.
		assertTrue(run("pickup unlucky").contains("The money slipped away."));
		entitles.set(first + ".chance", chance);
		assertEquals(0, EasyKillMoneyGetVault.economy.getBalance(TestServer.server.player("unlucky")));
		assertNull(item());

		// Depositing one over Maxximum puts the balance past the cap before the pickup.
		EasyKillMoneyGetVault.economy.depositPlayer(TestServer.server.player("full"), EasyKillMoney.plugin.getConfig().getInt("Maxximum") + 1);
		run("kill ZOMBIE");
		assertTrue(run("pickup full").contains("You cannot hold more money."));
		assertNull(item());
		// The refused item is removed rather than left in the world or placed in the inventory.
		assertNull(TestServer.server.player("full").getInventory().getItem(0));
	}

	@Test
	void chanceIsAPercentage() {
		for (int i = 0; i < 1000; i++) {
			// Chance 100 passes every time and chance 0 never does, over a thousand tries.
			assertTrue(EasyKillMoneyGetChance.Chance(100));
			assertFalse(EasyKillMoneyGetChance.Chance(0));
		}
	}

	@Test
	void hoppersLeaveNamedItemsAlone() {
		run("kill ZOMBIE");
		Item money = item();
		String out = run("drop DIRT", "hopper");
		// The hopper refuses the money item, which carries a custom name, and takes the dirt
		// exactly once.
		assertTrue(out.contains("hopper refused #" + money.getEntityId()), out);
		assertEquals(1, out.split("hopper took").length - 1, out);
		// The same money entity is still the one item in the world.
		assertTrue(item() == money);
	}
}
