/*
 * Replies to blocked commands: whichever of eight command names it is invoked under, a player
 * receives the matching message from the config's messages section, keyed by that same name, and
 * the command does nothing else.
 */
package fr.britetec.vsurvival.commands;

import fr.britetec.vsurvival.vSurvival;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Shared executor that answers a list of command names with a configured message each; onEnable
 * binds it to each of them.
 */
public class NoCommands implements CommandExecutor {

	private vSurvival main;
	public NoCommands(vSurvival main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		// Console and other non-player senders fall through to false, which makes Bukkit print the
		// usage text.
		if(sender instanceof Player) {
			Player player = (Player) sender;
				
				//gamemode
				if(cmd.getName().equalsIgnoreCase("gamemode")) {
					player.sendMessage(main.getConfig().getString("messages.gamemode").replace("&", "§"));
				}
				
				//give
				if(cmd.getName().equalsIgnoreCase("give")) {
					player.sendMessage(main.getConfig().getString("messages.give").replace("&", "§"));
				}
				
				//speed
				if(cmd.getName().equalsIgnoreCase("speed")) {
					player.sendMessage(main.getConfig().getString("messages.speed").replace("&", "§"));
				}
				
				//fly
				if(cmd.getName().equalsIgnoreCase("fly")) {
					player.sendMessage(main.getConfig().getString("messages.fly").replace("&", "§"));
				}
				
				//furnace
				if(cmd.getName().equalsIgnoreCase("furnace")) {
					player.sendMessage(main.getConfig().getString("messages.furnace").replace("&", "§"));
				}
				
				//craft
				if(cmd.getName().equalsIgnoreCase("craft")) {
					player.sendMessage(main.getConfig().getString("messages.craft").replace("&", "§"));
				}
				
				//enderchest
				if(cmd.getName().equalsIgnoreCase("enderchest")) {
					player.sendMessage(main.getConfig().getString("messages.enderchest").replace("&", "§"));
				}
				
				//tp
				if(cmd.getName().equalsIgnoreCase("tp")) {
					player.sendMessage(main.getConfig().getString("messages.tp").replace("&", "§"));
				}
			return true;
		}
		
		return false;
	}

}
