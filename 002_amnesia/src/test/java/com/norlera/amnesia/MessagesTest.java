/*
 * Loads a client game and drives the server with messages, then reads the server world and the
 * player's inventory. Key presses go through the registered key binding, and screen messages are
 * sent with Amnesia.snw. game.tickServer() lets the server handle them. Because handling waits for
 * that tick, a test can change the world between sending and ticking. The last test reads the
 * watcher value that both sides keep for the lantern in hotbar slot 8.
 */
package com.norlera.amnesia;

import static com.norlera.amnesia.Play.get;
import static com.norlera.amnesia.Play.with;
import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.items.Key;
import com.norlera.amnesia.pakets.DoorGuiMessageHandler;
import com.norlera.amnesia.pakets.MusicBoxGuiMessageHandler;
import com.norlera.amnesia.pakets.ReplaceTorchMessageHandler;
import com.norlera.amnesia.tileentity.TileEntityDoor;
import com.norlera.amnesia.torch.TileEntityNewTorch;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.util.Arrays;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** Messages the client sends and the server handles on its next tick (key F, door screen, torch), and the hotbar lantern the server shows to clients. */
class MessagesTest {
	/**
	 * Tag keys for oil and charge, read back with Play.get.
	 */
	static final String OIL = "Amnesia.Oil", CHARGE = "Amnesia.Charge";

	@TempDir
	File dir;
	Launcher game;
	EntityPlayerMP player;
	InventoryPlayer inv;
	World world;

	@BeforeEach
	void load() {
		// Loaded as a client so both a client player and a server player exist. world is the
		// server's world, where the handled messages take effect.
		game = Play.load(Side.CLIENT, dir);
		player = game.player;
		inv = player.field_71071_by;
		world = game.serverWorld;
	}

	/** The player presses the mod's toggle key on the client; the server handles the message on its tick. */
	void pressToggle() {
		// Finds the toggle binding by its description and presses it. The press only takes effect
		// once the server ticks.
		for (KeyBinding k : KeyBinding.registered()) if (k.description.equals("key.amnesia.toggle")) k.press();
		game.tickServer();
	}

	@Test
	void toggleKeyPutsOutTheHotbarLanternAndHelmetThenTheHeldLightKeepingOilAndCharge() {
		inv.field_70462_a[8] = with(Amnesia.LanternOn, OIL, 500);
		inv.field_70460_b[3] = with(Amnesia.MinerhelmetOn, CHARGE, 300);
		inv.field_70462_a[0] = with(Amnesia.FlashlightOn, CHARGE, 200);
		// The first press acts on the hotbar lantern and the worn helmet, and leaves the held
		// flashlight lit.
		pressToggle();
		assertSame(Amnesia.LanternOff, inv.field_70462_a[8].func_77973_b());
		assertEquals(500, get(inv.field_70462_a[8], OIL));
		assertSame(Amnesia.MinerhelmetOff, inv.field_70460_b[3].func_77973_b());
		assertEquals(300, get(inv.field_70460_b[3], CHARGE));
		assertSame(Amnesia.FlashlightOn, player.func_71045_bC().func_77973_b());
		// With slot 8 and the helmet cleared, the next press reaches the held flashlight.
		inv.field_70462_a[8] = inv.field_70460_b[3] = null;
		pressToggle();
		assertSame(Amnesia.FlashlightOff, player.func_71045_bC().func_77973_b());
		assertEquals(200, get(player.func_71045_bC(), CHARGE));
		// The bullseye lantern lights and then goes out again, keeping its 100 oil each time.
		inv.field_70462_a[0] = with(Amnesia.BullseyeLanternOff, OIL, 100);
		pressToggle();
		assertSame(Amnesia.BullseyeLanternOn, player.func_71045_bC().func_77973_b());
		assertEquals(100, get(player.func_71045_bC(), OIL));
		pressToggle();
		assertSame(Amnesia.BullseyeLanternOff, player.func_71045_bC().func_77973_b());
		assertEquals(100, get(player.func_71045_bC(), OIL));
	}

