/*
 * Loads the plugin the way a server would, with a temporary folder as its root, joins Alice as an
 * op and Bob without, then drives commands, chat, joins and quits and checks what lands in each
 * player's message list. Most expected texts are read from the plugin's saved config through
 * text(), so they follow config wording. Each test starts fresh because @Before builds a new
 * Server and TemporaryFolder gives a new root.
 */
package fr.britetec.vsurvival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Server;

/**
 * Loads the plugin into the stand-in server as a real server would, then plays its players.
 */
public class vSurvivalTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private Player alice, bob;

	@Before
	public void start() throws Exception {
		// Constructing a Server also points the static Bukkit.server at it, so permission checks
		// in this test see this test's ops.
		server = new Server();
		server.load(getClass().getClassLoader(), folder.getRoot());
		// Ops must be set before any command runs; the Player stub checks only this set, so Alice
		// holds every permission and Bob none.
		server.ops.add("Alice");
		alice = server.join("Alice", "world");
		bob = server.join("Bob", "world");
		// Both joins broadcast a join message, and Bob's also reaches Alice, so the lists are
		// cleared to let each test start empty.
		alice.messages.clear();
		bob.messages.clear();
	}

	private String text(String key) {
		// Config text marks colours with &, and the assertions expect the plugin to have turned
		// each & into §, so "&aHi" becomes "§aHi".
		return server.plugin.getConfig().getString(key).replace("&", "§");
	}

	/**
	 * Returns the sender's live list rather than a copy, so messages that arrive later also show
	 * in it.
	 */
	private List<String> run(Player player, String line) {
		player.messages.clear();
		server.command(player.getName(), line);
		return player.messages;
	}

	private void edit(String from, String to) throws Exception {
		File file = new File(folder.getRoot(), "plugins/vSurvival/config.yml");
		// Rewrites the saved copy in the data folder; if from is not found the file stays
		// unchanged. Only the reload command makes the plugin read it again, and it runs as Alice
		// because she is an op.
		Files.writeString(file.toPath(), Files.readString(file.toPath()).replace(from, to));
		run(alice, "survival reload");
	}

	@Test
	public void enablingSavesConfigAndBindsEveryCommand() {
		assertTrue(new File(folder.getRoot(), "plugins/vSurvival/config.yml").isFile());
		// A declared command with no executor answers "Unknown command", so this fails for any
		// command the plugin left unbound.
		for (String name : server.plugin.commands.keySet()) {
			assertNotEquals(name, List.of("Unknown command"), run(alice, name));
			assertTrue(name, !alice.messages.isEmpty());
		}
	}

	@Test
	public void survivalShowsCreditsHelpAndReloads() throws Exception {
		assertEquals(List.of("§a§lvSurvival §7§l> §7Plugin by §dMarlow"), run(alice, "survival"));
		assertTrue(run(alice, "survival help").get(1).contains("reload"));
		edit("Config reloaded.", "Done.");
		assertEquals(List.of("§a§lvSurvival §7§l> §aDone."), alice.messages);
	}

	@Test
	public void pvpShowsAndSwitchesTheSendersWorld() {
		// Carol is in a different world whose PvP is still on, showing that pvp off changes only
		// the sender's world.
		Player carol = server.join("Carol", "nether");
		assertEquals(List.of(text("messages.pvp-now-disabled")), run(alice, "pvp off"));
		assertEquals(List.of(text("messages.pvp-disabled")), run(bob, "pvp"));
		assertEquals(List.of(text("messages.pvp-enabled")), run(carol, "pvp"));
		assertEquals(List.of(text("messages.pvp-now-enabled")), run(alice, "pvp on"));
		assertEquals(List.of(text("messages.pvp-enabled")), run(bob, "pvp"));
	}

	@Test
	public void pvpOnOrOffAgainSaysItAlreadyIs() {
		assertEquals(List.of(text("messages.pvp-already-enabled")), run(alice, "pvp on"));
		run(alice, "pvp off");
		assertEquals(List.of(text("messages.pvp-already-disabled")), run(alice, "pvp off"));
	}

	@Test
	public void broadcastSendsTheWordsToEveryone() {
		run(alice, "broadcast hello all");
		String expected = text("broadcast.format").replace("{message}", "hello all").replace("{player}", "Alice");
		assertEquals(List.of(expected), alice.messages);
		assertEquals(List.of(expected), bob.messages);
	}

	@Test
	public void broadcastWithoutWordsSaysSoToTheSenderOnly() {
		assertEquals(List.of(text("broadcast.no-arguments")), run(alice, "broadcast"));
		assertTrue(bob.messages.isEmpty());
	}

	@Test
	public void clearchatPushesOutEveryChatThenNamesWhoCleared() {
		run(alice, "clearchat");
		// The line at index 500 is a single space and the last one, at 501, names who cleared.
		assertEquals(502, bob.messages.size());
		assertEquals(" ", bob.messages.get(500));
		assertEquals(text("messages.clearchat").replace("{player}", "Alice"), bob.messages.get(501));
	}

	@Test
	public void blockedCommandsAnswerWithTheirMessage() {
		for (String name : List.of("gamemode", "give", "speed", "fly", "furnace", "craft", "enderchest", "tp")) {
			assertEquals(List.of(text("messages." + name)), run(bob, name));
		}
	}

	@Test
	public void commandsWithoutPermissionAreRefused() {
		assertEquals(List.of(text("messages.survival-no-permissions")), run(bob, "survival"));
		for (String line : List.of("pvp on", "broadcast hi", "clearchat")) {
			assertEquals(List.of(text("messages.no-permissions")), run(bob, line));
		}
		assertTrue(alice.messages.isEmpty());
		assertTrue(alice.getWorld().getPVP());
	}

	@Test
	public void chatUsesTheFormatAndShowsPercentAsTyped() {
		// Server formats chat with String.format, passing the name and message as arguments, so
		// this checks that % in typed text reaches players as written.
		server.chat("Bob", "100% sure %s");
		assertEquals(List.of(text("chat.format").replace("{player}", "Bob").replace("{message}", "100% sure %s")), alice.messages);
	}

	@Test
	public void joinAndQuitAreAnnouncedAndAFirstJoinGetsTheKit() {
		Player carol = server.join("Carol", "world");
		assertEquals(List.of(text("events.join.message").replace("{player}", "Carol")), alice.messages);
		// Carol is new to this Server, so hasPlayedBefore is false and she gets the kit in this
		// order.
		assertEquals(List.of(Material.STONE_SWORD, Material.STONE_PICKAXE, Material.STONE_AXE), carol.getInventory().items);
		server.quit("Carol");
		// Index 0 is Carol's join message, so the leave message is at index 1.
		assertEquals(text("events.leave.message").replace("{player}", "Carol"), alice.messages.get(1));
	}

	@Test
	public void kitIsNotGivenOnASecondJoinNorWhenDisabled() throws Exception {
		// Bob already joined in start(), so this join has hasPlayedBefore true.
		server.quit("Bob");
		assertTrue(server.join("Bob", "world").getInventory().items.isEmpty());
		// Changes the enabled key just before items and applies it through the reload; Dave is
		// new, so only that flag keeps his inventory empty.
		edit("enabled: true\n  items", "enabled: false\n  items");
		assertTrue(server.join("Dave", "world").getInventory().items.isEmpty());
	}
}
