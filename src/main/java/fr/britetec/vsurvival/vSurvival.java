/*
 * Plugin entry point: on enable it writes the default config file if absent, registers the
 * join/quit and chat listeners, and binds each command to its executor. Every executor receives
 * the plugin, so it reads the live config on each call.
 */
package fr.britetec.vsurvival;

import fr.britetec.vsurvival.commands.CommandBC;
import fr.britetec.vsurvival.commands.CommandCC;
import fr.britetec.vsurvival.commands.CommandPvP;
import fr.britetec.vsurvival.commands.CommandSurvival;
import fr.britetec.vsurvival.commands.NoCommands;
import fr.britetec.vsurvival.events.ChatFormat;
import fr.britetec.vsurvival.events.JoinEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class vSurvival extends JavaPlugin {
	
	@Override
	public void onEnable() {
		//When the plugin is enable.
		System.out.println("vSurvival has been enabled");
		
		//Configuration.
		saveDefaultConfig();
		
		//Event manager.
		PluginManager pm = Bukkit.getPluginManager();
		// saveDefaultConfig has already run, so listeners reading config on the first event find
		// the shipped defaults when no file existed.
		pm.registerEvents(new JoinEvent(this), this);
		pm.registerEvents(new ChatFormat(this), this);
		
		//Command manager.
		this.getCommand("survival").setExecutor(new CommandSurvival(this));
		this.getCommand("pvp").setExecutor(new CommandPvP(this));
		this.getCommand("broadcast").setExecutor(new CommandBC(this));
		this.getCommand("clearchat").setExecutor(new CommandCC(this));
		
		//Blocked survival commands.
		NoCommands nocmd = new NoCommands(this);
		// One NoCommands instance serves all eight names and tells them apart by cmd.getName().
		this.getCommand("gamemode").setExecutor(nocmd);
		this.getCommand("give").setExecutor(nocmd);
		this.getCommand("speed").setExecutor(nocmd);
		this.getCommand("fly").setExecutor(nocmd);
		this.getCommand("furnace").setExecutor(nocmd);
		this.getCommand("craft").setExecutor(nocmd);
		this.getCommand("enderchest").setExecutor(nocmd);
		this.getCommand("tp").setExecutor(nocmd);
	}
	
	@Override
	public void onDisable() {
		//When the plugin is disable.
		System.out.println("vSurvival has been disabled");
	}
	
}
