/*
 * Keeps per-player symmetry settings keyed by player name and, when a creative-mode player with a
 * center places or breaks a block, repeats that change around the center. Commands registered at
 * enable fill the shared static maps. The block listeners read those maps and pass the block to
 * the radial or mirror routines, which check it against distance limits loaded from the config.
 * The noUpdate flag is shared with the mirror routines so that block physics is cancelled while
 * mirrored copies are written.
 */
package selnetra.symmetry;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

import selnetra.symmetry.commands.CommandCenter;
import selnetra.symmetry.commands.CommandCount;
import selnetra.symmetry.commands.CommandReload;
import selnetra.symmetry.commands.CommandRemCenter;
import selnetra.symmetry.commands.CommandSymType;

public class Symmetry extends JavaPlugin implements Listener
{
	/**
	 * Maps a player name to that player's symmetry center; a player with no entry gets no copies.
	 */
	public static Map<String, Location> Centers;
	/**
	 * Maps a player name to the radial copy count, which includes the original block.
	 */
	public static Map<String, Integer> Counts;
	/**
	 * Maps a player name to a mode: 0 is radial, 1 mirrors across the center's z, and 2 mirrors
	 * across its x. A player with no entry gets radial.
	 */
	public static Map<String, Byte> SymTypes;
	public static int maxRadius;
	public static int maxXdist;
	public static int maxZdist;
	public static int maxCount;
	
	/**
	 * Set true only for the span of a mirror write; while it is true, every physics event is
	 * cancelled.
	 */
	public static boolean noUpdate = false;
	
	
	@Override
	public void onEnable()
	{
		// Runs the overridden reloadConfig, so the limits are loaded before any event can use
		// them.
		reloadConfig();
		// The maps must exist before events are registered, because the handlers read them without
		// null checks.
		initializeMaps();
		loadCommands();
		
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onBlockPlaceEvent(BlockPlaceEvent event)
	{
		Player player = event.getPlayer();
    	String name = player.getName();
    	
		if (Centers.containsKey(name) && player.getGameMode()== GameMode.CREATIVE)
		{
			Location center = Centers.get(name);
			Block block = event.getBlock();
			World world = block.getWorld();
			
			// With no stored mode, the radial pattern is the default.
			if (!SymTypes.containsKey(name))
			{
				SymmetryRadial.GenCircle(world, block, center, Counts.get(name));
				return;
			}
			
			byte symType = SymTypes.get(name);
			// Any mode other than 0, 1 or 2 leaves the placement unrepeated.
			switch (symType)
			{
				case 0 :
					SymmetryRadial.GenCircle(world, block, center, Counts.get(name));
					break;
				case 1 :
					SymmetryMirror.MirrorX(world, block, center);
					break;
				case 2 :
					SymmetryMirror.MirrorZ(world, block, center);
					break;
			}
		}
	}
	
	@EventHandler
	public void onBlockBreakEvent(BlockBreakEvent event)
	{
		Player player = event.getPlayer();
		String name = player.getName();
		
		if (Centers.containsKey(name) && player.getGameMode()== GameMode.CREATIVE)
		{
			Location center = Centers.get(name);
			Block block = event.getBlock();
			World world = block.getWorld();
			
			// Clearing the block first means the copies read air from it, so the break is repeated
			// as a removal at each matching spot.
			block.setType(Material.AIR);
			
			if (!SymTypes.containsKey(name))
			{
				SymmetryRadial.GenCircle(world, block, center, Counts.get(name));
				return;
			}
			
			byte symType = SymTypes.get(name);
			switch (symType)
			{
				case 0 :
					SymmetryRadial.GenCircle(world, block, center, Counts.get(name));
					break;
				case 1 :
					SymmetryMirror.MirrorX(world, block, center);
					break;
				case 2 :
					SymmetryMirror.MirrorZ(world, block, center);
					break;
			}
		}
	}
	
	@EventHandler
	public void onBlockPhysicsEvent(BlockPhysicsEvent event)
	{
		if (noUpdate) event.setCancelled(true);
	}
	
	@Override
	public void reloadConfig()
	{
		super.reloadConfig();
		loadConfiguration();
	}
	
	private void loadConfiguration()
	{
		getConfig().addDefault("radial.maxradius", 50);
		getConfig().addDefault("radial.maxcount", 50);
		getConfig().addDefault("mirrorx.maxdistance", 50);
		getConfig().addDefault("mirrorz.maxdistance", 50);
		// Writes any missing default keys into the loaded config, so the saveConfig call below
		// persists them.
		getConfig().options().copyDefaults(true);
		
		maxRadius = getConfig().getInt("radial.maxradius");
		maxCount = getConfig().getInt("radial.maxcount");
		maxXdist = getConfig().getInt("mirrorx.maxdistance");
		maxZdist = getConfig().getInt("mirrorz.maxdistance");
		
		saveConfig();
	}
	
	private void loadCommands()
	{
		getCommand("symcenter").setExecutor(new CommandCenter());
		getCommand("remcenter").setExecutor(new CommandRemCenter());
		getCommand("symcount").setExecutor(new CommandCount());
		getCommand("symreload").setExecutor(new CommandReload());
		getCommand("symtype").setExecutor(new CommandSymType());
	}
	
	private void initializeMaps()
	{
		Centers = new HashMap<String, Location>();
		Counts = new HashMap<String, Integer>();
		SymTypes = new HashMap<String, Byte>();
	}
}
