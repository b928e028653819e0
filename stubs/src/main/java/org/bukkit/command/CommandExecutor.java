// Stand-in for the Minecraft server's Bukkit API: only what vSurvival calls.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
