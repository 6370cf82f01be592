// Stand-in for a Bukkit inventory.
package org.bukkit.inventory;

public interface Inventory {
	void addItem(ItemStack... items);
}
