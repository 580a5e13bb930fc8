// Stand-in for the Bukkit API, written from what ServerStatus and the stand-in server call.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A plug-in's plugin.yml. */
public class PluginDescriptionFile {

	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream stream){
		// Unlike Bukkit, missing keys give null, not an exception.
		yaml = new Yaml().load(stream);
	}

	public String getName(){
		return (String) yaml.get("name");
	}

	public String getVersion(){
		return String.valueOf(yaml.get("version"));
	}

	public String getMain(){
		return (String) yaml.get("main");
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCommands(){
		return (Map<String, Object>) yaml.get("commands");
	}
}
