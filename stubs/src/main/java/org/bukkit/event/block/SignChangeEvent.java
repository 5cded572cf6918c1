// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.event.block;

import org.bukkit.block.Block;

/** The server writes these lines to the sign once the event is over. */
public class SignChangeEvent {
	private final Block block;
	private final String[] lines;

	/**
	 * No player and no cancelling here, unlike Bukkit's SignChangeEvent.
	 */
	public SignChangeEvent(Block block, String[] lines) {
		this.block = block;
		this.lines = lines;
	}

	public Block getBlock() {
		return block;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
