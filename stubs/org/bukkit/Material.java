// Stand-in for the Bukkit API, which is not served here.
package org.bukkit;

import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_13_R2.CraftBlockData;

public enum Material
{
	/**
	 * Bukkit has hundreds of materials; this stub has five.
	 */
	AIR(0, false), STONE(0, false), PISTON(1, false), CHEST(1, true), SIGN(2, true);

	public final int kind;
	public final boolean tile;

	Material(int kind, boolean tile)
	{
		this.kind = kind;
		this.tile = tile;
	}

	public BlockData createBlockData()
	{
		return kind == 1 ? new CraftBlockData.Directed(this) : kind == 2 ? new CraftBlockData.Rotated(this) : new CraftBlockData(this);
	}
}
