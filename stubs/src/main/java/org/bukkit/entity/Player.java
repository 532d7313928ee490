// Stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	String name;
	List<String> permissions;
	Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0);

	public Player(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Only listed names match here, while in Bukkit ops also get permissions whose default is op.
	 */
	public boolean hasPermission(String name) { return permissions.stream().anyMatch(name::equalsIgnoreCase); }
	public boolean isOp() { return permissions.contains("op"); }
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }
}
