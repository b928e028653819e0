// Stand-in for the Minecraft server's Bukkit API: only what vSurvival calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private Object root;

	// A missing file gives an empty configuration.
	public FileConfiguration(File file) {
		if (!file.exists()) {
			return;
		}
		try (Reader in = new FileReader(file, StandardCharsets.UTF_8)) {
			root = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Follows a dotted path through nested sections; any value is given as its text, a missing one as null.
	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}
}
