/*
 * Replaces the join and quit broadcasts with configured texts that carry the player's name, and on
 * a player's first join adds the starter tools switched on in config.
 */
package fr.britetec.vsurvival.events;

import fr.britetec.vsurvival.vSurvival;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class JoinEvent implements Listener {

	private vSurvival main;
	public JoinEvent(vSurvival main) {
		this.main = main;
	}
	
	@EventHandler()
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		
		e.setJoinMessage(main.getConfig().getString("events.join.message").replace("&", "§").replace("{player}", player.getName()));
		
		// hasPlayedBefore is false only when the server has no saved data for the player, so the
		// kit goes to newcomers.
		if(player.hasPlayedBefore() == false) {
			// Flags are compared to the exact text "true", so a value such as "TRUE" or "yes"
			// leaves the kit or item off.
			if(main.getConfig().getString("starting-inventory.enabled").equals("true")) {
				PlayerInventory inv = player.getInventory();
				
				if(main.getConfig().getString("starting-inventory.items.stone_sword.enabled").equals("true")) {
					// Each tool is checked on its own, so any subset of the three can be given.
					inv.addItem(new ItemStack(Material.STONE_SWORD));
				}
				
				if(main.getConfig().getString("starting-inventory.items.stone_pickaxe.enabled").equals("true")) {
					inv.addItem(new ItemStack(Material.STONE_PICKAXE));
				}
				
				if(main.getConfig().getString("starting-inventory.items.stone_axe.enabled").equals("true")) {
					inv.addItem(new ItemStack(Material.STONE_AXE));
				}
				
			}
		}
		
	}
	
	@EventHandler()
	public void onQuit(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		
		e.setQuitMessage(main.getConfig().getString("events.leave.message").replace("&", "§").replace("{player}", player.getName()));
		
	}
	
}
