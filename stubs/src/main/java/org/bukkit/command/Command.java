// Stand-in for the Minecraft server's Bukkit API: only what vSurvival calls.
package org.bukkit.command;

public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
