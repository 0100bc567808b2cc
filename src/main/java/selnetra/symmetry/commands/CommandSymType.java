/*
 * Sets the calling player's symmetry mode in Symmetry.SymTypes, keyed by name, as a byte code: 0
 * is radial, 1 is mirror X and 2 is mirror Z.
 */
package selnetra.symmetry.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import selnetra.symmetry.Symmetry;

public class CommandSymType implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			if (args == null || args.length < 1) {
				return false;
			}
			Player player = (Player) sender;
			// Matching uses contains and is checked in this order, so "mirrorxradial" selects
			// radial.
			if (args[0].contains("radial")) {
				Symmetry.SymTypes.put(player.getName(), (byte) 0);
				player.sendMessage("Symmetry mode is now §lRadial");
				return true;
			}
			if (args[0].contains("mirrorx")) {
				Symmetry.SymTypes.put(player.getName(), (byte) 1);
				player.sendMessage("Symmetry mode is now §lMirror X");
				return true;
			}
			if (args[0].contains("mirrorz")) {
				Symmetry.SymTypes.put(player.getName(), (byte) 2);
				player.sendMessage("Symmetry mode is now §lMirror Z");
				return true;
			}
		}
		// Unmatched words and non-player senders return false and leave the mode unchanged.
		return false;
	}
}
