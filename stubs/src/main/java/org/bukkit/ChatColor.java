// Stand-in for Bukkit's ChatColor: colour codes alone.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

	public static String translateAlternateColorCodes(char code, String text) {
		return text.replaceAll(Pattern.quote(code + "") + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
