// Stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit
{
	public static Server server;
	public static CommandSender getConsoleSender() { return message -> System.out.println("[CONSOLE] " + message); }
	/**
	 * Any name gives a world here, while Bukkit returns null for a world that isn't loaded.
	 */
	public static World getWorld(String name) { return () -> name; }
}
