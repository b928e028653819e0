// Stand-in for the Minecraft server's Bukkit API: only what vSurvival calls.
package org.bukkit.command;

public interface CommandSender {
}
