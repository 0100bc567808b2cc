// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.block;

import net.minecraft.server.v1_13_R2.NBTTagCompound;
import net.minecraft.server.v1_13_R2.TileEntity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.event.block.BlockPhysicsEvent;

/**
 * Bukkit's Block is an interface; here it is a class that holds its own data and tile entity.
 */
public class Block
{
	final World world;
	final int x, y, z;
	BlockData data = Material.AIR.createBlockData();
	public TileEntity tile;

	public Block(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld()
	{
		return world;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getZ()
	{
		return z;
	}

	public Location getLocation()
	{
		return new Location(world, x, y, z);
	}

	public Material getType()
	{
		return data.getMaterial();
	}

	public BlockData getBlockData()
	{
		return data.clone();
	}

	public void setBlockData(BlockData d)
	{
		if (d.getMaterial() != getType())
			tile = d.getMaterial().tile ? new TileEntity() : null;
		data = d.clone();
		BlockPhysicsEvent event = new BlockPhysicsEvent(this);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled() && getType() == Material.SIGN && world.getBlockAt(x, y - 1, z).getType() == Material.AIR)
			setType(Material.AIR);
	}

	public void setType(Material m)
	{
		setBlockData(m.createBlockData());
	}

	@Override
	public String toString()
	{
		return data + (tile == null ? "" : " " + tile.save(new NBTTagCompound()));
	}
}
