/*
 * Tests how the client handles messages from end to end. Each test loads a client game, changes
 * the server world or sends a message, and then ticks so the host carries the packets across
 * before the test checks the client world, the sound handler's lists or the player's music flag.
 * The cases cover config sync at login, door and music box descriptions, and music box play
 * orders, both with the standin.MusicBoxAddon mod loaded and without it.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.events.AmnesiaMusicEvent;
import com.norlera.amnesia.gui.MusicBoxGui;
import com.norlera.amnesia.handler.ExtendedPlayerPropertiesHandler;
import com.norlera.amnesia.handler.TickHandler;
import com.norlera.amnesia.pakets.MusicBoxMessageHandler;
import com.norlera.amnesia.tileentity.TileEntityDoor;
import com.norlera.amnesia.tileentity.TileEntityMusicBox;
import cpw.mods.fml.common.network.NetworkRegistry;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.audio.ISound;
import net.minecraft.init.Blocks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** Messages the client handles: the server's settings, tile entity descriptions and the music box's play orders. */
class ClientMessagesTest {
	@TempDir File dir;

	/** A music box at (3, 64, 3) in both worlds; the server's plays the given track at the given volume, once. */
	private static TileEntityMusicBox box(Launcher l, int track, int volume) {
		// The box is placed in both worlds so that the client has a tile entity to receive
		// descriptions; only the server's copy gets the settings.
		l.serverWorld.func_147449_b(3, 64, 3, Amnesia.MusicBox);
		l.clientWorld.func_147449_b(3, 64, 3, Amnesia.MusicBox);
		TileEntityMusicBox box = (TileEntityMusicBox) l.serverWorld.func_147438_o(3, 64, 3);
		box.track = track;
		box.volume = volume;
		box.repeat = false;
		return box;
	}

	/**
	 * This is the live list of sounds still playing on the client's sound handler, so the tests
	 * read it again after each tick.
	 */
	private static List<ISound> playing() { return ClientGame.mc().func_147118_V().playing; }

	/**
	 * Reads the music flag kept in the client player's extended properties.
	 */
	private static boolean musicFlag() { return ExtendedPlayerPropertiesHandler.get(ClientGame.me()).isMusicPlaying(); }

	@Test
	void theServersSettingsReplaceTheClientsOwnAtLogin() throws Exception {
		File cfg = new File(dir, "config/Amnesia.cfg");
		cfg.getParentFile().mkdirs();
		Files.write(cfg.toPath(), "\"light value\" {\n    I:\"Lantern light value. MAX:15\"=9\n}\n\"main settings\" {\n    B:\"Is sanity active\"=false\n}\n".getBytes(StandardCharsets.UTF_8));
		Launcher l = ClientGame.load(dir);
		// After load, the client's values are overwritten with different ones. The assertion then
		// passes only if the tick delivers the server's settings. For example, lantern 3 must
		// become the file's 9, while the values the file does not set arrive as 10 and 180.
		Amnesia.LanternLightValue = 3;
		Amnesia.CandleholderLightValue = 1;
		Amnesia.Sanity = true;
		Amnesia.TorchTime = 5;
		// The block light levels are changed too, so the check below also shows the blocks were
		// updated, from 3 to 9 for the lantern.
		Amnesia.LanternOnBlock.func_149715_a(3 / 15F);
		Amnesia.CandleholderOnBlock.func_149715_a(1 / 15F);
		l.tick(1);
		assertEquals(Arrays.asList(9, 10, false, 180), Arrays.asList((int) Amnesia.LanternLightValue, (int) Amnesia.CandleholderLightValue, Amnesia.Sanity, Amnesia.TorchTime));
		assertEquals(9, Amnesia.LanternOnBlock.func_149750_m());
		assertEquals(10, Amnesia.CandleholderOnBlock.func_149750_m());
	}

	@Test
	void theDoorsAndTheMusicBoxsDescriptionsUpdateTheClientsCopies() {
		Launcher l = ClientGame.load(dir);
		l.serverWorld.func_147449_b(2, 64, 2, Amnesia.BasementDoorBlock);
		TileEntityDoor door = (TileEntityDoor) l.serverWorld.func_147438_o(2, 64, 2);
		door.isLocked = door.hasLock = true;
		door.doorName = "Cellar";
		door.ownerName = "owner";
		box(l, 7, 30).isPowered = true;
		// The host sends the changed blocks with their tile entities' descriptions.
		l.tick(1);
		TileEntityDoor d = (TileEntityDoor) l.clientWorld.func_147438_o(2, 64, 2);
		assertEquals(Arrays.asList(true, true, "Cellar", "owner"), Arrays.asList(d.isLocked, d.hasLock, d.doorName, d.ownerName));
		TileEntityMusicBox b = (TileEntityMusicBox) l.clientWorld.func_147438_o(3, 64, 3);
		assertEquals(Arrays.asList(7, 30, false, true), Arrays.asList(b.track, b.volume, b.repeat, b.isPowered));
	}

