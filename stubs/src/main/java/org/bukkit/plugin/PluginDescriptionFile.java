// Stand-in.
package org.bukkit.plugin;

import java.io.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile
{
	public YamlConfiguration yaml;

	/**
	 * Skips Bukkit's required-field checks and InvalidDescriptionException.
	 */
	public PluginDescriptionFile(InputStream stream) { yaml = YamlConfiguration.loadConfiguration(new InputStreamReader(stream)); }
	public String getVersion() { return yaml.getString("version"); }
}
