// Stand-in for a Minecraft server, written from what ServerStatus needs: it loads the plug-in that
// plugin.yml names, enables it, and runs each line typed on standard input as a console command.
package server;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	public static JavaPlugin load() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		Bukkit.getPluginManager().put(description.getName(), plugin);
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load();
		CommandSender console = new CommandSender() {
			public void sendMessage(String message){
				System.out.println(message);
			}

			public boolean hasPermission(String name){
				return true;
			}
		};
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().trim().split("\\s+");
			String label = words[0].replaceFirst("^/", "");
			// Unlike a Bukkit server, only this plug-in's commands are known; others print Unknown
			// command.
			Command command = plugin.getCommand(label);
			if(command == null){
				System.out.println("Unknown command: " + label);
			} else {
				command.execute(console, label, Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
