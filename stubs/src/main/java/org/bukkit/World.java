// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.util.Vector;

public class World {
	private final Server server;
	private final Map<String, Material> blocks = new HashMap<String, Material>();

	World(Server server) {
		this.server = server;
	}

	public Material getType(int x, int y, int z) {
		Material type = blocks.get(x + " " + y + " " + z);
		return type == null ? Material.AIR : type;
	}

	public void setType(int x, int y, int z, Material type) {
		blocks.put(x + " " + y + " " + z, type);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.report("[sound] " + sound + " volume " + volume + " pitch " + pitch + " at " + location);
	}

	/**
	 * Arrows and explosions only become log lines here; Bukkit spawns them and returns an Arrow or
	 * a boolean.
	 */
	public void spawnArrow(Location location, Vector direction, float speed, float spread) {
		server.report("[arrow] heading " + direction + " speed " + speed + " spread " + spread + " at " + location);
	}

	public void createExplosion(Location location, float power) {
		server.report("[explosion] power " + power + " at " + location);
	}
}
