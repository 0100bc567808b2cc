// Stand-in for the Bukkit API, which is not served here.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit
{
	static final PluginManager manager = new PluginManager();

	public static PluginManager getPluginManager()
	{
		return manager;
	}
}
