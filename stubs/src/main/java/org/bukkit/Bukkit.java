// Stand-in for the Bukkit server and its console.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	public interface Server {
		Scheduler getScheduler();
	}

	public static class Scheduler {
		private final Timer timer = new Timer(true);
		private final List<TimerTask> tasks = new ArrayList<>();

		public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
			TimerTask timerTask = new TimerTask() {
				@Override
				public void run() {
					task.run();
				}
			};
			// Runs tasks on a daemon Timer thread with 50 ms ticks, not on Bukkit's main server
			// thread.
			timer.schedule(timerTask, delay * 50, Math.max(period, 1) * 50);
			tasks.add(timerTask);
			return tasks.size();
		}

		public void cancelTask(int id) {
			if (id > 0) {
				tasks.get(id - 1).cancel();
			}
		}
	}

	private static final List<World> worlds = List.of(new World(), new World());
	private static final Scheduler scheduler = new Scheduler();

	public static Server getServer() {
		return () -> scheduler;
	}

	public static Scheduler getScheduler() {
		return scheduler;
	}

	public static List<World> getWorlds() {
		return worlds;
	}

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Console lines are read as sender name, label, then arguments; names passed as program
	 * arguments are ops.
	 */
	public static void main(String[] ops) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if (words.length > 1) {
				plugin.onCommand(new Player(words[0], Arrays.asList(ops).contains(words[0])), new Command(), words[1],
						Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
