/*
 * Drives the plugin through the Server class's console script. A "join" line adds a player with
 * the listed permissions, and a "move" line teleports a player. Any other line runs a command as
 * the named player, or as the console when no name comes first. Printed output builds up over a
 * whole test, so the assertions use contains or endsWith.
 */
package me.daldedor;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Scanner;

import org.bukkit.Server;
import org.junit.Test;

public class SpawnJoinTest
{
	File config = new File("plugins/SpawnJoin/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	String run(String lines) throws Exception
	{
		server.console(new Scanner(lines));
		// Turns color codes into $ and the colored plugin prefix into P, which keeps the expected
		// strings readable.
		return out.toString("UTF-8").replace('\u00a7', '$').replace("$8($aSpawnJoin$8)", "P");
	}
	String enable(String lines) throws Exception
	{
		// JUnit makes a new instance for each test, so this runs once per test: it deletes the
		// saved config and points stdout at out.
		if (server == null)
		{
			config.delete();
			System.setOut(new PrintStream(out, true, "UTF-8"));
		}
		server = new Server();
		server.load(getClass().getClassLoader());
		return run(lines);
	}

	@Test
	public void enableAndDisable() throws Exception
	{
		assertTrue(enable("").contains("plugin: $f[1.0]") && config.length() > 99);
		Files.writeString(config.toPath(), "a: 1\n");
		enable("");
		server.plugin.onDisable();
		// The file is still 5 bytes, so neither the second enable nor onDisable rewrote an
		// existing config.
		assertTrue(run("").contains("$cHas been deactivated") && config.length() == 5);
	}

	@Test
	public void commandsAndReload() throws Exception
	{
		assertTrue(enable("join A\njoin O SpawnJoin.reload\nA /spawnjoin x\n/spawnjoin\nA /spawnjoin reload\nA /spawnjoin\nA /SpawnJoin help").contains("[A] P $cCommand not found\n"
				+ "[CONSOLE] P $cThis command disabled in console!\n[CONSOLE] /spawnjoin [help|reload|setspawn]\n[A] P $cNo permission\n"
				+ "[A] P $e[1.0]\n[A] $a/SpawnJoin help\n[A] $a/SpawnJoin setspawn $8- $fSet join spawn"));
		Files.writeString(config.toPath(), "Messages:\n  Prefix: '&bNew'\n");
		assertTrue(run("O /spawnjoin reload\nO /spawnjoin x").endsWith("$aReloaded\n[O] $bNew $cCommand not found\n"));
	}

	@Test
	public void setspawnAndJoin() throws Exception
	{
		assertTrue(enable("join A\nA /spawnjoin setspawn\njoin B op\nmove B end 1 2 3 4 5\nB /spawnjoin setspawn").contains("A at world 0.0 64.0 0.0 0.0 0.0\n[A] P $cNo"));
		// The new server reads the config the first one saved, so C lands where op player B set
		// the spawn.
		assertTrue(enable("join C spawnjoin.SETSPAWN\nmove C a 0 0 0 0 0\nC /spawnjoin setspawn\njoin D SpawnJoin.*\nD /spawnjoin setspawn").endsWith("C at end 1.0 2.0 3.0 4.0 5.0\n"
				+ "[C] P $aSpawn set\nD at a 0.0 0.0 0.0 0.0 0.0\n[D] P $aSpawn set\n"));
	}
}
