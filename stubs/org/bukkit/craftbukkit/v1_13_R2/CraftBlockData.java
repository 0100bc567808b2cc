// Stand-in for CraftBukkit, which is not served here.
package org.bukkit.craftbukkit.v1_13_R2;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Directional;
import org.bukkit.block.data.Rotatable;

public class CraftBlockData implements BlockData
{
	final Material material;
	BlockFace face = BlockFace.NORTH;

	public CraftBlockData(Material material)
	{
		this.material = material;
	}

	public Material getMaterial()
	{
		return material;
	}

	public BlockFace getFacing()
	{
		return face;
	}

	/**
	 * Any face is accepted on any material; Bukkit's setFacing throws IllegalArgumentException for
	 * a face the block doesn't allow.
	 */
	public void setFacing(BlockFace face)
	{
		this.face = face;
	}

	public BlockFace getRotation()
	{
		return face;
	}

	public void setRotation(BlockFace face)
	{
		this.face = face;
	}

	@Override
	public CraftBlockData clone()
	{
		try
		{
			return (CraftBlockData) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new Error(e);
		}
	}

	@Override
	public String toString()
	{
		return material + (material.kind > 0 ? " " + face : "");
	}

	public static class Directed extends CraftBlockData implements Directional
	{
		public Directed(Material material)
		{
			super(material);
		}
	}

	public static class Rotated extends CraftBlockData implements Rotatable
	{
		public Rotated(Material material)
		{
			super(material);
		}
	}
}
