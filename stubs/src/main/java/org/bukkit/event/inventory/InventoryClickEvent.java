// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Inventory inventory;
	private final int slot;
	private final Player whoClicked;
	private boolean cancelled;

	public InventoryClickEvent(Inventory inventory, int slot, Player whoClicked) {
		this.inventory = inventory;
		this.slot = slot;
		this.whoClicked = whoClicked;
	}

	/**
	 * Returns the clicked inventory here; Bukkit's getInventory gives the view's top inventory,
	 * and getClickedInventory gives the clicked one.
	 */
	public Inventory getInventory() {
		return inventory;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public ItemStack getCurrentItem() {
		return inventory.getItem(slot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
