// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.event.block;

public enum Action {
	PHYSICAL, RIGHT_CLICK_AIR
}
