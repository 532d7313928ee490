// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
	Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	{
		reloadConfig();
	}
	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return description; }
	public Server getServer() { return Bukkit.server; }
	public File getDataFolder() { return new File("plugins", description.yaml.getString("name")); }
	public InputStream getResource(String name) { return getClass().getResourceAsStream("/" + name); }
	/**
	 * Any name gives a command here, while Bukkit returns null for commands that plugin.yml
	 * doesn't declare.
	 */
	public Command getCommand(String name) { return commands.computeIfAbsent(name, key -> new Command(description.yaml.getString("commands." + key + ".usage"))); }
	public FileConfiguration getConfig() { return config; }
	public void reloadConfig() { config = new FileConfiguration(new File(getDataFolder(), "config.yml"), getResource("config.yml")); }
	/**
	 * Bukkit logs a failed save, but this one throws.
	 */
	public void saveConfig() { try { config.save(); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
