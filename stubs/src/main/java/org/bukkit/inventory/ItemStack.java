// Stand-in for the Minecraft server's Bukkit API: only what vSurvival calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	public final Material type;

	public ItemStack(Material type) {
		this.type = type;
	}
}
