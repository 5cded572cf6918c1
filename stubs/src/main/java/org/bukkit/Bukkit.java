// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static void broadcastMessage(String message) {
		server.report("[broadcast] " + message);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return server.dispatchCommand(sender, commandLine);
	}

	/**
	 * The owner is ignored here, while Bukkit makes it the holder of the new inventory.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(title, size);
	}
}
