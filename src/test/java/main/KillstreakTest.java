/*
 * Runs the plugin on the stub server in a temporary folder and checks one round of play: the /kill
 * reply, the announcement, the diamond reward, the /killstreaks table and the saved streak file.
 * It then turns on money in the saved config and checks the payment on a second server.
 */
package main;

import static org.junit.Assert.*;

import com.earth2me.essentials.api.Economy;
import java.nio.file.*;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class KillstreakTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void countsAnnouncesRewardsAndKeepsStreaks() throws Exception {
		Path data = folder.getRoot().toPath().resolve("Killstreak");
		Bukkit server = new Bukkit(folder.getRoot());
		server.play("Alice /kill", "Alice kills Bob", "Alice kills Bob", "Alice kills Bob", "Alice kills Bob", "Bob kills Alice", "Bob /killstreaks");
		Player alice = server.getPlayer("Alice");
		Player bob = server.getPlayer("Bob");
		assertEquals("Kill ;)", alice.messages.get(0));
		// After one /kill and four kills of Bob, Alice's streak is expected to read 5.
		assertEquals("\u00a7cAlice has a killstreak of 5!", bob.messages.get(0));
		assertEquals(List.of(new ItemStack(Material.DIAMOND, 1)), alice.items);
		assertTrue(bob.messages.contains("| \u00a7cBob\u00a7f | \u00a7e1\u00a7f |"));
		// Only Bob's streak of 1 is expected in the file, after Bob killed Alice.
		assertEquals(List.of("Bob 1"), Files.readAllLines(data.resolve("killstreak.txt")));

		Path config = data.resolve("config.yml");
		Files.writeString(config, Files.readString(config).replace("use-money: false", "use-money: true"));
		// This server shares the same folder, so Bob's saved streak of 1 plus these four kills
		// reaches 5.
		new Bukkit(folder.getRoot()).play("Carol kills Dave", "Bob kills Dave", "Bob kills Dave", "Bob kills Dave", "Bob kills Dave");
		// The stub economy adds each payment to Bob's total.
		assertEquals(100, Economy.balances.get("Bob"), 0);
	}
}
