/*
 * Exercises the mod's light sources, barrel, battery, key, sanity potion and door items through a
 * freshly loaded server game per test, then checks stack tags, placed blocks, tile entities, chat
 * lines and played sounds. The tests drive the items with ticks, right clicks on blocks and item
 * use. load() runs before each test and fills game, player and world. hold() and slot() read and
 * write the player's main inventory array directly, so setup never goes through the game's own
 * input.
 */
package com.norlera.amnesia;

import static com.norlera.amnesia.Play.get;
import static com.norlera.amnesia.Play.with;
import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.handler.TickHandler;
import com.norlera.amnesia.items.Battery;
import com.norlera.amnesia.items.Key;
import com.norlera.amnesia.tileentity.TileEntityBarrel;
import com.norlera.amnesia.tileentity.TileEntityDoor;
import com.norlera.amnesia.tileentity.TileEntityLantern;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The mod's items as the player uses them on the server (the sanity potion on the client). */
class ItemsTest {
	/**
	 * Tag keys under which the light items keep their oil and battery charge, as written by
	 * Play.with and read back by Play.get.
	 */
	static final String OIL = "Amnesia.Oil", CHARGE = "Amnesia.Charge";
	// The burn timer counts 0..100 and fires at multiples of 20: 6 times in any 101 ticks.
	static final int CYCLE = 101;

	/**
	 * JUnit gives each test a new empty directory, so no world or config is left over from an
	 * earlier test.
	 */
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

	/**
	 * Writes s into the slot the selected index points at, which is the stack the player counts as
	 * held. Returning s lets a test keep checking that exact stack after the game swaps in
	 * another.
	 */
	ItemStack hold(ItemStack s) {
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = s;
		return s;
	}

	ItemStack slot(int i) {
		return player.field_71071_by.field_70462_a[i];
	}

	@Test
	void litLanternBurnsOilWhileHeldAndGoesOutWhenEmpty() {
		ItemStack lantern = hold(with(Amnesia.LanternOn, OIL, 10));
		game.tick(CYCLE);
		// Ten oil, less one for each of the timer's six fires in a cycle: 10 - 6 = 4.
		assertEquals(4, get(lantern, OIL));
		// Empties the tag directly so the next cycle finds no oil. The lantern must then become
		// the unlit item and play its off sound.
		lantern.func_77978_p().func_74768_a(OIL, 0);
		game.tick(CYCLE);
		assertSame(Amnesia.LanternOff, player.func_71045_bC().func_77973_b());
		assertTrue(Play.sounds(world).contains("amnesia:Lanternoff"));
	}

	@Test
	void hotbarLanternBurnsUnheldButNothingBurnsInCreative() {
		// Written straight into slot 8 rather than through hold(), yet it still burns: 10 - 6 = 4.
		player.field_71071_by.field_70462_a[8] = with(Amnesia.LanternOn, OIL, 10);
		game.tick(CYCLE);
		assertEquals(4, get(slot(8), OIL));
		// In creative nothing burns, so the oil stays at 4 through a second cycle.
		player.field_71075_bZ.field_75098_d = true;
		game.tick(CYCLE);
		assertEquals(4, get(slot(8), OIL));
	}

	@Test
	void bullseyeLanternBurnsOnlyWhenHeldAndGoesOutToUnlit() {
		// With 1 oil the held bullseye runs out on the first fire. The unheld copy in slot 3 must
		// keep all 10.
		ItemStack held = hold(with(Amnesia.BullseyeLanternOn, OIL, 1));
		player.field_71071_by.field_70462_a[3] = with(Amnesia.BullseyeLanternOn, OIL, 10);
		game.tick(CYCLE);
		assertEquals(10, get(slot(3), OIL));
		// Going out puts a new stack of the unlit item in the hand instead of changing the old
		// stack.
		assertNotSame(held, player.func_71045_bC());
		assertSame(Amnesia.BullseyeLanternOff, player.func_71045_bC().func_77973_b());
	}

	@Test
	void lanternsPlaceAsBlocksHoldingTheirOil() {
		// Both lanterns are placed by clicking the top face (side 1) of a block at y 63, so each
		// lands at y 64.
		hold(with(Amnesia.LanternOff, OIL, 300));
		assertTrue(game.rightClickBlock(0, 63, 0, 1));
		hold(with(Amnesia.LanternOn, OIL, 200));
		assertTrue(game.rightClickBlock(2, 63, 0, 1));
		assertSame(Amnesia.LanternOffBlock, world.func_147439_a(0, 64, 0));
		assertSame(Amnesia.LanternOnBlock, world.func_147439_a(2, 64, 0));
		// The oil in each stack's tag moves unchanged into the placed tile entity: 300 and 200.
		assertEquals(300, ((TileEntityLantern) world.func_147438_o(0, 64, 0)).lanternOilLevel);
		assertEquals(200, ((TileEntityLantern) world.func_147438_o(2, 64, 0)).lanternOilLevel);
		// Placing uses up the single-item stack.
		assertNull(player.func_71045_bC());
	}

