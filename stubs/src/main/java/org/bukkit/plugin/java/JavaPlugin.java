// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private File dataFolder;
	private FileConfiguration config;

	public final void setDataFolder(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	/** Copies a resource of the plugin's jar into the data folder, keeping a file already there unless replace. */
	public void saveResource(String path, boolean replace) {
		File file = new File(dataFolder, path);
		// An existing file is skipped without a word here, where Bukkit logs a warning.
		if (file.exists() && !replace) {
			return;
		}
		file.getParentFile().mkdirs();
		// A resource missing from the jar gives a null stream, so Files.copy throws
		// NullPointerException; Bukkit throws IllegalArgumentException instead.
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
