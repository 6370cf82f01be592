/*
 * Counts consecutive kills per player name. The counts are kept as text entries of name, separator
 * and count in killstreak.txt through a ListStore that is loaded on enable and saved on disable.
 * Each player kill raises the killer's count by replacing their old entry with a new one, and each
 * death deletes the victim's entry, so a streak lasts until that player dies. From five kills on,
 * every kill is announced to all online players, and every fifth kill earns Essentials money or
 * one diamond. The Kill command raises the sender's own count the same way.
 */
package main;

import com.earth2me.essentials.api.Economy;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import util.ListStore;

public class Killstreak extends JavaPlugin implements Listener {
	public ListStore list;
	public String seperator = " ";
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("Killstreak V" + this.getDescription().getVersion()
				+ " enabled!");
		String data = getDataFolder().getAbsolutePath();
		// The data folder has to exist before ListStore loads or saves killstreak.txt inside it.
		new File(data).mkdirs();
		list = new ListStore(new File(data + File.separator + "killstreak.txt"));
		list.load();
		loadConfig();
	}

	@Override
	public void onDisable() {
		list.save();
		System.out.println("Killstreak V" + this.getDescription().getVersion()
				+ " disabled!");
	}

	public void loadConfig() {
		FileConfiguration cfg = getConfig();
		// Default values fill any keys missing from the saved config, and saveConfig writes them
		// out, so the language and message lookups below find values.
		cfg.options().copyDefaults(true);
		saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("Killstreaks")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				showAll(p);
			}
		}
		if (cmd.getName().equalsIgnoreCase("Kill")) {
			int streak = 0;
			// The count is part of the entry's text, so the old entry is removed before the
			// incremented one is added; otherwise "Steve 2" and "Steve 3" would both stay.
			if (contains(sender.getName())) {
				streak = getValue(sender.getName());
				list.remove(sender.getName() + seperator + streak);
			}
			streak++;
			list.add(sender.getName() + seperator + streak);
			sender.sendMessage("Kill ;)");
		}
		return true;
	}

	// Entries are stored as "<name><seperator><streak>"
	private boolean contains(String player) {
		for (String tmp : list.getValues()) {
			String[] arr = tmp.split(seperator);
			if(arr[0].equals(player)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the number after the separator in the first entry whose name matches, or 0 when no
	 * entry matches.
	 */
	private int getValue(String player) {
		for (String tmp : list.getValues()) {
			String[] arr = tmp.split(seperator);
			 if(arr[0].equals(player)) {
					return Integer.parseInt(arr[1]);
				}
			}
		return 0;
	}

	public void showAll(Player p) {
		p.sendMessage(ChatColor.DARK_RED + "O==[]::::::::::::::> "
				+ ChatColor.RED + "" + ChatColor.UNDERLINE + "Killstreaks"
				+ ChatColor.DARK_RED + " <::::::::::::::[]==O");
		p.sendMessage("");
		p.sendMessage(ChatColor.UNDERLINE + "| Player | Killstreak |");
		p.sendMessage("");
		for (String tmp : list.getValues()) {
			String[] arr = tmp.split(seperator);
			p.sendMessage("| " + ChatColor.RED + arr[0] + ChatColor.WHITE + " | " + ChatColor.YELLOW + arr[1] + ChatColor.WHITE + " |");
		}
		p.sendMessage("");
		p.sendMessage(ChatColor.DARK_RED + "O==[]::::::::::::::> "
				+ ChatColor.RED + "" + ChatColor.UNDERLINE + "Killstreaks"
				+ ChatColor.DARK_RED + " <::::::::::::::[]==O");
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerDie(PlayerDeathEvent evt) {
		if (evt.getEntity().getKiller() instanceof Player) {
			int streak = 0;
			if (contains(evt.getEntity().getKiller().getName())) {
				streak = getValue(evt.getEntity().getKiller().getName());
				list.remove(evt.getEntity().getKiller().getName() + seperator
						+ streak);
			}
			streak++;
			list.add(evt.getEntity().getKiller().getName() + seperator
					+ streak);
			// A 4th kill gives nothing, the 5th is announced and rewarded, the 6th to 9th are only
			// announced, and the 10th is rewarded again.
			if (streak >= 5) {
				String language = getConfig().getString("config.language");
				// Keys are read under "messages-" plus the configured language, so the language
				// "en" reads messages-en.get-diamond.
				String msg1 = getConfig().getString("messages-" + language + ".get-diamond");
				String msg2 = getConfig().getString("messages-" + language + ".get-ks");
				String money = getConfig().getString("messages-" + language + ".get-money");
				boolean money_use = getConfig().getBoolean("config.use-money");
				int bounty = getConfig().getInt("config.money");
				// '$' marks colour codes in the message, and &player& and &streak& are filled in.
				msg2 = ChatColor.translateAlternateColorCodes('$', msg2);
				msg2 = msg2.replace("&player&", evt.getEntity().getKiller().getName());
				msg2 = msg2.replace("&streak&", streak+"");
				for(Player player : Bukkit.getServer().getOnlinePlayers()) {
					player.sendMessage(msg2);
				}
				// Reward every fifth kill in a row
				if(streak%5 == 0) {
					if(money_use) {
						try {
							Economy.add(evt.getEntity().getKiller().getName(), bounty);
							evt.getEntity().getKiller().sendMessage(ChatColor.GREEN + money);
						} catch (Exception e) {
							e.printStackTrace();
							evt.getEntity().getKiller().sendMessage("[ERROR] You need Essentials!");
						}
					} else {
						evt.getEntity()
						.getKiller()
						.getInventory()
						.addItem(new ItemStack(Material.DIAMOND, 1));
						evt.getEntity().getKiller().sendMessage(ChatColor.GREEN + msg1);
					}
				}
			}
		}
		// The victim's entry is deleted, so their next kill fails contains and starts again at 1.
		if (contains(evt.getEntity().getName())) {
			int streak = getValue(evt.getEntity().getName());
			list.remove(evt.getEntity().getName() + seperator + streak);
		}
	}
}
