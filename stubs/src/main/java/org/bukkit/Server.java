// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit's Server interface, this class is its own plugin manager. It loads the single
 * plugin named by the main key in plugin.yml.
 */
public class Server extends PluginManager
{
	Map<String, Player> players = new HashMap<>();
	public JavaPlugin plugin;

	public PluginManager getPluginManager() { return this; }
	public void load(ClassLoader loader) throws Exception
	{
		Bukkit.server = this;
		plugin = (JavaPlugin) loader.loadClass(new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).yaml.getString("main")).newInstance();
		plugin.onEnable();
	}
	public void console(Scanner in) throws Exception
	{
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().split(" +");
			if (words[0].equals("join"))
			{
				Player player = new Player(words[1], List.of(words).subList(2, words.length));
				players.put(words[1], player);
				callEvent(new PlayerJoinEvent(player));
				System.out.println(words[1] + " at " + player.getLocation());
			}
			else if (words[0].equals("move"))
			{
				double[] at = Arrays.stream(words, 3, 8).mapToDouble(Double::parseDouble).toArray();
				players.get(words[1]).teleport(new Location(Bukkit.getWorld(words[2]), at[0], at[1], at[2], (float) at[3], (float) at[4]));
			}
			else
			{
				int i = words[0].startsWith("/") ? 0 : 1;
				plugin.getCommand(words[i].substring(1).toLowerCase()).execute(i == 0 ? Bukkit.getConsoleSender() : players.get(words[0]), words[i].substring(1), Arrays.copyOfRange(words, i + 1, words.length));
			}
		}
	}
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		server.console(new Scanner(System.in));
		server.plugin.onDisable();
	}
}
