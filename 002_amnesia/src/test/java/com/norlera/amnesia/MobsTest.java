/*
 * Loads the mod on a server in a temporary folder through Play.load. It then spawns a grunt or a
 * brute at height 64 of the server world and ticks the game. Each test checks what the mob did to
 * the player's health, to one of the mod's doors and to the sound names the world recorded.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.mobs.EntityBrute;
import com.norlera.amnesia.mobs.EntityGrunt;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemDoor;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The grunt and the brute on the server: their attack on a player and the doors they break. */
class MobsTest {
	@TempDir
	File dir;
	Launcher game;
	EntityPlayerMP player;
	World world;

	@BeforeEach
	void load() {
		game = Play.load(Side.SERVER, dir);
		player = game.player;
		world = game.serverWorld;
	}

	<T extends EntityLiving> T spawn(T mob, double x, double z) {
		mob.setPosition(x, 64, z);
		world.func_72838_d(mob);
		return mob;
	}

	@Test
	void gruntAttacksAPlayerItSeesWithItsOwnSounds() {
		spawn(new EntityGrunt(world), 4.5, 0.5);
		// Ticking stops at the first tick that lowers the player's health from 20. The 12 checked
		// next is therefore the health right after that hit, 8 points lower.
		for (int i = 0; i < 100 && player.health == 20; i++) game.tickServer();
		assertEquals(12, player.health);
		assertTrue(Play.sounds(world).contains("amnesia:grunt.Enabled"));
		assertTrue(Play.sounds(world).contains("amnesia:grunt.Hit"));
	}

	@Test
	void bruteBreaksDownOneOfTheModsDoorsInItsWay() {
		// The door stands at x 0, z 3, with halves at heights 64 and 65. That puts it between the
		// brute at z 1.5 and the player at z 6.5.
		ItemDoor.func_150924_a(world, 0, 64, 3, 0, Amnesia.MansionDoorBlock);
		player.setPosition(0.5, 64, 6.5);
		EntityBrute brute = spawn(new EntityBrute(world), 0.5, 1.5);
		brute.damage(1, player);
		game.tick(200);
		assertSame(Amnesia.MansionDoorBlock, world.func_147439_a(0, 64, 3));
		assertSame(Amnesia.MansionDoorBlock, world.func_147439_a(0, 65, 3));
		assertTrue(Play.sounds(world).contains("mob.zombie.wood"));
		game.tick(60);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 3));
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 65, 3));
		// Only the player and the brute may remain, so breaking the door must leave no other
		// entity behind.
		for (Entity e : world.entities) assertTrue(e == player || e == brute, "left behind: " + e);
	}
}
