// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.event.block;

/** Holds the sign's own lines, so a later setLine changes the sign. */
public class SignChangeEvent {
	private final String[] lines;

	public SignChangeEvent(String[] lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
