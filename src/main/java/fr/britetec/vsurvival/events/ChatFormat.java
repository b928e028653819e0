package fr.britetec.vsurvival.events;

import fr.britetec.vsurvival.vSurvival;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Listener that sets the chat layout from the "chat.format" config key.
 */
public class ChatFormat implements Listener {

	private vSurvival main;
	public ChatFormat(vSurvival main) {
		this.main = main;
	}
	
	@EventHandler()
	public void chatFormat(AsyncPlayerChatEvent e) {
		Player player = e.getPlayer();
		
		//The message goes in as the format argument, so '%' typed in chat is not read as a format code.
		e.setFormat(main.getConfig().getString("chat.format").replace("&", "§").replace("{message}", "%2$s").replace("{player}", player.getName()));
		
	}
	
}
