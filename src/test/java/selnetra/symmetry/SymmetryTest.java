/*
 * Runs the plugin end to end on the stub server: start deletes the config and loads the plugin
 * once, run feeds action lines to Main.run and returns what was printed, and at reads a block back
 * as text. World, players and config persist across tests, so each test uses its own player name
 * and x range.
 */
package selnetra.symmetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.craftbukkit.Main;
import org.junit.BeforeClass;
import org.junit.Test;

public class SymmetryTest
{
	static final File CONFIG = new File("plugins/Symmetry/config.yml");
	static final String DEFAULTS = "radial:\n  maxradius: 50\n  maxcount: 50\nmirrorx:\n  maxdistance: 50\nmirrorz:\n  maxdistance: 50\n";

	@BeforeClass
	public static void start() throws Exception
	{
		// Deleting first makes onEnable write fresh defaults, which enableWritesDefaultConfig
		// reads back.
		CONFIG.delete();
		Main.load();
	}

	static String run(String... lines)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Player.sendMessage prints to System.out, so swapping it captures the plugin's replies.
		System.setOut(new PrintStream(out));
		for (String line : lines)
			Main.run(line);
		System.setOut(console);
		return out.toString();
	}

	static String at(int x, int y, int z)
	{
		return Main.world.getBlockAt(x, y, z).toString();
	}

	@Test
	public void enableWritesDefaultConfig() throws Exception
	{
		assertEquals(DEFAULTS, new String(Files.readAllBytes(CONFIG.toPath())));
	}

	@Test
	public void radialCopiesTurnFacingRotationAndData()
	{
		// The default count of 4 gives quarter turns about 100 64 0, so the chest's offset 3,1
		// becomes 1,-3 (EAST turns NORTH) and -3,-1 (WEST). The stone goes in first so that the
		// sign's copy at 97 64 -2 stands on something and isn't dropped.
		String out = run("r tp 100 64 0", "r /symcenter", "r place 103 64 1 chest east loot", "r place 103 63 2 stone", "r place 103 64 2 sign north_east hi");
		assertTrue(out, out.endsWith("Center set at 100 64 0\n"));
		assertEquals("CHEST NORTH {Text=loot, x=101, y=64, z=-3}", at(101, 64, -3));
		assertEquals("CHEST WEST {Text=loot, x=97, y=64, z=-1}", at(97, 64, -1));
		assertEquals("SIGN SOUTH_WEST {Text=hi, x=97, y=64, z=-2}", at(97, 64, -2));
	}

	@Test
	public void remcenterStopsCopies()
	{
		run("q tp 200 64 0", "q /symcenter", "q /remcenter", "q place 203 64 0 stone");
		assertEquals("AIR", at(197, 64, 0));
	}

	@Test
	public void symcountSetsAndClampsCount()
	{
		// 1 is raised to 2 and 99 is cut to maxcount 50; with a count of 2 the only copy is the
		// half turn, so 300 64 -3 stays empty.
		String out = run("c tp 300 64 0", "c /symcenter", "c /symcount 1", "c place 303 64 0 piston east", "c /symcount 99");
		assertEquals("PISTON WEST", at(297, 64, 0));
		assertEquals("AIR", at(300, 64, -3));
		assertTrue(out, out.contains("changed to 2\n") && out.endsWith("changed to 50\n"));
	}

	@Test
	public void symtypeMirrorsAcrossCenter()
	{
		// Bare /symtype prints the usage. Under mirrorx, z flips: the chest goes from NORTH to
		// SOUTH and UP stays UP. Offset 51 exceeds maxdistance 50, mirrorz flips x, and survival
		// mode gives no copy.
		String out = run("m tp 400 64 0", "m /symcenter", "m /symtype", "m /symtype mirrorx", "m place 401 64 3 chest north", "m place 402 64 3 piston up", "m place 400 64 51 stone",
				"m /symtype mirrorz", "m place 403 64 5 piston east", "m mode survival", "m place 404 64 5 stone");
		assertTrue(out, out.contains("[m] /symtype <radial|mirrorx|mirrorz>\n"));
		assertEquals("CHEST SOUTH {x=401, y=64, z=-3}", at(401, 64, -3));
		assertEquals("PISTON UP", at(402, 64, -3));
		assertEquals("AIR", at(400, 64, -51));
		assertEquals("PISTON WEST", at(397, 64, 5));
		assertEquals("AIR", at(396, 64, 5));
	}

	@Test
	public void mirroredSignOverAirStays()
	{
		run("p tp 500 64 0", "p place 502 63 3 stone", "p /symcenter", "p /symtype mirrorx", "p place 502 64 3 sign north_east hi");
		assertEquals("SIGN SOUTH_EAST {Text=hi, x=502, y=64, z=-3}", at(502, 64, -3));
	}

	@Test
	public void symreloadAppliesEditedConfig() throws Exception
	{
		// maxradius 2 skips the stone at offset 3 but copies the one at offset 2; the defaults are
		// then restored and reloaded so other tests see 50.
		Files.write(CONFIG.toPath(), DEFAULTS.replace("maxradius: 50", "maxradius: 2").getBytes());
		run("l tp 600 64 0", "l /symcenter", "l /symreload", "l place 603 64 0 stone", "l place 602 65 0 stone");
		Files.write(CONFIG.toPath(), DEFAULTS.getBytes());
		run("l /symreload");
		assertEquals("AIR", at(597, 64, 0));
		assertEquals("STONE", at(598, 65, 0));
	}

	@Test
	public void breakingBreaksCopies()
	{
		run("b tp 700 64 0", "b /symcenter", "b place 703 64 0 stone", "b break 703 64 0");
		assertEquals("AIR", at(697, 64, 0));
	}
}
