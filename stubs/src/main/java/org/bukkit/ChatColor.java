// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	DARK_RED, RED, YELLOW, GREEN, WHITE, UNDERLINE;
	public String toString() {
		return "\u00a7" + "4ceafn".charAt(ordinal());
	}
	public static String translateAlternateColorCodes(char code, String text) {
		// Replaces every such character, unlike Bukkit, which also needs a valid colour code after
		// it.
		return text.replace(code, '\u00a7');
	}
}
