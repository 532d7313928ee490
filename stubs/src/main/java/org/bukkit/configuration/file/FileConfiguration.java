// Stand-in.
package org.bukkit.configuration.file;

import java.io.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration
{
	File file;
	YamlConfiguration yaml;

	public FileConfiguration(File file, InputStream defaults)
	{
		this.file = file;
		yaml = YamlConfiguration.loadConfiguration(file);
		yaml.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults)));
	}
	public String getString(String path) { return yaml.getString(path); }
	public double getDouble(String path) { return yaml.getDouble(path); }
	public void set(String path, Object value) { yaml.set(path, value); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) { yaml.getOptions().setCopyDefaults(value); }
	/**
	 * Bukkit's save takes a file argument, but this one writes to the file given at construction.
	 */
	public void save() throws IOException
	{
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
}
