/*
 * Serves a /sysinfo chat command on a Bukkit server, reporting the plugin version, JVM memory,
 * disk roots, OS properties and processor count to the sender. onEnable registers this plugin as
 * the command's executor, so every later /sysinfo call arrives in onCommand. onCommand branches on
 * the argument count, then on one case-insensitive keyword, and checks that keyword's sysinfo.*
 * permission before reading any figures. The helper methods at the end supply the memory and OS
 * values for the ram and sys replies.
 */
package tk.synedor.serverstatus;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerStatus extends JavaPlugin {

	public String prefix = "§cSystem §7> §f";
	/**
	 * Built from prefix when the object is created, so a later change to prefix does not reach
	 * this message.
	 */
	public String accessDenied = prefix + "Access denied.";
	
	/**
	 * Holds the enable start time only so onEnable can log how long its setup took.
	 */
	long millis;
	
	@Override
	public void onEnable() {
		millis = System.currentTimeMillis();
		System.out.println("Starting up...");
		
		// Makes this class the handler for the plugin's sysinfo command, which is what routes it
		// into onCommand.
		getCommand("sysinfo").setExecutor(this);
		
		super.onEnable();
		long time = System.currentTimeMillis() - millis;
		System.out.println("Time taken: " + time + "ms");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		
		if(command.getName().equals("sysinfo")){
			// Zero arguments print the version, exactly one selects a report, and two or more fall
			// through to the invalid-command message.
			if(args.length == 0){
				
				sender.sendMessage(prefix + "You are using 'ServerStatus' version " + Bukkit.getPluginManager().getPlugin("ServerStatus").getDescription().getVersion());
				
			} else if(args.length == 1){
				
				String param = args[0];
				
				if(param.equalsIgnoreCase("help")){
					
					if(sender.hasPermission("sysinfo.help")){
						sender.sendMessage("< ServerStatus - (c) ExampleStudios >");
						sender.sendMessage("/sysinfo ram - Shows current ram information");
						sender.sendMessage("/sysinfo disk - Shows disk information");
						sender.sendMessage("/sysinfo sys - Shows system information");
						sender.sendMessage("/sysinfo cpu - Shows current cpu information");
					} else {
						sender.sendMessage(accessDenied);
					}
					
					
				} else if(param.equalsIgnoreCase("ram")){
					
					if(sender.hasPermission("sysinfo.ram")){
						sender.sendMessage(prefix + "RAM: " + usedMem() + " Bytes / " + totalMem() + " Bytes");
					} else {
						sender.sendMessage(accessDenied);
					}
					
				} else if(param.equalsIgnoreCase("disk")){
					
					if(sender.hasPermission("sysinfo.disk")){
						for(File root : File.listRoots()){
							long free = root.getFreeSpace();
							long total = root.getTotalSpace();
							long used = total - free;
							
							// Roots that report zero total space are skipped; otherwise, for
							// example, free 40 and total 100 print used 60.
							if(total != 0){
								sender.sendMessage(prefix + "Root: " + root.getAbsolutePath());
								sender.sendMessage("- Disk space -");
								sender.sendMessage("Free space: " + free + " Bytes");
								sender.sendMessage("Used space: " + used + " Bytes");
								sender.sendMessage("Total space: " + total + " Bytes");
								sender.sendMessage(" ");
							}
						}
					} else {
						sender.sendMessage(accessDenied);
					}
					
				} else if(param.equalsIgnoreCase("sys")){
					
					if(sender.hasPermission("sysinfo.sys")){
						sender.sendMessage("Operating system: " + OSname());
						sender.sendMessage("Architecture: " + OsArch());
						sender.sendMessage("Version: " + OSversion());
					} else {
						sender.sendMessage(accessDenied);
					}
					
				} else if(param.equalsIgnoreCase("cpu")){
					
					if(sender.hasPermission("sysinfo.cpu")){
						OperatingSystemMXBean os = ManagementFactory.getOperatingSystemMXBean();
						int processors = os.getAvailableProcessors();
						
						sender.sendMessage("Available cpus: " + processors);
						
					} else {
						sender.sendMessage(accessDenied);
					}
					
				} else {
					sender.sendMessage(prefix + "Unknown command.");
				}
				
			} else {
				sender.sendMessage(prefix + "This is not a valid command. Type '/sysinfo help' for help.");
			}
		}
		
		// Every branch has sent its own messages, so the command is handled and Bukkit sends no usage.
		return true;
	}
	
	
	public long totalMem(){
		// Heap the JVM currently has reserved, not the maximum it may grow to, so the ram reply
		// compares used memory with reserved memory.
		return Runtime.getRuntime().totalMemory();
	}
	
	public long usedMem(){
		// Reserved heap minus its unused part; for example, 512 MB reserved with 200 MB free gives
		// 312 MB in use.
		return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
	}
	
	public String OSname(){
		return System.getProperty("os.name");
	}
	
	public String OSversion(){
		return System.getProperty("os.version");
	}
	
	public String OsArch(){
		return System.getProperty("os.arch");
	}
}