	@Test
	void aDescriptionForASpotWhereTheClientHasAnotherTileEntityIsDropped() {
		Launcher l = ClientGame.load(dir);
		l.serverWorld.func_147449_b(2, 64, 2, Amnesia.BasementDoorBlock);
		TileEntityMusicBox box = box(l, 7, 30);
		l.tick(1);
		// After the first sync the client swaps the blocks, so each spot holds the other kind of
		// tile entity. Descriptions resent straight through NetworkRegistry must leave them alone:
		// the client box keeps track 0, and the door keeps the name "Door".
		l.clientWorld.func_147449_b(2, 64, 2, Amnesia.MusicBox);
		l.clientWorld.func_147449_b(3, 64, 3, Amnesia.BasementDoorBlock);
		NetworkRegistry.INSTANCE.sendPacketToAll(((TileEntityDoor) l.serverWorld.func_147438_o(2, 64, 2)).func_145844_m());
		NetworkRegistry.INSTANCE.sendPacketToAll(box.func_145844_m());
		l.tick(1);
		assertEquals(0, ((TileEntityMusicBox) l.clientWorld.func_147438_o(2, 64, 2)).track);
		assertEquals("Door", ((TileEntityDoor) l.clientWorld.func_147438_o(3, 64, 3)).doorName);
	}

	@Test
	void aPoweredMusicBoxPlaysItsTrackOnTheClientWithTheAddOnUntilThePowerGoes() {
		Launcher l = ClientGame.load(dir, "standin.MusicBoxAddon");
		box(l, 3, 50);
		// The test treats the block set beside the box as its power; removing it further down is
		// what stops the music.
		l.serverWorld.func_147449_b(4, 64, 3, Blocks.field_150451_bX);
		l.tick(1);
		assertEquals(Collections.singletonList("amnesiamusicbox:musicbox.Amb3"), ClientGame.played(true));
		AmnesiaMusicEvent music = (AmnesiaMusicEvent) playing().get(0);
		// A volume of 50 reaches the sound as 0.5F.
		assertEquals(Arrays.asList(0.5F, false), Arrays.asList(music.field_147662_b, music.field_147659_g));
		assertTrue(musicFlag());
		ClientGame.me().setPosition(5.5, 64, 1.5);
		l.tick(1);
		// Once the player moves, the sound's field_147660_d follows to 5.5, so the playing sound
		// keeps up with the player.
		assertEquals(5.5F, music.field_147660_d);
		l.serverWorld.func_147468_f(4, 64, 3);
		l.tick(1);
		assertFalse(musicFlag());
		assertTrue(playing().isEmpty());
	}

	@Test
	void poweredAgainTheMusicRestartsAndAChaseStopsItAndWithoutTheBoxTheFlagClears() {
		Launcher l = ClientGame.load(dir, "standin.MusicBoxAddon");
		box(l, 3, 50);
		// Two identical play orders leave two entries in played, but only the second is still
		// playing, so a new order replaces the running sound.
		for (int i = 0; i < 2; i++) {
			Amnesia.snw.sendToAll(new MusicBoxMessageHandler(3, 64, 3, 3, 50, false, true));
			l.tick(1);
		}
		assertEquals(2, ClientGame.mc().func_147118_V().played.size());
		assertEquals(Collections.singletonList(ClientGame.mc().func_147118_V().played.get(1)), playing());
		assertTrue(musicFlag());
		// Chase is set for a single client tick and then reset, so it does not leak into later
		// steps. ClientGame.load also resets it for each test.
		TickHandler.chase = true;
		l.tickClient();
		TickHandler.chase = false;
		assertTrue(playing().isEmpty());
		// An order for a spot with no box clears the flag, and so does an order for a spot holding
		// a door, even with the flag forced on.
		l.clientWorld.func_147468_f(3, 64, 3);
		Amnesia.snw.sendToAll(new MusicBoxMessageHandler(3, 64, 3, 3, 50, false, true));
		l.tick(1);
		assertFalse(musicFlag());
		assertTrue(playing().isEmpty());
		ExtendedPlayerPropertiesHandler.get(ClientGame.me()).setMusicPlaying(true);
		l.clientWorld.func_147449_b(3, 64, 3, Amnesia.BasementDoorBlock);
		Amnesia.snw.sendToAll(new MusicBoxMessageHandler(3, 64, 3, 3, 50, false, true));
		l.tick(1);
		assertFalse(musicFlag());
	}

	@Test
	void withoutTheAddOnTheBoxPlaysNothingAndItsScreenHasNoControls() {
		Launcher l = ClientGame.load(dir);
		box(l, 3, 50);
		l.serverWorld.func_147449_b(4, 64, 3, Blocks.field_150451_bX);
		l.tick(1);
		assertTrue(ClientGame.mc().func_147118_V().played.isEmpty());
		assertFalse(musicFlag());
		// Without the add-on, right-clicking still opens MusicBoxGui, but it has no buttons.
		l.rightClickBlock(3, 64, 3, 1);
		assertTrue(ClientGame.mc().field_71462_r instanceof MusicBoxGui);
		assertTrue(ClientGame.mc().field_71462_r.buttons().isEmpty());
	}
}
