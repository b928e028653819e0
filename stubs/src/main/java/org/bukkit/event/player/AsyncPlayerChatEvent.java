// Stand-in for the Minecraft server's Bukkit API: only what vSurvival calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	// %1$s is the player's name, %2$s the message.
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player) {
		super(player);
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		// No check, unlike Bukkit, which tests the format.
		this.format = format;
	}
}