	/**
	 * Puts a barrel at (0, 64, 2) holding the given oil and sets the player sneaking, the state
	 * the pour tests click in.
	 */
	TileEntityBarrel barrel(int oil) {
		world.func_147449_b(0, 64, 2, Amnesia.Barrel);
		TileEntityBarrel barrel = (TileEntityBarrel) world.func_147438_o(0, 64, 2);
		barrel.barrelOilLevel = oil;
		player.sneaking = true;
		return barrel;
	}

	@Test
	void unlitLanternPoursItsOilIntoABarrel() {
		TileEntityBarrel barrel = barrel(3700);
		ItemStack lantern = hold(with(Amnesia.LanternOff, OIL, 300));
		game.rightClickBlock(0, 64, 2, 1);
		// The barrel caps at 3840, so from 3700 only 140 of the 300 fits. That leaves the lantern
		// with 160.
		assertEquals(3840, barrel.barrelOilLevel);
		assertEquals(160, get(lantern, OIL));
		barrel.barrelOilLevel = 1000;
		game.rightClickBlock(0, 64, 2, 1);
		// With room to spare, the remaining 160 all goes in: 1000 + 160 = 1160. The second chat
		// line then reports that all the oil was poured.
		assertEquals(1160, barrel.barrelOilLevel);
		assertEquals(0, get(lantern, OIL));
		assertEquals(Arrays.asList("You poured some of your oil bank!", "You poured all of your oil back!"), player.chat);
		assertTrue(Play.sounds(world).contains("amnesia:Barrelfill"));
	}

	@Test
	void pouringIsRefusedForAnEmptyOrLitLanternAndAFullBarrel() {
		// Three refusals in turn, each with one chat line: an empty lantern into an empty barrel,
		// a 100-oil lantern into a full barrel of 3840, and a lit lantern.
		TileEntityBarrel barrel = barrel(0);
		hold(with(Amnesia.LanternOff, OIL, 0));
		game.rightClickBlock(0, 64, 2, 1);
		barrel.barrelOilLevel = 3840;
		ItemStack lantern = hold(with(Amnesia.LanternOff, OIL, 100));
		game.rightClickBlock(0, 64, 2, 1);
		barrel.barrelOilLevel = 0;
		ItemStack lit = hold(with(Amnesia.LanternOn, OIL, 100));
		game.rightClickBlock(0, 64, 2, 1);
		assertEquals(Arrays.asList("Your lantern is empty!", "Barrel is full!", "You can't pour oil back from a lit lantern!"), player.chat);
		// No refusal moves oil either way.
		assertEquals(100, get(lantern, OIL));
		assertEquals(100, get(lit, OIL));
		assertEquals(0, barrel.barrelOilLevel);
	}

	@Test
	void heldFlashlightDrainsThenGoesOutAndGivesBackAnEmptyBattery() {
		// A charge of 3 runs out within one cycle's six fires. The unheld flashlight in slot 5
		// must keep its 50.
		hold(with(Amnesia.FlashlightOn, CHARGE, 3));
		player.field_71071_by.field_70462_a[5] = with(Amnesia.FlashlightOn, CHARGE, 50);
		game.tick(CYCLE);
		assertSame(Amnesia.FlashlightOff, player.func_71045_bC().func_77973_b());
		// The battery comes back as its own item with charge 0 in slot 1, the first free slot
		// after the held flashlight.
		assertSame(Amnesia.Battery, slot(1).func_77973_b());
		assertEquals(0, Battery.getChargeLevel(slot(1)));
		assertEquals(50, get(slot(5), CHARGE));
		assertTrue(Play.sounds(world).contains("amnesia:Flashlightoff"));
	}

