/*
 * Registers a command that repeatedly sets every loaded world's time to 18000 on a scheduler task,
 * and stops it again on request. Configable loads the repeat period from the config file at enable
 * time, and CrazyMoon() stores the resulting task id so the "on" and "off" branches can cancel it.
 */
package me.DrasaVex.CrazyMoon;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	String Version = this.getDescription().getVersion();
	/**
	 * Id of the repeating task from the latest "on"; it is overwritten each time a new task is
	 * scheduled.
	 */
	int CrazyMoon;
	/**
	 * Repeat period in ticks, read from "CrazyMoon.Moon Speed" by Configable.
	 */
	int MoonSpeed;
	
	@Override
	public void onEnable() {
		this.saveConfig();
		// MoonSpeed is only set here, so this must run before any "on" command schedules the task.
		Configable();
		System.out.println("[CrazyMoon] CrazyMoon has been Enabled!");
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender p, Command command, String label, String[] args) {
		if (label.equalsIgnoreCase("crazymoon")) {
			// Returning here after the help text keeps args[0] from being read on an empty array.
			if (args.length == 0 ) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&' ,getConfig().getString("CrazyMoon.Prefix"))+ "§d "
						+p.getName()+" §6§lPlugin Commands:");
				p.sendMessage("§c/CrazyMoon off - Turning off the CrazyMoon.");
				p.sendMessage("§c/CrazyMoon on - Turning on the CrazyMoon.");
				p.sendMessage("§c/CrazyMoon credits - Plugin maker credits.");
				return true;
			
			}
			if (args[0].equalsIgnoreCase("on")) {
				if (p.hasPermission("crazymoon.on")) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("CrazyMoon.Prefix"))+"§d"+p.getName()+" §chave turned on the §6CrazyMoon!");
					// Cancelling the stored id first means repeated "on" commands replace the task
					// instead of stacking copies.
					Bukkit.getScheduler().cancelTask(CrazyMoon);
					CrazyMoon();
				}
		
		else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("CrazyMoon.Prefix"))+"§d "+p.getName()+ChatColor.translateAlternateColorCodes('&', getConfig().getString("CrazyMoon.No Permission Message")));
				}
			}
			if (args[0].equalsIgnoreCase("off")) {
				if (p.hasPermission("crazymoon.off")) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("CrazyMoon.Prefix"))+"§d "+p.getName()+" §chave turned off the §6CrazyMoon!");
					// Only the task stops; the worlds keep whatever time the last run set.
					Bukkit.getScheduler().cancelTask(CrazyMoon);
				}
			else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("CrazyMoon.Prefix"))+"§d "+p.getName()+ChatColor.translateAlternateColorCodes('&', getConfig().getString("CrazyMoon.No Permission Message")));
			}
		}
		// Unlike "on" and "off", this branch checks no permission.
		if (args[0].equalsIgnoreCase("credits")) {
			p.sendMessage("§4§l§m---------------------------------------------");
			p.sendMessage("§a§lPlugin made by MoonCrafter!");
			p.sendMessage("§a§lThis plugin is free to edit soo you can aucally do whatever with the codes and stuff like that.");
			p.sendMessage("§a§lplugin version: "+Version+".");
			p.sendMessage("§4§l§m---------------------------------------------");
		}
	}
		return true;	
	}
	
	
	public void CrazyMoon(){
		// Keeps every world locked at midnight, repeating every MoonSpeed ticks
		CrazyMoon = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			@Override
			public void run() {
				for (World w : Bukkit.getWorlds()) {
					w.setTime(18000);
				}
			}
		}, 0, MoonSpeed);
	}
	
	public void Configable() {
		FileConfiguration config = this.getConfig();
		config.addDefault("CrazyMoon.Moon Speed", 5);
		config.addDefault("CrazyMoon.No Permission Message", "&4You dont have permission to use this command!");
		config.addDefault("CrazyMoon.Prefix", "&0[&6CrazyMoon&0]");
		// Copying defaults writes the missing keys into the saved file, so the default of 5 gives
		// a period of 5 ticks, four runs per second.
		config.options().copyDefaults(true);
		MoonSpeed = config.getInt("CrazyMoon.Moon Speed");
		saveConfig();
	}

}
