// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.event;

public enum EventPriority {
	/**
	 * Bukkit also has MONITOR, which runs after HIGHEST; it is absent here.
	 */
	LOWEST, LOW, NORMAL, HIGH, HIGHEST
}
