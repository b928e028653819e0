// Stand-in for the Minecraft server's Bukkit API: only what vSurvival calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {

	public final List<Material> items = new ArrayList<>();
	private final String owner;

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			items.add(stack.type);
			System.out.println("item " + owner + ": " + stack.type);
		}
	}
}
