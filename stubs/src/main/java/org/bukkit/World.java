// Stand-in for the Minecraft server's Bukkit API: only what vSurvival calls.
package org.bukkit;

public class World {

	private boolean pvp = true;

	public boolean getPVP() {
		return pvp;
	}

	public void setPVP(boolean pvp) {
		this.pvp = pvp;
	}
}
