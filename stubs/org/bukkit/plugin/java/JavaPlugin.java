// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin
{
	public String name;
	public final Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	public void onEnable()
	{
	}

	public Server getServer()
	{
		return new Server();
	}

	public Command getCommand(String name)
	{
		return commands.get(name);
	}

	File configFile()
	{
		return new File("plugins/" + name, "config.yml");
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig()
	{
		// Bukkit also sets defaults from the jar's config.yml; this stub does not.
		config = new FileConfiguration(configFile());
	}

	public void saveConfig()
	{
		config.save(configFile());
	}
}
