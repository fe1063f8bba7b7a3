/*
 * Drives Main's command handler with stub senders while capturing standard output, and checks each
 * reply together with the first world's time read half a second after the command.
 */
package me.DrasaVex.CrazyMoon;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Main main = new Main();

	private String run(String player, String... args) throws Exception {
		out.reset();
		// Only Steve is an op, so only he passes the stub player's permission checks.
		main.onCommand(new Player(player, player.equals("Steve")), null, "crazymoon", args);
		// The time is reset after the command, so a nonzero time in the result can only come from
		// a repeating task that ran during the pause.
		Bukkit.getWorlds().get(0).setTime(0);
		Thread.sleep(500);
		return out.toString(StandardCharsets.UTF_8) + Bukkit.getWorlds().get(0).getTime();
	}

	@Test
	public void commands() throws Exception {
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		main.onEnable();
		main.onCommand(() -> "CONSOLE", null, "crazymoon", new String[0]);
		assertTrue(run("Steve").startsWith("§0[§6CrazyMoon§0]§d Steve §6§lPlugin Commands:\n"));
		assertTrue(run("Steve", "credits").contains("plugin version: 1.0.0.\n"));
		assertTrue(run("Alex", "on").endsWith(" Alex§4You dont have permission to use this command!\n0"));
		assertTrue(run("Steve", "fly").equals("0"));
		assertTrue(run("Steve", "on").endsWith("Steve §chave turned on the §6CrazyMoon!\n18000"));
		run("Steve", "on");
		assertTrue(run("Steve", "off").endsWith(" Steve §chave turned off the §6CrazyMoon!\n0"));
	}
}
