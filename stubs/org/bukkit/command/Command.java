// Stand-in for the Bukkit API, written from what ServerStatus and the stand-in server call.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {

	private final String name;
	private JavaPlugin executor;

	public Command(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setExecutor(JavaPlugin executor){
		this.executor = executor;
	}

	/** Hands one run of this command to its executor. */
	public boolean execute(CommandSender sender, String label, String[] args){
		// Unlike Bukkit, false sends no usage message.
		return executor.onCommand(sender, this, label, args);
	}
}
