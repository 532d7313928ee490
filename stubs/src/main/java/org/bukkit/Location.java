// Stand-in.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch)
{
	/**
	 * Bukkit prints a different format, and the tests match this one.
	 */
	public String toString() { return getWorld.getName() + " " + getX + " " + getY + " " + getZ + " " + getYaw + " " + getPitch; }
}
