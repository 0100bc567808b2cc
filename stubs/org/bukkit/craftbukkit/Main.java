// Stand-in for the Minecraft server, which is not served here: it loads the plugin and plays the players' part, one line of standard input an action.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_13_R2.CraftBlockData;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main
{
	public static final CraftWorld world = new CraftWorld();
	static final Map<String, Player> players = new HashMap<>();
	static JavaPlugin plugin;

	public static void main(String[] args) throws Exception
	{
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			run(line);
	}

	@SuppressWarnings("unchecked")
	public static void load() throws Exception
	{
		Map<String, Object> yml = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.name = (String) yml.get("name");
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> plugin.commands.put(name, new Command(c.get("usage"))));
		Bukkit.getPluginManager().plugins.put(plugin.name, plugin);
		plugin.onEnable();
		System.out.println("Enabled " + plugin.name + " " + yml.get("version"));
	}

	public static void run(String line)
	{
		String[] p = line.trim().split(" +", 8);
		try
		{
			if (p[0].equals("blocks"))
			{
				world.blocks.forEach((xyz, b) ->
				{
					if (b.getType() != Material.AIR)
						System.out.println(xyz + " " + b);
				});
				return;
			}
			Player player = players.computeIfAbsent(p[0], name -> new Player(name, new Location(world, 0, 64, 0)));
			switch (p[1])
			{
				case "tp":
					player.location = new Location(world, Double.parseDouble(p[2]), Double.parseDouble(p[3]), Double.parseDouble(p[4]));
					break;
				case "mode":
					player.mode = GameMode.valueOf(p[2].toUpperCase());
					break;
				case "place":
					Block b = world.getBlockAt(Integer.parseInt(p[2]), Integer.parseInt(p[3]), Integer.parseInt(p[4]));
					CraftBlockData data = (CraftBlockData) Material.valueOf(p[5].toUpperCase()).createBlockData();
					if (p.length > 6)
						data.setFacing(BlockFace.valueOf(p[6].toUpperCase()));
					b.setBlockData(data);
					if (p.length > 7 && b.tile != null)
						b.tile.tag.put("Text", p[7]);
					// Nothing here can cancel the place event; in Bukkit a cancelled place event
					// undoes the placement.
					Bukkit.getPluginManager().callEvent(new BlockPlaceEvent(b, player));
					break;
				case "break":
					b = world.getBlockAt(Integer.parseInt(p[2]), Integer.parseInt(p[3]), Integer.parseInt(p[4]));
					// The break can't be cancelled here and the block is always cleared; Bukkit
					// lets listeners cancel it.
					Bukkit.getPluginManager().callEvent(new BlockBreakEvent(b, player));
					b.setType(Material.AIR);
					break;
				default:
					Command command = plugin.getCommand(p[1].substring(1));
					if (command == null || !p[1].startsWith("/"))
						System.out.println("Unknown command: " + line);
					else
						command.execute(player, p[1].substring(1), Arrays.copyOfRange(p, 2, p.length));
			}
		}
		catch (Exception e)
		{
			System.out.println(e);
		}
	}
}
