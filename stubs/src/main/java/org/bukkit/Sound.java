// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit;

public enum Sound {
	BLOCK_NOTE_PLING
}
