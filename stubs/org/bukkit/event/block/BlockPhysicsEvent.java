// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockPhysicsEvent extends BlockEvent
{
	boolean cancelled;

	public BlockPhysicsEvent(Block block)
	{
		super(block, null);
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
