// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.command;

public interface CommandExecutor
{
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