	@Test
	void toggleKeyLightsNothingEmptyExceptInCreative() {
		inv.field_70462_a[8] = with(Amnesia.LanternOff, OIL, 0);
		inv.field_70460_b[3] = with(Amnesia.MinerhelmetOff, CHARGE, 0);
		pressToggle();
		// Each empty light prints its own refusal, lantern first and then helmet, and stays unlit.
		assertEquals(Arrays.asList("Out of fuel!", "No battery placed in!"), player.chat);
		assertSame(Amnesia.LanternOff, inv.field_70462_a[8].func_77973_b());
		assertSame(Amnesia.MinerhelmetOff, inv.field_70460_b[3].func_77973_b());
		player.field_71075_bZ.field_75098_d = true;
		// In creative, the same empty lights do light.
		pressToggle();
		assertSame(Amnesia.LanternOn, inv.field_70462_a[8].func_77973_b());
		assertSame(Amnesia.MinerhelmetOn, inv.field_70460_b[3].func_77973_b());
	}

	@Test
	void toggleKeyLightsAHeldCandleholderOnlyWithATinderboxAndPutsItOut() {
		inv.field_70462_a[0] = new ItemStack(Amnesia.CandleholderOff);
		// With no tinderbox in the inventory, the press leaves the candleholder unlit.
		pressToggle();
		assertSame(Amnesia.CandleholderOff, player.func_71045_bC().func_77973_b());
		inv.field_70462_a[5] = new ItemStack(Item.func_150898_a(Amnesia.Tinderbox), 2);
		pressToggle();
		assertSame(Amnesia.CandleholderOn, player.func_71045_bC().func_77973_b());
		// Lighting uses one of the two tinderboxes, even though they sit in slot 5 rather than in
		// the hand.
		assertEquals(1, inv.field_70462_a[5].field_77994_a);
		pressToggle();
		assertSame(Amnesia.CandleholderOff, player.func_71045_bC().func_77973_b());
		// Lighting plays the lit sound and putting out plays fizz, and no other sound is played.
		assertEquals(Arrays.asList("amnesia:LitUp", "random.fizz"), Play.sounds(world));
	}

	@Test
	void doorGuiMessageFromTheUpperHalfLocksTheLowerHalfToo() {
		// Builds a basement door at y 64 and 65. The message below names the upper half with
		// metadata 8.
		ItemDoor.func_150924_a(world, 2, 64, 3, 0, Amnesia.BasementDoorBlock);
		player.field_71075_bZ.field_75098_d = true;
		inv.field_70462_a[0] = new ItemStack(Amnesia.Key);
		String owner = player.func_110124_au().toString();
		// The owner is the player's UUID as a string.
		Amnesia.snw.sendToServer(new DoorGuiMessageHandler(2, 65, 3, 8, false, "Vault", owner));
		game.tickServer();
		for (int y = 64; y <= 65; y++) {
			TileEntityDoor door = (TileEntityDoor) world.func_147438_o(2, y, 3);
			assertTrue(door.hasLock);
			assertEquals("Vault", door.doorName);
			assertEquals(owner, door.ownerName);
		}
		// The held key takes the door's name, and its effect flag is set.
		assertEquals("Vault", Amnesia.Key.func_77653_i(player.func_71045_bC()));
		assertTrue(Key.getEffect(player.func_71045_bC()));
	}

