/*
 * Shows plugin credits with no arguments, a help line for "help", and reloads the config file for
 * "reload", all behind the configured survival permission.
 */
package fr.britetec.vsurvival.commands;

import fr.britetec.vsurvival.vSurvival;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSurvival implements CommandExecutor {

	private vSurvival main;
	public CommandSurvival(vSurvival main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("survival")) {
				if(player.hasPermission(main.getConfig().getString("permissions.survival") + "")) {
					
					if(args.length == 0) {
						player.sendMessage("§a§lvSurvival §7§l> §7Plugin by §dMarlow");
					}else {

						if(args[0].equalsIgnoreCase("help")) {
							player.sendMessage(" ");
							player.sendMessage("§a§lvSurvival §7§l> §6/§fsurvival §breload §8- §fReload the config");
							player.sendMessage(" ");
						}
						
						if(args[0].equalsIgnoreCase("reload")) {
							// The reload happens before the confirmation is read, so that message
							// comes from the newly loaded file; the other classes call getConfig()
							// on each event, so they see the new values too.
							main.reloadConfig();
							player.sendMessage(main.getConfig().getString("messages.config-reloaded").replace("&", "§"));
						}
					}
					
				}else {
					player.sendMessage(main.getConfig().getString("messages.survival-no-permissions").replace("&", "§"));
				}
			}
		}
		// Unlike the other executors, this one returns true for every sender, so Bukkit never
		// prints usage text for this command.
		return true;
	}

}
