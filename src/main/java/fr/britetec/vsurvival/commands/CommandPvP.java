/*
 * Reports or toggles PvP in the sender's current world. With no arguments, any player sees the
 * state. With arguments, a permission check guards help, on and off, and each change is reported
 * with a configured message. The world is read once per call, and its PvP flag is both tested and
 * written through that reference.
 */
package fr.britetec.vsurvival.commands;

import fr.britetec.vsurvival.vSurvival;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandPvP implements CommandExecutor {

	private vSurvival main;
	public CommandPvP(vSurvival main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			World world = player.getWorld();
			if(cmd.getName().equalsIgnoreCase("pvp")) {
								
				// The state query comes before the permission check, so players without the node
				// can still view it.
				if(args.length == 0) {
					if(world.getPVP() == true) {
						player.sendMessage(main.getConfig().getString("messages.pvp-enabled").replace("&", "§"));
					}
					
					if(world.getPVP() == false) {
						player.sendMessage(main.getConfig().getString("messages.pvp-disabled").replace("&", "§"));
					}
					
				}else
				
				if(args.length >= 1) {
					if(player.hasPermission(main.getConfig().getString("permissions-pvp") + "")) {
				
						// The three subcommand tests are separate ifs, so an argument matching
						// none of them, such as "toggle", sends nothing.
						if(args[0].equalsIgnoreCase("help")) {
							player.sendMessage(" ");
							player.sendMessage("§c§lPvP §7§l> §6/§fpvp §bon §8- §aEnable §fthe PvP");
							player.sendMessage("§c§lPvP §7§l> §6/§fpvp §boff §8- §cDisable §fthe PvP");
							player.sendMessage(" ");
						}
						
						if(args[0].equalsIgnoreCase("on")) {
							
							// The already-enabled test must come before the setter: if the set ran
							// first, the flag would read true again and both messages would be
							// sent.
							if(world.getPVP() == true) {
								player.sendMessage(main.getConfig().getString("messages.pvp-already-enabled").replace("&", "§"));
							}
							
							if(world.getPVP() == false) {
								world.setPVP(true);
								player.sendMessage(main.getConfig().getString("messages.pvp-now-enabled").replace("&", "§"));
							}
							
						}
						
						if(args[0].equalsIgnoreCase("off")) {
							
							if(world.getPVP() == false) {
								player.sendMessage(main.getConfig().getString("messages.pvp-already-disabled").replace("&", "§"));
							}
							
							if(world.getPVP() == true) {
								world.setPVP(false);
								player.sendMessage(main.getConfig().getString("messages.pvp-now-disabled").replace("&", "§"));
							}
							
						}
						
					}else {
						player.sendMessage(main.getConfig().getString("messages.no-permissions").replace("&", "§"));
					}
					
				}
				
			}
			return true;
		}
		return false;
	}

}
