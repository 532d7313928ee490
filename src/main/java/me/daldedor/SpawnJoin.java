/*
 * Plugin entry point for Bukkit. On enable it logs a banner to the console, binds the spawnjoin
 * command to SJCommands and registers a PlayerListener, then makes sure config.yml exists. Both
 * handlers receive this instance, so they share its config and the version string built when the
 * plugin object is constructed.
 */
package me.daldedor;

import java.io.File;

import me.daldedor.events.PlayerListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SpawnJoin extends JavaPlugin
{
	//GLOBALS
	public String rutaConfig;
	
	PluginDescriptionFile file = this.getDescription();
	/**
	 * The description's version is wrapped in brackets, so version 1.2 becomes "[1.2]", and
	 * SJCommands shows this string to players.
	 */
	public String version = "[" + file.getVersion() + "]";
	public String prefix = "&8(&aSpawnJoin&8)";
	
	
	@Override
	public void onEnable()
	{
		//FUNCTION TO ACTIVATE PLUGIN 
		
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l&m----------------------------------------"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',prefix + " &ahas been activated correctly"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + " &aCurrent version of the plugin: &f" + version));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&'," &8&l&m----------------------------------------"));
		
		// getCommand returns null when spawnjoin is not declared in plugin.yml, so that
		// declaration is required for this call to succeed.
		registerCommands();
		registerEvents();
		
		registerConfig();
	}
	
	@Override
	public void onDisable()
	{
		//FUNCTION TO DEACTIVATE PLUGIN 
		
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l&m----------------------------------------"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',prefix + " &cHas been deactivated correctly"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + " &aCurrent version of the plugin: &f" + version));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l&m----------------------------------------"));
		
	}
	
	public void registerCommands()
	{
		//REGISTER COMMANDS
		getCommand("spawnjoin").setExecutor(new SJCommands(this));
	}
	
	public void registerEvents()
	{
		//REGISTER EVENTS
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new PlayerListener(this), this);
	}
	
	public void registerConfig()
	{
		File config = new File(this.getDataFolder(), "config.yml");
		rutaConfig = config.getPath();
		// Defaults are copied and written only when the file is absent, so an existing config.yml,
		// including a saved spawn, is not overwritten here.
		if(!config.exists())
		{
			this.getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}
}
