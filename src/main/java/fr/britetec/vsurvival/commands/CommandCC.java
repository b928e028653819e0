/*
 * Clears chat for everyone: a player holding the configured permission makes every online player
 * receive a run of blank lines, followed by the configured notice naming who cleared it.
 */
package fr.britetec.vsurvival.commands;

import fr.britetec.vsurvival.vSurvival;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandCC implements CommandExecutor {

	private vSurvival main;
	public CommandCC(vSurvival main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("clearchat")) {
				if(player.hasPermission(main.getConfig().getString("permissions.clearchat") + "")) {
	
					for (Player on : Bukkit.getOnlinePlayers()) {
						
						// The bound is inclusive, so i runs from 0 to 500 and each player gets 501
						// blank lines before the notice.
						for(int i = 0; i <= 500; i++) {
							on.sendMessage(" ");
						}
						
						on.sendMessage(main.getConfig().getString("messages.clearchat").replace("&", "§").replace("{player}", player.getName()));
						
					}
					
				}else {
					player.sendMessage(main.getConfig().getString("messages.no-permissions").replace("&", "§"));
				}
			}
			// Players always get true, even when denied, so no usage text follows the reply.
			return true;
		}
		return false;
	}

}
