// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.command;

import org.bukkit.Bukkit;

/** The console, or a player. An op has every permission, anyone else none. */
public class CommandSender {
	private final String name;
	private boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		// Bukkit instead looks up the named permission, so non-ops can hold some.
		return op;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().report("[to " + name + "] " + message);
	}
}
