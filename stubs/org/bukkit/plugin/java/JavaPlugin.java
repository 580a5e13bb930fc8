// Stand-in for the Bukkit API, written from what ServerStatus and the stand-in server call.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private PluginDescriptionFile description;
	private final Map<String, Command> commands = new HashMap<>();

	/** Called by the server on loading: hands the plug-in its plugin.yml and the commands it declares. */
	public final void init(PluginDescriptionFile description){
		this.description = description;
		for(String name : description.getCommands().keySet()){
			commands.put(name, new Command(name));
		}
	}

	public PluginDescriptionFile getDescription(){
		return description;
	}

	public Command getCommand(String name){
		// Case-sensitive here; Bukkit lowercases the name first.
		return commands.get(name);
	}

	public void onEnable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
