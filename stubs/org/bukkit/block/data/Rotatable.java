// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.block.data;

import org.bukkit.block.BlockFace;

public interface Rotatable extends BlockData
{
	BlockFace getRotation();

	void setRotation(BlockFace face);
}
