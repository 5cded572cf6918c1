/*
 * Drives the plugin's event handlers by making test players act: they use items, click slots,
 * move, take damage, quit and place signs. The tests then read the log, inventories, health and
 * sign lines. Each act raises its event through the plugin manager at once, so the checks that
 * follow see only what the handlers made of that event.
 */
package me.ValviTix.LS;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class HandlersTest extends ServerTest {
	@Test
	void joiningGivesADiamondThatOpensTheKitMenu() {
		Player alice = server.join("Alice");
		// An empty hand must add no line: the join line is still third from last after the two
		// menus.
		alice.use(null);
		alice.use(alice.getInventory().getItem(0));
		alice.use(new ItemStack(Material.CHEST));
		String menu = server.out.get(server.out.size() - 1);
		// The diamond and the chest open the same menu, so the last two lines are equal.
		assertEquals(menu, server.out.get(server.out.size() - 2));
		assertTrue(menu.startsWith("[Alice opened] Kits: [1] DIRT x1 \"Dirt Kit\" [Wood Axe, Wood Sword, Bow And 64 Arrow] [2] STONE"));
		assertTrue(menu.endsWith("[4] GOLD_BLOCK x1 \"Gold Kit\" [5] DIAMOND_CHESTPLATE x1 \"Diamond Kit\""));
		assertEquals("[join] Alice", server.out.get(server.out.size() - 3));
	}

	@Test
	void falseTriggersAnswerWithTheConfigsText() throws Exception {
		reload("Diamond_Trigger", "false");
		reload("Chest_Trigger", "false");
		Player alice = server.join("Alice");
		alice.use(new ItemStack(Material.DIAMOND));
		alice.use(new ItemStack(Material.CHEST));
		assertNull(alice.getOpenInventory());
		once("[to Alice] The diamond opens no kits here.");
		once("[to Alice] The chest opens no kits here.");
	}

	@Test
	void kitMenuGivesKitsToThoseAllowedAndKeepsItsIcons() {
		Player bob = server.join("Bob");
		bob.use(new ItemStack(Material.DIAMOND));
		for (int slot = 1; slot <= 3; slot++) {
			bob.click(slot);
		}
		assertEquals("Inventory: [0] DIAMOND x1 [1] WOOD_SWORD x1 [2] WOOD_AXE x1 [3] BOW x1 [4] ARROW x64", bob.getInventory().toString());
		// The handler cancels clicks in the menu, so Player.click leaves the icon in place.
		assertEquals(Material.DIRT, bob.getOpenInventory().getItem(1).getType());
		// Only the Dirt Kit in slot 1 was given. The two refused clicks leave these two different
		// lines, once each.
		once("[broadcast] Bob, You Do Not Have Permssion For That Kit");
		once("[to Bob] Sorry, You doing have permission");

		Player alice = op("Alice");
		alice.use(new ItemStack(Material.DIAMOND));
		for (int slot = 2; slot <= 5; slot++) {
			alice.click(slot);
		}
		assertTrue(alice.getInventory().toString().endsWith("[13] DIAMOND_SWORD x1 [14] DIAMOND_AXE x1 [15] BOW x1 [16] ARROW x64"));
		once("[to Alice] You now have the stone kit.");
		alice.click(0);
		assertNull(alice.getOpenInventory());
		// The first click closed the menu, so this click falls on the player's own inventory. The
		// click is not cancelled there, so the diamond is taken.
		alice.click(0);
		once("[Alice took] DIAMOND x1 from Inventory");
	}

	@Test
	void stonePlateLaunchesAlongTheLookAndSparesOneFall() {
		Player alice = server.join("Alice");
		server.getWorld().setType(0, 63, 0, Material.STONE_PLATE);
		for (int move = 0; move < 2; move++) {
			// Yaw -90 looks toward +X, where getDirection gives (1, 0, 0). The expected launch (3,
			// 1, 0) runs along that look with 1 added upward.
			alice.moveTo(new Location(server.getWorld(), 0.5, 64, 0.5, -90, 0));
		}
		assertEquals("(3.00, 1.00, 0.00)", alice.getVelocity().toString());
		alice.damage(DamageCause.FALL, 5);
		assertEquals(20, alice.getHealth());
		alice.damage(DamageCause.FALL, 5);
		// Only the first fall after the launch is spared; the second takes all 5, so health is 20
		// - 5 = 15.
		assertEquals(15, alice.getHealth());
	}

	@Test
	void projectileKillsAndADeathInTheRoundIsAnnouncedOnce() {
		Player alice = server.join("Alice");
		server.join("Bob");
		server.join("Carol");
		// One point of projectile damage still ends in a death, so the handler must turn the hit
		// into a kill.
		alice.damage(DamageCause.PROJECTILE, 1);
		once("[broadcast] Alice died");

		server.dispatchCommand(alice, "joinls");
		alice.damage(DamageCause.PROJECTILE, 1);
		// once counts the whole log, so a count still at 1 shows that the in-round death added no
		// second plain death line.
		once("[broadcast] Alice died");
		once("[broadcast] [Last-Man] Alice Has Been shot!");
		once("[to Alice] You Are No Longer In The Game!");
		once("[to Alice] Wait For the Game to Restart!");
		assertEquals(3, server.out.stream().filter(line -> line.startsWith("[sound] BLOCK_NOTE_PLING")).count());
		alice.damage(DamageCause.PROJECTILE, 1);
		// Out of the round again, the third hit gives the plain line once more (1 + 1 = 2), and
		// the death restores full health.
		assertEquals(2, count("[broadcast] Alice died"));
		assertEquals(20, alice.getHealth());
	}

	@Test
	void quittingTakesAPlayerOutOfTheRound() {
		server.dispatchCommand(server.join("Alice"), "joinls");
		server.join("Bob");
		server.quit("Alice");
		// Bob never joined the round, so his quit adds only the server's own line, right after
		// Alice's.
		server.quit("Bob");
		assertTrue(server.out.contains("[broadcast] Alice has logged out and been removed from the game!"));
		assertEquals("[quit] Bob", server.out.get(server.out.size() - 1));
		assertEquals("[quit] Alice", server.out.get(server.out.size() - 2));
	}

	@Test
	void lsSignShowsWhetherAnyoneIsInTheRound() {
		Player alice = server.join("Alice");
		alice.placeSign("other");
		server.tick(1);
		assertEquals("other", server.signs.get("0 64 0")[0]);
		alice.placeSign("[ls]");
		server.tick(1);
		String[] sign = server.signs.get("0 64 0");
		assertEquals("\u00a7bLast Man Standing", sign[0]);
		assertEquals("\u00a74Player's Offline", sign[3]);
		server.dispatchCommand(alice, "joinls");
		server.tick(20);
		// sign is the same array that Sign.update copies into, so it shows the new line without
		// being fetched again.
		assertEquals("\u00a7aPlayer's Online", sign[3]);
	}
}
