/*
 * Drives the plugin's chat commands through the test server and checks the lines they leave in
 * server.out with the count and once helpers of ServerTest. Each test starts on a freshly loaded
 * server with an empty log, so a count covers only that test's own commands. The timed steps of a
 * round are reached with server.tick, which lets a test pin an announcement to an exact tick.
 */
package me.ValviTix.LS;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {
	@Test
	void startlsAnnouncesWarpsTheRoundAndEndsIt() {
		Player alice = op("Alice");
		server.join("Bob");
		server.dispatchCommand(alice, "joinls");
		server.dispatchCommand(alice, "startls");
		once("[broadcast] [Last-Man] Good luck!");
		// 199 ticks and then one more pin the fight to the 200th tick after startls: one tick
		// early there must be no Fight line yet.
		server.tick(199);
		assertEquals(0, count("[broadcast] [Last-Man] Fight!"));
		server.tick(1);
		once("[broadcast] [Last-Man] Fight!");
		once("[broadcast] [Last-Man] Stay alive!");
		// No plugin handles /warp on the test server, so the warp the round sends appears as a
		// dispatched line. Only the player who joined the round is warped, not the one who is
		// merely online.
		once("[Alice dispatched] /warp lastmanspawn");
		assertEquals(0, count("[Bob dispatched] /warp lastmanspawn"));
		// 200 + 5800 = 6000 ticks after startls, the round is over.
		server.tick(5800);
		once("[broadcast] [Last-Man] Type /startls to play again.");
	}

	@Test
	void startlsRefusesNonOpsAndPlaysAnEmptyRound() {
		Player bob = server.join("Bob");
		server.dispatchCommand(bob, "startls");
		once("[to Bob] You can't start the game!");
		assertEquals(0, count("[broadcast] [Last-Man] Good luck!"));

		// Two joins and one leave must leave nobody in the round, as the empty-round lines below
		// show.
		server.dispatchCommand(bob, "joinls");
		server.dispatchCommand(bob, "joinls");
		server.dispatchCommand(bob, "leavels");
		// The console sender is built as an op, so it may start the round that the player could
		// not.
		server.dispatchCommand(server.getConsoleSender(), "startls");
		server.tick(200);
		once("[broadcast] No Players are in the game");
		once("[broadcast] But the game will still play");
	}

	@Test
	void joinlsAndLeavelsTellThePlayerAndEveryone() {
		Player alice = server.join("Alice");
		server.dispatchCommand(alice, "joinls");
		once("[broadcast] Alice Has joined the game");
		once("[to Alice] [Last-Man] Good luck!");
		server.dispatchCommand(alice, "leavels");
		once("[to Alice] [Last-Man]You have left the game!");
		once("[broadcast] Alice has left the game!");
		server.dispatchCommand(server.getConsoleSender(), "leavels");
		once("[to CONSOLE] Only players can leave the game!");
	}

	@Test
	void infoCommandsAndKitAnswer() {
		Player alice = server.join("Alice");
		server.dispatchCommand(alice, "last-man");
		server.dispatchCommand(alice, "lastmanupdate");
		server.dispatchCommand(alice, "Last-Man_Version");
		server.dispatchCommand(alice, "kit");
		once("[to Alice] Welcome To Last Man Standing Plugin");
		once("[to Alice] Download At:");
		once("[to Alice] Version: 6.3.4");
		once("[to Alice] Alice");
		assertEquals(Material.DIAMOND, alice.getInventory().getItem(1).getType());
	}

	@Test
	void mortorFiresTwentyArrowsAboveTheTargetOnlyWithArrows() {
		Player alice = op("Alice");
		// The target is not online yet, so the command answers only with its usage line.
		server.dispatchCommand(alice, "mortor Bob");
		once("[to Alice] /mortor <player>");
		server.join("Bob").moveTo(new Location(server.getWorld(), 3, 64, 4, 0, 0));
		server.dispatchCommand(alice, "mortor Bob");
		once("[to Alice] You dont have any arrows in your invintory");
		alice.getInventory().addItem(new ItemStack(Material.ARROW, 64));
		server.dispatchCommand(alice, "mortor Bob");
		// Each arrow starts 256 blocks above the target (64 + 256 = 320) at its X and Z and heads
		// straight down. The second assert shows that the two refused attempts fired no arrows.
		assertEquals(20, count("[arrow] heading (0.00, -1.00, 0.00) speed 1.0 spread 12.0 at (3.00, 320.00, 4.00) yaw 0.0 pitch 0.0"));
		assertEquals(20, server.out.stream().filter(line -> line.startsWith("[arrow]")).count());
	}

	@Test
	void tntmortorExplodesTwentyTimesAtTheTargetOnlyWithPermission() {
		Player bob = server.join("Bob");
		bob.getInventory().addItem(new ItemStack(Material.TNT));
		server.dispatchCommand(bob, "tntmortor Bob");
		once("[to Bob] You Do Not Have Permssion!");
		bob.setOp(true);
		server.dispatchCommand(bob, "tntmortor");
		once("[to Bob] /tntmortor <player>");
		server.dispatchCommand(bob, "tntmortor Bob");
		// The target stands at the join spot (0.5, 64, 0.5), so all twenty explosions happen
		// there.
		assertEquals(20, count("[explosion] power 20.0 at (0.50, 64.00, 0.50) yaw 0.0 pitch 0.0"));
	}
}
