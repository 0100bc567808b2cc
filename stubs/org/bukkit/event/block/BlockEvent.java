// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockEvent
{
	final Block block;
	final Player player;

	public BlockEvent(Block block, Player player)
	{
		this.block = block;
		this.player = player;
	}

	public Block getBlock()
	{
		return block;
	}

	public Player getPlayer()
	{
		return player;
	}
}
