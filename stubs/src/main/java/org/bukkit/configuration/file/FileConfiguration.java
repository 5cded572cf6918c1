// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** The top-level keys of a YAML file. */
public class FileConfiguration {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public FileConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			// An empty file loads as null here and makes putAll throw; Bukkit reads such a file as
			// a config with no keys.
			values.putAll(new Yaml().<Map<String, Object>>load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
