/*
 * Records the sending player's current location in Symmetry.Centers under the player's name and
 * reports it in block coordinates; senders that are not players are refused.
 */
package selnetra.symmetry.commands;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import selnetra.symmetry.Symmetry;

public class CommandCenter implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			Location center = player.getLocation();
			Symmetry.Centers.put(player.getName(), center);
			// putIfAbsent keeps a count set earlier, so moving the centre doesn't reset it.
			Symmetry.Counts.putIfAbsent(player.getName(), 4);
			player.sendMessage("Center set at " + center.getBlockX() + " " + center.getBlockY() + " " + center.getBlockZ());
			return true;
		}
		return false;
	}
}
