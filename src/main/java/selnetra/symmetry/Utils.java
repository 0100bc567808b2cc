/*
 * Helpers shared by the symmetry routines: a 16-step table of compass faces, facing adjustments
 * for mirrored copies, and copying of block-entity data between blocks through the server's
 * internal world classes.
 */
package selnetra.symmetry;

import java.util.Arrays;
import java.util.List;

import net.minecraft.server.v1_13_R2.NBTTagCompound;
import net.minecraft.server.v1_13_R2.TileEntity;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Directional;
import org.bukkit.block.data.Rotatable;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;

public class Utils
{
	/**
	 * Sixteen faces, clockwise from north in 22.5 degree steps; an index into this table is the
	 * rotation step used by the mirror and radial arithmetic.
	 */
	public static BlockFace[] FACING = {
			BlockFace.NORTH,
			BlockFace.NORTH_NORTH_EAST,
			BlockFace.NORTH_EAST,
			BlockFace.EAST_NORTH_EAST,
			BlockFace.EAST,
			BlockFace.EAST_SOUTH_EAST,
			BlockFace.SOUTH_EAST,
			BlockFace.SOUTH_SOUTH_EAST,
			BlockFace.SOUTH,
			BlockFace.SOUTH_SOUTH_WEST,
			BlockFace.SOUTH_WEST,
			BlockFace.WEST_SOUTH_WEST,
			BlockFace.WEST,
			BlockFace.WEST_NORTH_WEST,
			BlockFace.NORTH_WEST,
			BlockFace.NORTH_NORTH_WEST
			};
	private static List<BlockFace> faces = Arrays.asList(FACING);
	
	public static int getFaceAngle(BlockFace face)
	{
		// Returns -1 for any face not in the table, such as UP.
		return faces.indexOf(face);
	}
	
	public static void MirrorBlockZ(World world, Block reference, Block result)
	{
		BlockData data = reference.getBlockData();
		if (data instanceof Directional)
		{
			Directional directional = (Directional)data;
			BlockFace face = directional.getFacing();
			// Reflecting along z swaps only north and south; east, west, up and down keep their
			// facing.
			if (!(face == BlockFace.EAST || face == BlockFace.WEST || face == BlockFace.UP || face == BlockFace.DOWN))
				directional.setFacing(face.getOppositeFace());
		}
		else if (data instanceof Rotatable)
		{
			Rotatable rot = (Rotatable)data;
			// (8 - i) & 15 mirrors front to back: NORTH at 0 becomes 8, SOUTH, and EAST at 4 stays
			// at 4.
			int angle = (8 - getFaceAngle(rot.getRotation())) & 0x0F;
			rot.setRotation(FACING[angle]);
		}
		result.setBlockData(data);
		// Called after setBlockData, so the target already holds the same block before the entity
		// data is loaded into it.
		CopyNBT(world, reference, result);
	}
	
	public static void MirrorBlockX(World world, Block reference, Block result)
	{
		BlockData data = reference.getBlockData();
		if (data instanceof Directional)
		{
			Directional directional = (Directional)data;
			BlockFace face = directional.getFacing();
			// Reflecting along x swaps only east and west.
			if (!(face == BlockFace.NORTH || face == BlockFace.SOUTH || face == BlockFace.UP || face == BlockFace.DOWN))
				directional.setFacing(face.getOppositeFace());
		}
		else if (data instanceof Rotatable)
		{
			Rotatable rot = (Rotatable)data;
			// (16 - i) & 15 mirrors left to right: EAST at 4 becomes 12, WEST, and NORTH at 0
			// becomes 16 & 15 = 0.
			int angle = (16 - getFaceAngle(rot.getRotation())) & 0x0F;
			rot.setRotation(FACING[angle]);
		}
		result.setBlockData(data);
		CopyNBT(world, reference, result);
	}
	
	public static void CopyNBT(World world, Block reference, Block result)
	{
		CraftWorld craftWorld = (CraftWorld) world;
		TileEntity tileEntity = craftWorld.getTileEntityAt(reference.getX(), reference.getY(), reference.getZ());
		
		if (tileEntity != null)
		{
			TileEntity resultEntity = craftWorld.getTileEntityAt(result.getX(), result.getY(), result.getZ());
			NBTTagCompound ntc = new NBTTagCompound();
			// Serializes the source entity into a fresh tag, then overwrites the stored position
			// on a clone, so the target keeps its own coordinates when it loads the data.
			tileEntity.save(ntc);
			
			NBTTagCompound ntc2 = (NBTTagCompound) ntc.clone();
			ntc2.setInt("x", result.getX());
			ntc2.setInt("y", result.getY());
			ntc2.setInt("z", result.getZ());
			resultEntity.load(ntc2);
			resultEntity.update();
		}
	}
}
