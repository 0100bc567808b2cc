/*
 * Mirrors a placed or broken block across a line through the center, copying it to the reflected
 * spot when that spot is within the configured distance, with physics cancelled during the write.
 */
package selnetra.symmetry;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

public class SymmetryMirror
{
	public static void MirrorX(World world, Block block, Location center)
	{
		// MirrorX reflects along z: a center z of 10 and a block z of 13 give a dz of 3 and a
		// target z of 7, while x and y stay the same.
		int dz = block.getZ() - center.getBlockZ();
		
		if (Math.abs(dz) <= Symmetry.maxXdist)
		{
			Symmetry.noUpdate = true;
			Location nloc = new Location(world, block.getX(), block.getY(), center.getBlockZ() - dz);
			Block b = world.getBlockAt(nloc);
			Utils.MirrorBlockZ(world, block, b);
			Symmetry.noUpdate = false;
		}
	}
	
	public static void MirrorZ(World world, Block block, Location center)
	{
		int dx = block.getX() - center.getBlockX();
		
		// MirrorZ reflects along x in the same way, but checks the z-named limit.
		if (Math.abs(dx) <= Symmetry.maxZdist)
		{
			Symmetry.noUpdate = true;
			Location nloc = new Location(world, center.getBlockX() - dx, block.getY(), block.getZ());
			Block b = world.getBlockAt(nloc);
			Utils.MirrorBlockX(world, block, b);
			Symmetry.noUpdate = false;
		}
	}
}
