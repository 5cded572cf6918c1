// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

/** A point in the world, with the look of who stands there: yaw turns from south (+Z), pitch looks down. */
public class Location {
	private final World world;
	private double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public Block getBlock() {
		return new Block(world, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public Location add(double dx, double dy, double dz) {
		x += dx;
		y += dy;
		z += dz;
		return this;
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}

	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	/**
	 * Prints only coordinates, yaw and pitch, while Bukkit's form starts with Location{world=.
	 */
	@Override
	public String toString() {
		return new Vector(x, y, z) + " yaw " + yaw + " pitch " + pitch;
	}
}
