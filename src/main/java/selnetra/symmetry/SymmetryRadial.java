/*
 * Copies a block to evenly spaced points on a horizontal circle around the center, at the block's
 * own height and distance. Each copy's facing or rotation is turned to match its position, and
 * block-entity data is copied to each spot as well.
 */
package selnetra.symmetry;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Directional;
import org.bukkit.block.data.Rotatable;

public class SymmetryRadial
{
	private static double pi2 = Math.PI * 2;
	
	public static void GenCircle(World world, Block block, Location center, int count)
	{
		if (center == null)
		{
			return;
		}
		
		Location loc = block.getLocation();
		// Distance is measured in x and z only, so height never counts against maxRadius.
		double dist = GetRadDistance(loc, center);
		
		if (dist <= Symmetry.maxRadius)
		{
			int y = block.getY();
			// GetAngle receives z and x in swapped roles so that the angle fits the sin-for-x,
			// cos-for-z layout below. A block 5 south (dz 5) gives 90 and an offset of 0, so i = 0
			// would land on cz + 5; a block 5 east gives 180 and an offset of π/2.
			double offset = (GetAngle(center.getBlockZ(), center.getBlockX(), block.getZ(), block.getX()) - 90.0) / 180.0 * Math.PI;
			BlockFace dir = null;
			
			BlockData data = block.getBlockData();
			boolean isDirect = data instanceof Directional;
			boolean isRotatable = data instanceof Rotatable;
			
			if (isDirect)
			{
				dir = ((Directional)data).getFacing();
				// Up or down facings need no turning, so such blocks are copied as plain data
				// unless they are rotatable.
				isDirect = dir != BlockFace.UP && dir != BlockFace.DOWN;
			}
			isRotatable = isRotatable && !isDirect;
			int sector = GetSector(center.getBlockX(), center.getBlockZ(), block.getX(), block.getZ());
			
			int rotStart = 0;
			if (isRotatable)
			{
				rotStart = Utils.getFaceAngle(((Rotatable)data).getRotation());
			}
			
			// Starts at 1 because position 0 is the original block: a count of 4 yields three
			// copies a quarter turn apart, and a count of 1 or less yields none.
			for (int i = 1; i < count; i++)
			{
				double pos = (double)i / count * pi2 + offset;
				int x = (int)Math.round(center.getBlockX() + Math.sin(pos) * dist);
				int z = (int)Math.round(center.getBlockZ() + Math.cos(pos) * dist);
				
				Block b = world.getBlockAt(x, y, z);
				if (isDirect)
				{
					// With more than two copies, the facing turns 90 degrees each time a copy
					// lands in a new sector. With exactly two, the single copy sits opposite, so
					// its facing is reversed.
					if (count > 2)
					{
						int newsector = GetSector(center.getBlockX(), center.getBlockZ(), x, z);
						if (newsector != sector)
						{
							sector = newsector;
							dir = Rotate90(dir);
						}
					}
					else
					{
						dir = dir.getOppositeFace();
					}
					
					Directional direct = (Directional)data.clone();
					direct.setFacing(dir);
					b.setBlockData(direct);
				}
				else
				{
					if (isRotatable)
					{
						Rotatable rot = (Rotatable)data.clone();
						
						// Steps back by the copy's share of the 16 rotation steps: rotStart 0
						// (NORTH), count 4 and i 1 give (0 - 4) & 15 = 12, which is WEST.
						int angle = (rotStart - (int)((float)i / count * 16.0F)) & 0x0F;
						rot.setRotation(Utils.FACING[angle]);
						
						b.setBlockData(rot);
					}
					else
					{
						b.setBlockData(data);
					}
				}
				// Runs for every copy, but does nothing unless the original has a block entity.
				Utils.CopyNBT(world, block, b);
			}
		}
	}
	
	private static double GetRadDistance(Location loc1, Location loc2)
	{
		return Math.sqrt(sqr(loc1.getBlockX() - loc2.getBlockX()) + sqr(loc1.getBlockZ() - loc2.getBlockZ()));
	}
	
	private static double sqr(double d)
	{
		return d * d;
	}
	
	private static double GetAngle(int centerX, int centerY, int posX, int posY)
	{
		double x = posX - centerX;
		double y = posY - centerY;
		 if ( x == 0 )
			 return ( y > 0 ) ? 180 : 0;
		 else
		 {
			 double angle = Math.atan(y/x) * 180 / Math.PI;
			 angle = (  x > 0 ) ? angle + 90 : angle + 270;
			 return angle;
		 }
	 }
	
	/**
	 * Names the quarter a point lies in by its larger offset: 0 for +x, 1 for -x, 2 for +z, 3 for
	 * -z. Ties and the center itself go to the x branch.
	 */
	private static int GetSector(int centerX, int centerZ, int posX, int posZ)
	{
		int x = posX - centerX;
		int z = posZ - centerZ;
		int absX = Math.abs(x);
		int absZ = Math.abs(z);
		int d = Math.max(absX, absZ);
		int dir = 0;
		if (d == absX)
		{
			if (x > 0)
				dir = 0;
			else
				dir = 1;
		}
		else
		{
			if (z > 0)
				dir = 2;
			else
				dir = 3;
		}
		return dir;
	}
	
	/**
	 * Maps each horizontal face to the one 90 degrees anticlockwise when viewed from above; other
	 * faces come back unchanged.
	 */
	private static BlockFace Rotate90(BlockFace face)
	{
		switch (face)
		{
			case NORTH :
				return BlockFace.WEST;
			case EAST :
				return BlockFace.NORTH;
			case SOUTH :
				return BlockFace.EAST;
			case WEST :
				return BlockFace.SOUTH;
		}
		return face;
	}
}
