// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Block getRelative(BlockFace face) {
		return new Block(world, x, y + face.dy, z);
	}

	public Material getType() {
		return world.getType(x, y, z);
	}

	public void setType(Material type) {
		world.setType(x, y, z, type);
	}

	/** Only a sign has a state here. */
	public Sign getState() {
		// A block with no placed sign gives null lines, and Sign then throws; Bukkit gives every
		// block a state.
		return new Sign(Bukkit.getServer().signs.get(toString()));
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
