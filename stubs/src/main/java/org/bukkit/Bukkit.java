// Stand-in for the Bukkit server and its plugin manager, with the part a server plays.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server;
	public File folder;
	List<Listener> listeners = new ArrayList<>();
	Map<String, Player> players = new HashMap<>();
	public Bukkit(File folder) {
		this.folder = folder;
		server = this;
	}
	public static Bukkit getServer() {
		return server;
	}
	public Bukkit getPluginManager() {
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}
	public Player getPlayer(String name) {
		return players.get(name);
	}
	public void play(String... moves) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new FileConfiguration(new File("plugin.yml")).getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (String move : moves) {
			String[] words = move.split(" ");
			Player player = players.computeIfAbsent(words[0], Player::new);
			if (words[1].equals("kills")) {
				Player dead = players.computeIfAbsent(words[2], Player::new);
				dead.killer = player;
				PlayerDeathEvent event = () -> dead;
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// Calls every public annotated method with the death event, unlike
							// Bukkit, which finds non-public handlers too and passes an event only
							// to handlers whose parameter type matches it.
							method.invoke(listener, event);
						}
					}
				}
			} else {
				String name = words[1].substring(1);
				plugin.onCommand(player, () -> name, name, new String[0]);
			}
		}
		plugin.onDisable();
	}
	public static void main(String[] moves) throws Exception {
		new Bukkit(new File("plugins")).play(moves);
	}
}
