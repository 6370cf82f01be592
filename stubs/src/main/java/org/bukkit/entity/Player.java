// Stand-in for a Bukkit player: keeps what it is told and what it gets.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	public String name;
	public List<String> messages = new ArrayList<>();
	public Player killer;
	public List<ItemStack> items = new ArrayList<>();
	public Player(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + ": " + message);
	}
	public Player getKiller() {
		return killer;
	}
	public Inventory getInventory() {
		return added -> items.addAll(Arrays.asList(added));
	}
}
