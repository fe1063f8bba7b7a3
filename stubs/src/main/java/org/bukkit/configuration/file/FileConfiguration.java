// Stand-in for Bukkit's FileConfiguration: keyed by whole dotted paths.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	/**
	 * Ignores defaults not yet copied, unlike Bukkit, which falls back to them.
	 */
	public int getInt(String path) {
		return (Integer) getOrDefault(path, 0);
	}

	public String getString(String path) {
		return (String) get(path);
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(this::putIfAbsent);
		}
	}
}
