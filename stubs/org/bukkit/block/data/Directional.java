// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.block.data;

import org.bukkit.block.BlockFace;

public interface Directional extends BlockData
{
	BlockFace getFacing();

	void setFacing(BlockFace face);
}
