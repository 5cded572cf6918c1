// Stand-in for a Minecraft server's console (see README): loads the plugin into the stand-in server in
// the working folder, then acts out each line of standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;

public final class Console {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				act(server, line.trim(), line.trim().split(" +"));
			} catch (RuntimeException e) {
				System.out.println("Cannot read \"" + line + "\": " + e.getMessage());
			}
		}
	}

	private static void act(Server server, String line, String[] w) {
		if (line.isEmpty()) {
			return;
		} else if (line.startsWith("/")) {
			server.dispatchCommand(server.getConsoleSender(), line.substring(1));
		} else if (w[0].equals("join")) {
			server.join(w[1]);
		} else if (w[0].equals("quit")) {
			server.quit(player(server, w[1]).getName());
		} else if (w[0].equals("op")) {
			player(server, w[1]).setOp(true);
		} else if (w[0].equals("tick")) {
			server.tick(Integer.parseInt(w[1]));
		} else if (w[0].equals("block")) {
			server.getWorld().setType(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), material(w[4]));
		} else if (w[0].equals("signs")) {
			for (String[] sign : server.signs.values()) {
				System.out.println(ChatColor.stripColor(String.join(" | ", sign)));
			}
		} else if (w[0].equals("show")) {
			System.out.println(player(server, w[1]));
		} else {
			playerAct(player(server, w[0]), line.substring(w[0].length()).trim(), w);
		}
	}

	private static void playerAct(Player p, String rest, String[] w) {
		if (rest.startsWith("/")) {
			Bukkit.dispatchCommand(p, rest.substring(1));
		} else if (w[1].equals("give")) {
			p.getInventory().addItem(new ItemStack(material(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1));
		} else if (w[1].equals("use")) {
			p.use(w.length > 2 ? new ItemStack(material(w[2])) : null);
		} else if (w[1].equals("click")) {
			p.click(Integer.parseInt(w[2]));
		} else if (w[1].equals("move")) {
			float yaw = w.length > 6 ? Float.parseFloat(w[5]) : 0, pitch = w.length > 6 ? Float.parseFloat(w[6]) : 0;
			p.moveTo(new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), yaw, pitch));
		} else if (w[1].equals("fall") || w[1].equals("shot")) {
			p.damage(w[1].equals("fall") ? DamageCause.FALL : DamageCause.PROJECTILE, Double.parseDouble(w[2]));
		} else if (w[1].equals("sign")) {
			p.placeSign(rest.substring(4).trim());
		} else {
			throw new IllegalArgumentException("no such act");
		}
	}

	private static Player player(Server server, String name) {
		Player player = server.getPlayerExact(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private static Material material(String name) {
		return Material.valueOf(name.toUpperCase());
	}
}
