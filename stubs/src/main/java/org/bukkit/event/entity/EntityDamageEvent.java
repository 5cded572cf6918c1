// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Cannot be cancelled here, unlike Bukkit's, and only a Player can be the entity.
 */
public class EntityDamageEvent {
	public enum DamageCause {
		FALL, PROJECTILE
	}

	private final Player entity;
	private final DamageCause cause;
	private double damage;

	public EntityDamageEvent(Player entity, DamageCause cause, double damage) {
		this.entity = entity;
		this.cause = cause;
		this.damage = damage;
	}

	public Player getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}
}
