// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.block;

public enum BlockFace {
	DOWN(-1);

	final int dy;

	BlockFace(int dy) {
		this.dy = dy;
	}
}