	@Test
	void rightClickTakesTheBatteryOutOfAnUnlitFlashlightOrHelmet() {
		ItemStack flashlight = hold(with(Amnesia.FlashlightOff, CHARGE, 500));
		// Using an unlit flashlight moves its whole charge into a battery item and leaves the tag
		// at 0. A second use finds no battery and only prints a chat line.
		game.useItem();
		assertEquals(0, get(flashlight, CHARGE));
		assertEquals(500, Battery.getChargeLevel(slot(1)));
		game.useItem();
		assertEquals(Arrays.asList("No battery placed in!"), player.chat);
		ItemStack helmet = hold(with(Amnesia.MinerhelmetOff, CHARGE, 300));
		game.useItem();
		assertEquals(0, get(helmet, CHARGE));
		// The helmet's battery lands in slot 2 because slot 1 already holds the flashlight's
		// battery.
		assertEquals(300, Battery.getChargeLevel(slot(2)));
	}

	@Test
	void batteryTakenOutWithAFullInventoryIsDroppedAtThePlayer() {
		// Stone fills all 36 main slots, leaving no room, so each battery taken out must drop as
		// an item entity.
		for (int i = 0; i < 36; i++) player.field_71071_by.field_70462_a[i] = new ItemStack(Blocks.field_150348_b);
		Item[] lights = {Amnesia.FlashlightOff, Amnesia.MinerhelmetOff};
		for (int i = 0; i < 2; i++) {
			// Charges 300 and 301 tell the two dropped batteries apart and show they drop in use
			// order.
			ItemStack light = hold(with(lights[i], CHARGE, 300 + i));
			game.useItem();
			assertEquals(0, get(light, CHARGE));
		}
		List<Integer> dropped = new ArrayList<Integer>();
		for (Entity e : world.entities) if (e instanceof EntityItem) {
			// Each drop appears at the player's height.
			assertEquals(player.field_70163_u, e.field_70163_u);
			dropped.add(Battery.getChargeLevel(((EntityItem) e).stack));
		}
		assertEquals(Arrays.asList(300, 301), dropped);
	}

	@Test
	void wornLitHelmetDrainsAndGoesOutGivingAnEmptyBattery() {
		// Armour slot 3 holds the worn helmet. The helmet in main slot 4 is neither worn nor held
		// and must keep its 50.
		player.field_71071_by.field_70460_b[3] = with(Amnesia.MinerhelmetOn, CHARGE, 2);
		player.field_71071_by.field_70462_a[4] = with(Amnesia.MinerhelmetOn, CHARGE, 50);
		game.tick(CYCLE);
		assertSame(Amnesia.MinerhelmetOff, player.func_82169_q(3).func_77973_b());
		// Slot 0 is empty here, so the empty battery goes there.
		assertSame(Amnesia.Battery, slot(0).func_77973_b());
		assertEquals(50, get(slot(4), CHARGE));
		assertTrue(Play.sounds(world).contains("amnesia:Flashlightoff"));
	}

	@Test
	void batteryTakesEnergyUntilFullGivesNoneAndNamesItsCharge() {
		Battery battery = (Battery) Amnesia.Battery;
		ItemStack s = with(Amnesia.Battery, CHARGE, 100);
		// From charge 100 the battery reports 110 after accepting energy. Extracting returns 0 and
		// leaves the 110 unchanged.
		assertTrue(battery.receiveEnergy(s, 1000, false) > 0);
		assertEquals(110, battery.getEnergyStored(s));
		assertEquals(0, battery.extractEnergy(s, 50, false));
		assertEquals(110, battery.getEnergyStored(s));
		// A simulated receive (last argument true) reports the 10 that would fit without storing
		// it. A real receive of 4 then takes all 4, reaching 114.
		assertEquals(10, battery.receiveEnergy(s, 1000, true));
		assertEquals(4, battery.receiveEnergy(s, 4, false));
		assertEquals(114, battery.getEnergyStored(s));
		Battery.setChargeLevel(s, 955);
		// From 955 only 5 more fits before the cap of 960.
		assertEquals(5, battery.receiveEnergy(s, 1000, false));
		assertEquals(960, battery.getEnergyStored(s));
		// A stored charge above the cap still reads as 960, and the battery accepts nothing more.
		Battery.setChargeLevel(s, 5000);
		assertEquals(960, battery.getEnergyStored(s));
		assertEquals(0, battery.receiveEnergy(s, 1000, false));
		assertEquals(960, battery.getEnergyStored(s));
		List<String> tips = new ArrayList<String>();
		// Collects the tooltip lines for charges 960, 480, 240, 1 and 0, in that order, into one
		// list.
		for (int charge : new int[]{960, 480, 240, 1, 0}) battery.func_77624_a(with(Amnesia.Battery, CHARGE, charge), player, tips, false);
		assertEquals(Arrays.asList("Full", "High charge", "Medium charge", "Low charge", "Submerged"), tips);
	}

