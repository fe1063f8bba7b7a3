// Stand-in for a Bukkit player: an op has every permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean op) implements CommandSender {

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return op;
	}
}
