/*
 * Gives every test a freshly loaded server in its own JUnit temporary folder, plus helpers that
 * count exact lines in its log. reload edits one key of the config.yml the plugin wrote and then
 * builds a new Server on the same folder. The plugin therefore loads from the edited file, and the
 * old log is dropped.
 */
package me.ValviTix.LS;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** LS loaded from plugin.yml into the stand-in server, in a folder of its own. */
abstract class ServerTest {
	@TempDir
	File dir;
	Server server;

	@BeforeEach
	void load() throws Exception {
		server = new Server(dir);
	}

	Path config() {
		return new File(dir, "plugins/LastManStanding/config.yml").toPath();
	}

	/** Sets a key of the config.yml on disk, then loads the server again. */
	void reload(String key, String value) throws Exception {
		String text = new String(Files.readAllBytes(config()), StandardCharsets.UTF_8);
		// (?m) makes ^ and $ match at each line, so only a line that starts with the key is
		// rewritten, for example to "Rating_On_Game_Start: false". A key absent from the file
		// changes nothing.
		Files.write(config(), text.replaceAll("(?m)^" + key + ":.*$", key + ": " + value).getBytes(StandardCharsets.UTF_8));
		server = new Server(dir);
	}

	Player op(String name) {
		Player player = server.join(name);
		player.setOp(true);
		return player;
	}

	long count(String line) {
		return server.out.stream().filter(line::equals).count();
	}

	void once(String line) {
		assertEquals(1, count(line), line);
	}
}