	@Test
	void keyShowsItsBoundNameAndOnlyACreativeSneakResetsIt() {
		ItemStack key = hold(new ItemStack(Amnesia.Key));
		assertEquals("Key", Amnesia.Key.func_77653_i(key));
		// Binding names the key Cellar and sets both flags that the test later reads back.
		Key.setKey(key, "Cellar", true, true);
		assertEquals("Cellar", Amnesia.Key.func_77653_i(key));
		assertTrue(Amnesia.Key.func_77636_d(key));
		player.sneaking = true;
		// Sneaking alone, outside creative, leaves the binding in place.
		game.useItem();
		assertEquals("Cellar", Key.getKeyName(player.func_71045_bC()));
		// Creative plus sneaking resets the name to Key and clears both flags.
		player.field_71075_bZ.field_75098_d = true;
		game.useItem();
		assertEquals("Key", Amnesia.Key.func_77653_i(player.func_71045_bC()));
		assertFalse(Amnesia.Key.func_77636_d(player.func_71045_bC()));
		assertFalse(Key.getConsume(player.func_71045_bC()));
	}

	@Test
	void drinkingTheSanityPotionRestoresSanityAndUsesUpOnePotionOutsideCreative() {
		// Reloaded as a client game, so both the client's player and the server's player exist.
		// Each of them gets two potions in slot 0.
		game = Play.load(Side.CLIENT, dir);
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		EntityPlayer[] both = {client, game.player};
		for (EntityPlayer p : both) p.field_71071_by.field_70462_a[0] = new ItemStack(Amnesia.SanityPotion, 2);
		// Sanity is a static on TickHandler, so the test sets it directly before each drink.
		TickHandler.sanity = 30;
		game.useItem();
		assertEquals(100, TickHandler.sanity);
		// Drinking takes one potion on both sides, leaving 1.
		for (EntityPlayer p : both) assertEquals(1, p.func_71045_bC().field_77994_a);
		TickHandler.sanity = 30;
		for (EntityPlayer p : both) p.field_71075_bZ.field_75098_d = true;
		game.useItem();
		// In creative, sanity is still restored to 100, but the stack stays at 1.
		assertEquals(100, TickHandler.sanity);
		for (EntityPlayer p : both) assertEquals(1, p.func_71045_bC().field_77994_a);
	}

	@Test
	void doorItemsPlaceBothHalvesOfTheirDoorAndAreUsedUp() {
		Item[] items = {Amnesia.BasementDoor, Amnesia.MansionDoor, Amnesia.PrisonDoor, Amnesia.BarDoor};
		Block[] doors = {Amnesia.BasementDoorBlock, Amnesia.MansionDoorBlock, Amnesia.PrisonDoorBlock, Amnesia.BarDoorBlock};
		for (int i = 0; i < 4; i++) {
			// The doors go at x -4, -2, 0 and 2, each two blocks from the next.
			int x = 2 * i - 4;
			hold(new ItemStack(items[i]));
			assertTrue(game.rightClickBlock(x, 63, 3, 1));
			assertNull(player.func_71045_bC());
			assertSame(doors[i], world.func_147439_a(x, 64, 3));
			assertSame(doors[i], world.func_147439_a(x, 65, 3));
			// Bit 8 of the metadata marks the upper half: clear at y 64, set at y 65.
			assertEquals(0, world.func_72805_g(x, 64, 3) & 8);
			assertEquals(8, world.func_72805_g(x, 65, 3) & 8);
			assertTrue(world.func_147438_o(x, 64, 3) instanceof TileEntityDoor);
			assertTrue(world.func_147438_o(x, 65, 3) instanceof TileEntityDoor);
		}
	}

	@Test
	void doorItemNeedsTheTopFaceAndRoomForBothHalves() {
		ItemStack door = hold(new ItemStack(Amnesia.BasementDoor));
		// Side 2 is not the top face, so placement is refused.
		assertFalse(game.rightClickBlock(0, 63, 0, 2));
		world.func_147449_b(0, 65, 0, Blocks.field_150348_b);
		// Stone at y 65 leaves no room for the upper half, so placement is refused and y 64 stays
		// air.
		assertFalse(game.rightClickBlock(0, 63, 0, 1));
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		assertSame(door, player.func_71045_bC());
		// A refused placement leaves the same held stack with its one item.
		assertEquals(1, door.field_77994_a);
	}
}
