// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.block;

/** A copy of a sign's lines, written to the sign by update(). */
public class Sign {
	private final String[] placed, lines;

	Sign(String[] placed) {
		this.placed = placed;
		lines = placed.clone();
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	/**
	 * Returns nothing here, while Bukkit's update returns a boolean.
	 */
	public void update() {
		System.arraycopy(lines, 0, placed, 0, lines.length);
	}
}
