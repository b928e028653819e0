// Stand-in for the Minecraft server's Bukkit API: only what vSurvival calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final World world;
	private final boolean playedBefore;
	private final PlayerInventory inventory;

	public Player(String name, World world, boolean playedBefore) {
		this.name = name;
		this.world = world;
		this.playedBefore = playedBefore;
		this.inventory = new PlayerInventory(name);
	}

	public String getName() {
		return name;
	}

	// An op holds every permission, anyone else none.
	public boolean hasPermission(String permission) {
		return Bukkit.server.ops.contains(name);
	}

	/**
	 * Unlike Bukkit, which sends the text to the client, this stub stores it in messages and
	 * prints it.
	 */
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("to " + name + ": " + message);
	}

	public World getWorld() {
		return world;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
