// Stand-in for a Bukkit world: its time alone.
package org.bukkit;

public class World {
	private volatile long time;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
