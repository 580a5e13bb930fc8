/*
 * Exercises the /sysinfo command of the plug-in that plugin.yml names, loading it once before all
 * tests. Each test runs the command through a sender that records every reply and grants every
 * permission node except one, then checks fixed text exactly and machine-dependent values by
 * pattern.
 */
package tk.synedor.serverstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

import server.StandInServer;

public class ServerStatusTest {

	/**
	 * Prefix on the first reply line of the version, ram and disk output and on every error; other
	 * lines carry none.
	 */
	static final String PREFIX = "§cSystem §7> §f";
	static JavaPlugin plugin;

	@BeforeClass
	public static void load() throws Exception {
		plugin = StandInServer.load();
	}

	/** Runs /sysinfo for a sender that holds every node but denied. */
	static List<String> run(String denied, String... args){
		List<String> messages = new ArrayList<>();
		plugin.getCommand("sysinfo").execute(new CommandSender() {
			public void sendMessage(String message){
				messages.add(message);
			}

			public boolean hasPermission(String name){
				// With denied null, equals always returns false, so every node is granted.
				return !name.equals(denied);
			}
		}, "sysinfo", args);
		return messages;
	}

	@Test
	public void version(){
		assertEquals(List.of(PREFIX + "You are using 'ServerStatus' version 1.0"), run(null));
	}

	@Test
	public void help(){
		assertEquals(Arrays.asList("< ServerStatus - (c) ExampleStudios >", "/sysinfo ram - Shows current ram information",
				"/sysinfo disk - Shows disk information", "/sysinfo sys - Shows system information",
				"/sysinfo cpu - Shows current cpu information"), run(null, "help"));
	}

	@Test
	public void ram(){
		// Both byte counts vary by machine, so only their digit form is checked.
		assertTrue(run(null, "ram").get(0).matches(PREFIX + "RAM: \\d+ Bytes / \\d+ Bytes"));
	}

	@Test
	public void disk(){
		List<String> lines = run(null, "disk");
		assertEquals(PREFIX + "Root: /", lines.get(0));
		assertEquals("- Disk space -", lines.get(1));
		assertTrue(lines.get(4).matches("Total space: [1-9]\\d* Bytes"));
	}

	@Test
	public void sys(){
		assertEquals(Arrays.asList("Operating system: " + System.getProperty("os.name"), "Architecture: " + System.getProperty("os.arch"),
				"Version: " + System.getProperty("os.version")), run(null, "sys"));
	}

	@Test
	public void cpu(){
		assertEquals(List.of("Available cpus: " + Runtime.getRuntime().availableProcessors()), run(null, "cpu"));
	}

	@Test
	public void errors(){
		for(String sub : new String[] {"help", "ram", "disk", "sys", "cpu"}){
			// Each subcommand is guarded by its own node, "sysinfo." plus its name.
			assertEquals(List.of(PREFIX + "Access denied."), run("sysinfo." + sub, sub));
		}
		assertEquals(List.of(PREFIX + "Unknown command."), run(null, "gpu"));
		assertEquals(List.of(PREFIX + "This is not a valid command. Type '/sysinfo help' for help."), run(null, "ram", "now"));
		// Mixed case still reaches the cpu output, so subcommands match without regard to case.
		assertEquals(List.of("Available cpus: " + Runtime.getRuntime().availableProcessors()), run(null, "CpU"));
	}
}
