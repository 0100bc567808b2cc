// Stand-in for the Bukkit API, which is not served here.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server
{
	public PluginManager getPluginManager()
	{
		return Bukkit.manager;
	}
}
