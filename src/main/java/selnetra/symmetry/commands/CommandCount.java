/*
 * Shows or sets the calling player's count, kept in Symmetry.Counts under the player's name. With
 * no argument it reports the stored value, or 4 when none is stored. With an argument it parses
 * the number, clamps it, and stores it.
 */
package selnetra.symmetry.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import selnetra.symmetry.Symmetry;

public class CommandCount implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(args == null || args.length < 1) {
				int count = 4;
				if(Symmetry.Counts.containsKey(player.getName())) {
					count = Symmetry.Counts.get(player.getName());
				}
				player.sendMessage("Count is " + count);
				return true;
			} else {
				if(args[0] != null) {
					// A non-numeric argument makes parseInt throw NumberFormatException before
					// anything is stored.
					int count = Integer.parseInt(args[0]);
					if(count > Symmetry.maxCount) {
						count = Symmetry.maxCount;
						player.sendMessage("Count is more than maximum, changed to " + count);
					} else
					if(count < 2) {
						count = 2;
						player.sendMessage("Count must be larger than 2, changed to " + count);
					} else {
						player.sendMessage("Count now is " + count);
					}
					Symmetry.Counts.put(player.getName(), count);
				} else {
					int count = 4;
					if(Symmetry.Counts.containsKey(player.getName())) {
						count = Symmetry.Counts.get(player.getName());
					}
					player.sendMessage("Count is " + count);
				}
				return true;
			}
		}
		// Non-player senders get false and change nothing.
		return false;
	}
}
