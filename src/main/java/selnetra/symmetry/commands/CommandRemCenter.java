/*
 * Removes the sending player's centre from Symmetry.Centers and leaves the Counts entry for a
 * later centre; senders that are not players are refused.
 */
package selnetra.symmetry.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import selnetra.symmetry.Symmetry;

public class CommandRemCenter implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			// Having no centre set is not an error, and the reply is still sent.
			Symmetry.Centers.remove(player.getName());
			player.sendMessage("Center removed");
			return true;
		}
		return false;
	}
}
