// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public Bukkit getServer() {
		return Bukkit.getServer();
	}
	public FileConfiguration getDescription() {
		return new FileConfiguration(new File("plugin.yml"));
	}
	public File getDataFolder() {
		return new File(getServer().folder, getDescription().getString("name"));
	}
	public FileConfiguration getConfig() {
		// Rereads the file on each call, unlike Bukkit, which keeps one cached config.
		return new FileConfiguration(new File(getDataFolder(), "config.yml"));
	}
	public void saveConfig() {
		getConfig().save();
	}
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
