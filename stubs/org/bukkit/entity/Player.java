// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Bukkit's Player is an interface; here it is a plain class.
 */
public class Player implements CommandSender
{
	final String name;
	public Location location;
	public GameMode mode = GameMode.CREATIVE;

	public Player(String name, Location location)
	{
		this.name = name;
		this.location = location;
	}

	public String getName()
	{
		return name;
	}

	public GameMode getGameMode()
	{
		return mode;
	}

	public Location getLocation()
	{
		return location;
	}

	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
}
