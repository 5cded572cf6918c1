// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * The server in a folder: its plugin, players, one world and the ticks. Every outward effect is one
 * line on standard output, colours stripped, and is kept in out for the tests.
 */
public class Server {
	public final List<String> out = new ArrayList<String>();
	/** The lines of the signs placed, by block. */
	public final Map<String, String[]> signs = new LinkedHashMap<String, String[]>();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final World world = new World(this);
	private final CommandSender console = new CommandSender("CONSOLE", true);

	public Server(File folder) throws IOException, ReflectiveOperationException {
		// Each new Server replaces the static one, so a second load can run in the same JVM;
		// Bukkit refuses to set its server twice.
		Bukkit.server = this;
		pluginManager.loadPlugin(new File(folder, "plugins"));
	}

	public void report(String line) {
		line = ChatColor.stripColor(line);
		out.add(line);
		System.out.println(line);
	}

	/** Runs r; an exception is reported, to sender too where one is given, and the server goes on. */
	public void guard(CommandSender sender, Runnable r) {
		try {
			r.run();
		} catch (RuntimeException e) {
			if (sender != null) {
				sender.sendMessage("An internal error occurred while attempting to perform this command");
			}
			report("[error] " + e);
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/** The stand-in signs nobody in. */
	public boolean getOnlineMode() {
		// A fixed false here, while a real server reports whether it runs in online mode.
		return false;
	}

	public World getWorld() {
		return world;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<Player>(players.values());
	}

	public Player getPlayerExact(String name) {
		return players.get(name);
	}

	public Player join(String name) {
		Player player = new Player(name, new Location(world, 0.5, 64, 0.5, 0, 0));
		players.put(name, player);
		report("[join] " + name);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void quit(String name) {
		pluginManager.callEvent(new PlayerQuitEvent(players.get(name)));
		players.remove(name);
		report("[quit] " + name);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		if (pluginManager.runCommand(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			return true;
		}
		// A command no plugin takes is logged as a dispatched line, which a real server never
		// writes.
		report("[" + sender.getName() + " dispatched] /" + commandLine);
		sender.sendMessage("Unknown command");
		return false;
	}
}
