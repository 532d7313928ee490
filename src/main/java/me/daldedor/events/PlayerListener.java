/*
 * Teleports each joining player to the spawn point saved under SpawnJoin.Spawn in the plugin
 * config. It asks the plugin for its config on every join instead of keeping its own copy.
 */
package me.daldedor.events;

import me.daldedor.SpawnJoin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener
{
	private SpawnJoin plugin;
	
	public PlayerListener(SpawnJoin plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event)
	{
		FileConfiguration config = this.plugin.getConfig();
		String world = config.getString("SpawnJoin.Spawn.world");
		// If no world is saved, no spawn has been set, so the player stays where they joined.
		if (world != null)
		{
			event.getPlayer().teleport(new Location(Bukkit.getWorld(world), config.getDouble("SpawnJoin.Spawn.x"), config.getDouble("SpawnJoin.Spawn.y"), config.getDouble("SpawnJoin.Spawn.z"), (float) config.getDouble("SpawnJoin.Spawn.yaw"), (float) config.getDouble("SpawnJoin.Spawn.pitch")));
		}
	}
}
