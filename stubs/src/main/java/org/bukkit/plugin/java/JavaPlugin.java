// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public class PluginDescriptionFile {
		public String getVersion() {
			return description.get("version");
		}
	}

	private final Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Path configFile = Path.of("plugins", description.get("name"), "config.yml");
	private final FileConfiguration config = new FileConfiguration();

	public JavaPlugin() {
		if (Files.exists(configFile)) {
			try {
				config.putAll(new Yaml().load(Files.readString(configFile)));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public PluginDescriptionFile getDescription() {
		return new PluginDescriptionFile();
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			// Writes the map flat with its dotted keys, where Bukkit writes nested YAML sections.
			Files.writeString(configFile, new Yaml().dump(config));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
