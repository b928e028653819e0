// Stand-in for the Minecraft server's Bukkit API: only what vSurvival calls.
package org.bukkit;

public enum Material {
	STONE_SWORD, STONE_PICKAXE, STONE_AXE
}
