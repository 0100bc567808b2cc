// Stand-in for the Minecraft server, which is not served here.
package net.minecraft.server.v1_13_R2;

import java.util.TreeMap;

public class NBTTagCompound extends TreeMap<String, Object>
{
	public void setInt(String key, int value)
	{
		put(key, value);
	}
}
