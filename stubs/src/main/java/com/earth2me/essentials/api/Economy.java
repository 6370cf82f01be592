// Stand-in for the Essentials economy: balances kept in memory.
package com.earth2me.essentials.api;

import java.util.*;

public class Economy {
	public static Map<String, Double> balances = new HashMap<>();
	public static void add(String name, double amount) {
		balances.merge(name, amount, Double::sum);
	}
}
