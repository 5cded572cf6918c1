// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	private final String name;
	private final ItemStack[] slots;

	public Inventory(String name, int size) {
		this.name = name;
		this.slots = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	public boolean contains(Material type) {
		for (ItemStack item : slots) {
			if (item != null && item.getType() == type) {
				return true;
			}
		}
		return false;
	}

	/** Each stack goes into the first empty slot; one that finds none is lost. */
	public void addItem(ItemStack... items) {
		// Stacks are never merged and nothing is returned here; Bukkit's addItem tops up matching
		// stacks and returns what did not fit.
		for (ItemStack item : items) {
			for (int slot = 0; slot < slots.length; slot++) {
				if (slots[slot] == null) {
					slots[slot] = item;
					break;
				}
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name + ":");
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] != null) {
				text.append(" [").append(slot).append("] ").append(slots[slot]);
			}
		}
		return text.toString();
	}
}
