// Stand-in for CraftBukkit, which is not served here.
package org.bukkit.craftbukkit.v1_13_R2;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.v1_13_R2.TileEntity;

import org.bukkit.World;
import org.bukkit.block.Block;

public class CraftWorld implements World
{
	public final Map<String, Block> blocks = new LinkedHashMap<>();

	public Block getBlockAt(int x, int y, int z)
	{
		// Reuses one block per position; CraftBukkit makes new ones.
		return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(this, x, y, z));
	}

	public TileEntity getTileEntityAt(int x, int y, int z)
	{
		return getBlockAt(x, y, z).tile;
	}
}
