// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), GREEN('a'),
	AQUA('b'), RED('c'), WHITE('f'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String stripColor(String text) {
		// Only lowercase codes are stripped here; Bukkit's stripColor also removes uppercase ones.
		return text == null ? null : text.replaceAll("\u00a7[0-9a-fk-or]", "");
	}
}
