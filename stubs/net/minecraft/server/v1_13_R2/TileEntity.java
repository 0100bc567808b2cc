// Stand-in for the Minecraft server, which is not served here.
package net.minecraft.server.v1_13_R2;

public class TileEntity
{
	public NBTTagCompound tag = new NBTTagCompound();

	/**
	 * Copies only the tag; the server's save also writes id, x, y and z.
	 */
	public NBTTagCompound save(NBTTagCompound into)
	{
		into.putAll(tag);
		return into;
	}

	public void load(NBTTagCompound from)
	{
		tag = (NBTTagCompound) from.clone();
	}

	public void update()
	{
	}
}
