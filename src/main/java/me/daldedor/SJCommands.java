/*
 * Handles the /spawnjoin command for players. With no argument it shows the version. The help,
 * reload and setspawn subcommands print usage, reread the config file, or store the player's
 * current position. Message texts are read from the plugin's config on each call, and setspawn
 * writes its location into that same config and saves it to disk. Non-player senders are refused
 * before any argument is examined.
 */
package me.daldedor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SJCommands implements CommandExecutor
{
	private SpawnJoin plugin;
	
	public SJCommands(SpawnJoin plugin) 
	{
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Values are fetched fresh on each call rather than cached, so a reload changes the
		// messages of the next command.
		FileConfiguration config = this.plugin.getConfig();
		
		String prefix = config.getString("Messages.Prefix");
		String reload = config.getString("Messages.Reload_config");
		String nopermissions = config.getString("Messages.No_permissions");
		
		String setspawn = config.getString("Messages.Setspawn");
		
		String version = plugin.version;
		
		if(!(sender instanceof Player))
		{
			// Any non-player sender, such as a command block, gets its refusal printed on the
			// server console, and returning false makes Bukkit also show the command's usage text.
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + " &cThis command disabled in console!"));
			return false;
		}
		
		Player player = (Player) sender;
		if (args.length > 0 ) 
		{
			if (args[0].equalsIgnoreCase("help")) 
			{
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/SpawnJoin setspawn &8- &fSet join spawn"));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/SpawnJoin reload &8- &fReload config"));
				return true;
			}
			else if (args[0].equalsIgnoreCase("reload")) 
			{
				// Access comes from the specific node, the SpawnJoin.* wildcard, or operator
				// status, and is refused only when all three are missing.
				if (!player.hasPermission("SpawnJoin.reload") && !player.hasPermission("SpawnJoin.*") && !player.isOp()) 
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + nopermissions));
					return true;
				}
				
				else
				{
					plugin.reloadConfig();	
					// The reload text was read before reloadConfig ran, so this confirmation uses
					// the message from the previous file.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + reload));
					return true;
				}	
			}
			else if (args[0].equalsIgnoreCase("setspawn")) 
			{
				if (!player.hasPermission("SpawnJoin.Setspawn") && !player.hasPermission("SpawnJoin.*") && !player.isOp()) 
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + nopermissions));
					return true;
				}
				else
				{
					Location loc = player.getLocation();
					double x = loc.getX();
					double y = loc.getY();
					double z = loc.getZ();
					String world = loc.getWorld().getName();
					float yaw = loc.getYaw();
					float pitch = loc.getPitch();
					// Coordinates are stored as doubles and yaw and pitch as floats, with the
					// world kept by name rather than as an object.
					config.set("SpawnJoin.Spawn.x", x);
					config.set("SpawnJoin.Spawn.y", y);
					config.set("SpawnJoin.Spawn.z", z);
					config.set("SpawnJoin.Spawn.yaw", yaw);
					config.set("SpawnJoin.Spawn.pitch", pitch);
					config.set("SpawnJoin.Spawn.world", world);
					// Saving writes the spawn to config.yml, because a later reload rereads the
					// file and would drop an unsaved position.
					this.plugin.saveConfig();
					
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + setspawn));
					return true;
				}
				
					
			}
			else
			{
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + " &cCommand not found"));
				return true;
			}
			
		}
		
		else
		{
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + " &e" + version));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/SpawnJoin help"));
			return true;
		}
		
	}
}
