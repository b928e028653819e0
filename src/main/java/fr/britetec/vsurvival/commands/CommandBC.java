/*
 * Handles the broadcast command for players: after a permission check against the node named in
 * config, it joins the arguments into one message and sends it to the whole server through the
 * configured format, or sends a configured hint when no argument is given.
 */
package fr.britetec.vsurvival.commands;

import fr.britetec.vsurvival.vSurvival;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandBC implements CommandExecutor {

	private vSurvival main;
	public CommandBC(vSurvival main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("broadcast")) {
				// Appending "" keeps the argument non-null, so a missing key gives the node name
				// "null".
				if(player.hasPermission(main.getConfig().getString("permissions.broadcast") + "")) {
					if(args.length == 0) {
						player.sendMessage(main.getConfig().getString("broadcast.no-arguments").replace("&", "§"));
					}
					
					if(args.length >= 1) {
						
						// Arguments are joined with single spaces, so ["hi", "all"] becomes "hi
						// all".
						StringBuilder bc = new StringBuilder();
						for(String part : args) {
							if(bc.length() > 0) {
								bc.append(" ");
							}
							bc.append(part);
						}
						
						// "&" becomes "§" before the message is inserted, so "&" codes typed by
						// the sender are not turned into colours.
						Bukkit.broadcastMessage(main.getConfig().getString("broadcast.format").replace("&", "§").replace("{message}", bc.toString()).replace("{player}", player.getName()));
						
					}
					
				}else {
					player.sendMessage(main.getConfig().getString("messages.no-permissions").replace("&", "§"));
				}
			}
			return true;
		}
		// Returning false for a non-player sender lets Bukkit show the command's usage text.
		return false;
	}
}
