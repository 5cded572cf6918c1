// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/** An online player. The acts below are what the console and the tests make a player do. */
public class Player extends CommandSender {
	private static final double MAX_HEALTH = 20;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private double health = MAX_HEALTH;
	private int deaths;
	private final Inventory inventory = new Inventory("Inventory", 36);
	private Inventory open;

	public Player(String name, Location location) {
		super(name, false);
		this.location = location;
	}

	public String getDisplayName() {
		return getName();
	}

	public Player getPlayer() {
		return this;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		// Null when nothing is open, and a plain Inventory; Bukkit returns an InventoryView, which
		// is the player's own when no other view is open.
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		Bukkit.getServer().report("[" + getName() + " opened] " + inventory);
	}

	public void closeInventory() {
		// With nothing open, this throws here; Bukkit's closeInventory throws nothing then.
		Bukkit.getServer().report("[" + getName() + " closed] " + open.getName());
		open = null;
	}

	public double getHealth() {
		return health;
	}

	/** At 0 the player dies, and stands again with full health. */
	public void setHealth(double health) {
		// Any value is taken here, even one above 20 or below 0, while Bukkit rejects those with
		// an exception.
		if (health > 0) {
			this.health = health;
			return;
		}
		deaths++;
		PlayerDeathEvent death = new PlayerDeathEvent(this, getName() + " died");
		Bukkit.getServer().getPluginManager().callEvent(death);
		// Only an empty message is silenced here, and a null one throws; Bukkit skips a null
		// message as well.
		if (!death.getDeathMessage().isEmpty()) {
			Bukkit.broadcastMessage(death.getDeathMessage());
		}
		this.health = MAX_HEALTH;
	}

	/** The damage left once the handlers ran is taken, unless they killed the player meanwhile. */
	public void damage(DamageCause cause, double amount) {
		EntityDamageEvent event = new EntityDamageEvent(this, cause, amount);
		int deathsBefore = deaths;
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (deaths == deathsBefore) {
			setHealth(health - event.getDamage());
		}
	}

	public void moveTo(Location to) {
		location = to;
		Bukkit.getServer().getPluginManager().callEvent(new PlayerMoveEvent(this, to));
	}

	public void use(ItemStack item) {
		Bukkit.getServer().getPluginManager().callEvent(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR, item));
	}

	/** A click on a slot of the open inventory, or of the player's own: unless cancelled, it takes the item. */
	public void click(int slot) {
		Inventory clicked = open == null ? inventory : open;
		InventoryClickEvent event = new InventoryClickEvent(clicked, slot, this);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled() && clicked.getItem(slot) != null) {
			Bukkit.getServer().report("[" + getName() + " took] " + clicked.getItem(slot) + " from " + clicked.getName());
			clicked.setItem(slot, null);
		}
	}

	public void placeSign(String firstLine) {
		String[] lines = { firstLine, "", "", "" };
		SignChangeEvent event = new SignChangeEvent(location.getBlock(), lines.clone());
		Bukkit.getServer().getPluginManager().callEvent(event);
		for (int i = 0; i < lines.length; i++) {
			lines[i] = event.getLine(i);
		}
		Bukkit.getServer().signs.put(location.getBlock().toString(), lines);
	}

	@Override
	public String toString() {
		return getName() + " at " + location + ", velocity " + velocity + ", health " + health + ", " + inventory;
	}
}
