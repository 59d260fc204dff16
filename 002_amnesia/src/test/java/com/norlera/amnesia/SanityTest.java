/*
 * Loads the mod on the client through ClientGame, then sets light at the client player's spot and
 * spawns mobs in the server world. After ticking, each test reads the results. These are
 * TickHandler's static sanity and chase fields, the renderer's post-processing shader, played and
 * recorded sounds, the player's potions and the overlay's drawn text. Some tests set
 * TickHandler.sanity directly to start from a chosen level.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.handler.TickHandler;
import com.norlera.amnesia.mobs.EntityBrute;
import com.norlera.amnesia.mobs.EntityGrunt;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import net.minecraft.client.Minecraft;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.EnumSkyBlock;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** Sanity on the client: darkness and mobs in sight drain it, light restores it, and low sanity has effects. */
class SanityTest {
	@TempDir File dir;

	/** Light (15) or darkness (0) where the client player stands. */
	private static void light(Launcher l, int level) { l.clientWorld.func_72915_b(EnumSkyBlock.Block, 0, 64, 0, level); }

	/** A mob spawned in the server world, 6 blocks from the player: the client sees it as the host tracks it there. */
	private static <T extends EntityLiving> T spawn(Launcher l, T mob) {
		mob.setPosition(6.5, 64, 0.5);
		l.serverWorld.func_72838_d(mob);
		return mob;
	}

	private static String shader() {
		ShaderGroup s = Minecraft.func_71410_x().field_71460_t.field_147707_d;
		return s == null ? null : s.location.path;
	}

	@Test
	void sanityFallsInTheDarkAndComesBackInTheLight() {
		Launcher l = ClientGame.load(dir);
		// 101 dark ticks take sanity from 100 down to 97, with one drain sound per point lost. The
		// next 101 lit ticks bring it back to 100 and leave no potion effect.
		l.tick(101);
		assertEquals(97, TickHandler.sanity);
		assertEquals(3, Collections.frequency(ClientGame.sounds(l.clientWorld), "amnesia:sanity.Drain"));
		light(l, 15);
		l.tick(101);
		assertEquals(100, TickHandler.sanity);
		assertTrue(l.player.potions.isEmpty());
	}

	@Test
	void aGruntInSightDrainsSanityAndStartsAChaseWhoseSoundsEndWithIt() {
		Launcher l = ClientGame.load(dir);
		light(l, 15);
		EntityGrunt g = spawn(l, new EntityGrunt(l.serverWorld));
		l.tick(101);
		// Even in full light, a grunt in sight takes 6 points in 101 ticks, twice the dark-only
		// loss.
		assertEquals(94, TickHandler.sanity);
		assertTrue(TickHandler.chase);
		assertEquals("shaders/post/deconverge.json", shader());
		assertEquals(Arrays.asList("amnesia:sanity.Terror", "amnesia:music.AttackGrunt"), ClientGame.played(true));
		g.field_70128_L = true;
		// Two ticks after the grunt's flag is set, the chase, its shader and its attack music end,
		// and the search music plays. A new grunt within the next two ticks does not replay the
		// search music.
		l.tick(2);
		assertFalse(TickHandler.chase);
		assertNull(shader());
		assertEquals(Collections.singletonList("amnesia:music.SearchGrunt"), ClientGame.played(true));
		spawn(l, new EntityGrunt(l.serverWorld));
		l.tick(2);
		assertFalse(ClientGame.played(true).contains("amnesia:music.SearchGrunt"));
	}

	@Test
	void aBruteSpawnedOnTheServerStartsTheChaseOnTheClient() {
		Launcher l = ClientGame.load(dir);
		light(l, 15);
		spawn(l, new EntityBrute(l.serverWorld));
		l.tick(60);
		assertTrue(TickHandler.chase);
		assertEquals(Arrays.asList("amnesia:sanity.Terror", "amnesia:music.AttackBrute"), ClientGame.played(true));
	}

	@Test
	void aWallHidesTheGruntAndACreativePlayerIsNotAffected() {
		Launcher l = ClientGame.load(dir);
		light(l, 15);
		TickHandler.sanity = 50;
		spawn(l, new EntityGrunt(l.serverWorld));
		// A pen around the grunt, two blocks high between it and the player.
		for (int x = 5; x <= 7; x++)
			for (int z = -1; z <= 1; z++) if (x != 6 || z != 0) l.serverWorld.func_147449_b(x, 64, z, Blocks.field_150348_b);
		// This second stone block stands at x 5, z 0, between the grunt at x 6.5 and the player.
		// The pen is therefore two blocks high on that side only.
		l.serverWorld.func_147449_b(5, 65, 0, Blocks.field_150348_b);
		l.tick(101);
		// Behind the wall the grunt costs nothing: in light, sanity rises from 50 to 56 in 101
		// ticks.
		assertEquals(56, TickHandler.sanity);
		assertFalse(TickHandler.chase);
		l.serverWorld.func_147468_f(5, 64, 0);
		l.serverWorld.func_147468_f(5, 65, 0);
		light(l, 0);
		ClientGame.me().field_71075_bZ.field_75098_d = true;
		l.tick(101);
		// With the wall gone and the light out, a creative player keeps sanity at 56 and no chase
		// starts.
		assertEquals(56, TickHandler.sanity);
		assertFalse(TickHandler.chase);
	}

	@Test
	void belowFiveTheClientAsksTheServerForSlowness() {
		Launcher l = ClientGame.load(dir);
		TickHandler.sanity = 4;
		l.tick(29);
		PotionEffect slow = l.player.potions.get(2);
		// Potion id 2 lasts 200 ticks at amplifier 1, and sanity.Earring is recorded on each of
		// the 29 ticks.
		assertEquals(Arrays.asList(200, 1), Arrays.asList(slow.duration, slow.amplifier));
		assertEquals(29, Collections.frequency(ClientGame.sounds(l.clientWorld), "amnesia:sanity.Earring"));
	}

	@Test
	void belowTwentyFiveFearSmoothsTheCameraUntilSanityIsBack() {
		Launcher l = ClientGame.load(dir);
		TickHandler.sanity = 25;
		l.tick(40);
		// From exactly 25, 40 dark ticks lose one point, which turns on the phosphor shader and
		// the camera setting. 20 lit ticks regain that point and turn both off.
		assertEquals(24, TickHandler.sanity);
		assertEquals("shaders/post/phosphor.json", shader());
		assertTrue(ClientGame.mc().field_71474_y.field_74326_T);
		light(l, 15);
		l.tick(20);
		assertEquals(25, TickHandler.sanity);
		assertNull(shader());
		assertFalse(ClientGame.mc().field_71474_y.field_74326_T);
	}

	@Test
	void theOverlayShowsSanityInTheTextPassAndInDarkRedBelowTwentyFive() {
		ClientGame.load(dir);
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.ALL));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
		TickHandler.sanity = 24;
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
		// The ALL pass draws nothing. Each TEXT pass draws one line, and at 24 the line starts
		// with colour code 4.
		assertEquals(Arrays.asList("Sanity 100%", "\u00a74Sanity 24%"), ClientGame.mc().field_71466_p.drawn);
	}
}
