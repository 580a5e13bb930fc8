// Stand-in for the Bukkit API, written from what ServerStatus and the stand-in server call.
package org.bukkit;

import java.util.HashMap;

import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager(){
		return pluginManager;
	}

	/** The enabled plug-ins, by the name in their plugin.yml. */
	public static class PluginManager extends HashMap<String, JavaPlugin> {

		public JavaPlugin getPlugin(String name){
			return get(name);
		}
	}
}