	@Test
	void aScreenMessageForADoorOrMusicBoxBrokenOrADoorLockedByAnotherMeanwhileChangesNothing() {
		ItemDoor.func_150924_a(world, 2, 64, 3, 0, Amnesia.BasementDoorBlock);
		ItemDoor.func_150924_a(world, -2, 64, 3, 0, Amnesia.BasementDoorBlock);
		world.func_147449_b(3, 64, 1, Amnesia.MusicBox);
		player.field_71075_bZ.field_75098_d = true;
		inv.field_70462_a[0] = new ItemStack(Amnesia.Key);
		String owner = player.func_110124_au().toString();
		// Three messages are queued. Before the tick, the first door and the music box are removed
		// and the second door is locked by another owner.
		Amnesia.snw.sendToServer(new DoorGuiMessageHandler(2, 64, 3, 0, false, "Vault", owner));
		Amnesia.snw.sendToServer(new DoorGuiMessageHandler(-2, 64, 3, 0, false, "Vault", owner));
		Amnesia.snw.sendToServer(new MusicBoxGuiMessageHandler(3, 64, 1, 5, 50, false));
		// Both halves of the first door and the music box go before the server handles the queued
		// messages.
		world.func_147468_f(2, 65, 3);
		world.func_147468_f(2, 64, 3);
		world.func_147468_f(3, 64, 1);
		for (int y = 64; y <= 65; y++) {
			TileEntityDoor door = (TileEntityDoor) world.func_147438_o(-2, y, 3);
			// Locks the second door for another owner, so the player's message must not take it
			// over.
			door.hasLock = true;
			door.doorName = "Cellar";
			door.ownerName = "another";
		}
		game.tickServer();
		for (int y = 64; y <= 65; y++) {
			TileEntityDoor door = (TileEntityDoor) world.func_147438_o(-2, y, 3);
			assertEquals(Arrays.asList("Cellar", "another"), Arrays.asList(door.doorName, door.ownerName));
		}
		// No door was locked by the player, so the key's effect flag stays clear.
		assertFalse(Key.getEffect(player.func_71045_bC()));
	}

	@Test
	void placedHostTorchBecomesTheModsTorchKeepingItsSide() {
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		for (EntityPlayer p : new EntityPlayer[]{client, player}) {
			// Stone at (1, 64, 3) and two torches are set up in both the client's world and the
			// server's world.
			p.field_70170_p.func_147449_b(1, 64, 3, Blocks.field_150348_b);
			p.field_71071_by.field_70462_a[0] = new ItemStack(Blocks.field_150478_aa, 2);
		}
		// Stood on the ground (meta 5), though the stone beside it could hold it too.
		game.rightClickBlock(1, 63, 2, 1);
		// Right after the click the block is still the plain torch; the swap waits for the server
		// tick.
		assertSame(Blocks.field_150478_aa, world.func_147439_a(1, 64, 2));
		game.tickServer();
		assertSame(Amnesia.Newtorch, world.func_147439_a(1, 64, 2));
		// Metadata 5, standing on the ground, is kept.
		assertEquals(5, world.func_72805_g(1, 64, 2));
		assertTrue(world.func_147438_o(1, 64, 2) instanceof TileEntityNewTorch);
	}

	@Test
	void torchIsKeptWhenTorchesDoNotBurnOutAndOnlyATorchIsReplaced() {
		// With torches set not to burn out, the placed torch is left as it is after two ticks.
		Amnesia.UseTorchTime = false;
		Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a[0] = new ItemStack(Blocks.field_150478_aa);
		inv.field_70462_a[0] = new ItemStack(Blocks.field_150478_aa);
		game.rightClickBlock(1, 63, 1, 1);
		game.tick(2);
		assertSame(Blocks.field_150478_aa, world.func_147439_a(1, 64, 1));
		// The message names the stone under the torch. Since that block is not a torch, it stays
		// stone.
		Amnesia.snw.sendToServer(new ReplaceTorchMessageHandler(1, 63, 1));
		game.tickServer();
		assertSame(Blocks.field_150348_b, world.func_147439_a(1, 63, 1));
	}

	@Test
	void hotbarLanternIsShownToClientsThroughWatcherSlot20() {
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		Item[] inSlot8 = {Amnesia.LanternOn, Amnesia.LanternOff, Amnesia.Key};
		// Expected watcher values, checked on the server and the client: 1 for a lit lantern, 2
		// for an unlit lantern and 0 for any other item.
		int[] shown = {1, 2, 0};
		for (int i = 0; i < 3; i++) {
			inv.field_70462_a[8] = new ItemStack(inSlot8[i]);
			game.tickServer();
			assertEquals(shown[i], player.func_70096_w().func_75679_c(20));
			assertEquals(shown[i], client.func_70096_w().func_75679_c(20));
		}
	}
}
