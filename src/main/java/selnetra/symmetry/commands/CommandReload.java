/*
 * Reloads the configuration of the plugin registered as Symmetry and prints a console note, for
 * any sender.
 */
package selnetra.symmetry.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandReload implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Bukkit.getPluginManager().getPlugin("Symmetry").reloadConfig();
		System.out.println("§aSymmetry plugin config reloaded");
		// Always returns true, whatever the arguments.
		return true;
	}
}
