// Stand-in for the Minecraft server that hosts the plugin: loads it, keeps the players and worlds, fires the events.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final PluginManager pluginManager = new PluginManager();
	public final Map<String, Player> online = new LinkedHashMap<>();
	public final Set<String> ops = new HashSet<>();
	private final Set<String> known = new HashSet<>();
	private final Map<String, World> worlds = new HashMap<>();
	public JavaPlugin plugin;

	public Server() {
		Bukkit.server = this;
	}

	// Reads plugin.yml from the loader, creates the main class with its data folder plugins/<name>/ under folder, and enables it.
	public void load(ClassLoader loader, File folder) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(folder, "plugins/" + yml.get("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand((String) name));
		}
		plugin.onEnable();
	}

	public Player join(String name, String world) {
		// Played-before lasts only as long as this object; nothing is saved, unlike a server.
		Player player = new Player(name, worlds.computeIfAbsent(world, w -> new World()), !known.add(name));
		online.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			Bukkit.broadcastMessage(event.getJoinMessage());
		}
		return player;
	}

	public void quit(String name) {
		PlayerQuitEvent event = new PlayerQuitEvent(online.get(name), name + " left the game");
		pluginManager.callEvent(event);
		online.remove(name);
		if (event.getQuitMessage() != null) {
			Bukkit.broadcastMessage(event.getQuitMessage());
		}
	}

	// line is what follows the '/': the label, then the arguments.
	public void command(String name, String line) {
		String[] words = line.split(" ");
		// Unlike Bukkit, plugin.yml aliases and permission are not checked before the executor.
		PluginCommand command = plugin.getCommand(words[0].toLowerCase());
		if (command == null || command.executor == null) {
			online.get(name).sendMessage("Unknown command");
		} else if (!command.executor.onCommand(online.get(name), command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// As on a server, false sends the usage text, which is "/<command>" when plugin.yml gives none.
			online.get(name).sendMessage("/" + words[0]);
		}
	}

	public void chat(String name, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(online.get(name));
		pluginManager.callEvent(event);
		Bukkit.broadcastMessage(String.format(event.getFormat(), name, message));
	}

	// java -jar bukkit-standin.jar PLUGIN.jar, then console lines: join NAME [WORLD], quit NAME, op NAME, NAME /LABEL ARGS..., NAME TEXT..., stop
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.trim().split(" ", 2);
			try {
				if (words[0].equals("join")) {
					String[] join = words[1].split(" ");
					server.join(join[0], join.length > 1 ? join[1] : "world");
				} else if (words[0].equals("quit")) {
					server.quit(words[1]);
				} else if (words[0].equals("op")) {
					server.ops.add(words[1]);
				} else if (words[1].startsWith("/")) {
					server.command(words[0], words[1].substring(1));
				} else {
					server.chat(words[0], words[1]);
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		server.plugin.onDisable();
	}
}
