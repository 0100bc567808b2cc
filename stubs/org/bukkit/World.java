// Stand-in for the Bukkit API, which is not served here.
package org.bukkit;

import org.bukkit.block.Block;

public interface World
{
	Block getBlockAt(int x, int y, int z);

	default Block getBlockAt(Location l)
	{
		return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ());
	}
}
