/*
 * Checks that lit light sources carried by the client player raise light readings in the client
 * world, at the player's spot or some blocks ahead, and that the readings fall back to 0 once the
 * item is unlit or gone. Each test loads a fresh game through ClientGame.load, changes the
 * inventory or armor, and advances ticks before it reads the client world through light.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.armor.MinerHelmetOn;
import com.norlera.amnesia.items.ItemFlashlightOn;
import com.norlera.amnesia.items.ItemLanternOn;
import java.io.File;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The light on the client that follows a lantern at the belt or in hand, a candleholder, a flashlight, the helmet and the bullseye lantern. */
class ClientLightTest {
	@TempDir File dir;

	/**
	 * Fills the stack so it is not empty: the flashlight and the helmet get charge level 900, and
	 * any other item gets oil level 900.
	 */
	private static ItemStack lit(Item item) {
		ItemStack s = new ItemStack(item);
		if (item == Amnesia.FlashlightOn) ItemFlashlightOn.setChargeLevel(s, 900);
		else if (item == Amnesia.MinerhelmetOn) MinerHelmetOn.setChargeLevel(s, 900);
		else ItemLanternOn.setOilLevel(s, 900);
		return s;
	}

	/**
	 * Reads only the client world, which is where this light exists; the server world is read
	 * directly where a test needs to show that it stays dark.
	 */
	private static int light(Launcher l, int x, int y, int z) { return l.clientWorld.func_72957_l(x, y, z); }

	@Test
	void aLitLanternAtTheBeltLightsTheClientPlayersSpotAndTheLightGoesWithIt() {
		Launcher l = ClientGame.load(dir);
		l.player.field_71071_by.field_70462_a[8] = lit(Amnesia.LanternOn);
		l.tick(1);
		// At the starting spot the reading is 14 at the player's block and 13 one block above it.
		assertEquals(14, light(l, 0, 64, 0));
		assertEquals(13, light(l, 0, 65, 0));
		// The server world stays at 0, so the light lives only on the client.
		assertEquals(0, l.serverWorld.func_72957_l(0, 64, 0));
		l.player.field_71071_by.field_70462_a[8] = new ItemStack(Amnesia.LanternOff);
		l.tick(1);
		assertEquals(0, light(l, 0, 64, 0));
		assertEquals(0, light(l, 0, 65, 0));
	}

	@Test
	void aLanternOrCandleholderInHandLightsTheSpotItIsCarriedTo() {
		Launcher l = ClientGame.load(dir);
		ItemStack[] hand = ClientGame.me().field_71071_by.field_70462_a;
		hand[0] = lit(Amnesia.LanternOn);
		l.tick(1);
		assertEquals(14, light(l, 0, 64, 0));
		// The player moves four blocks along x. The new spot reads 14, and the old spot now reads
		// 10, which is 14 less the 4 blocks between them.
		ClientGame.me().setPosition(4.5, 64, 0.5);
		l.tick(1);
		assertEquals(14, light(l, 4, 64, 0));
		assertEquals(10, light(l, 0, 64, 0));
		hand[0] = new ItemStack(Amnesia.CandleholderOn);
		l.tick(1);
		assertEquals(10, light(l, 4, 64, 0));
		hand[0] = null;
		l.tick(1);
		// One assertion covers both the new spot and the old one.
		assertEquals(0, light(l, 4, 64, 0) + light(l, 0, 64, 0));
	}

	@Test
	void theFlashlightAndHelmetLightTwelveBlocksAheadAndTheBullseyeSix() {
		Launcher l = ClientGame.load(dir);
		ItemStack[] hand = ClientGame.me().field_71071_by.field_70462_a;
		hand[0] = lit(Amnesia.FlashlightOn);
		l.tick(1);
		// The flashlight lights (0, 65, 12), twelve blocks along z at head height. The bullseye
		// lantern lights six blocks out, and the spot at 12 reads 8, which is 14 less 6.
		assertEquals(14, light(l, 0, 65, 12));
		hand[0] = lit(Amnesia.BullseyeLanternOn);
		l.tick(1);
		assertEquals(14, light(l, 0, 65, 6));
		assertEquals(8, light(l, 0, 65, 12));
		hand[0] = null;
		// The helmet is read from armor slot 3, and this case advances two ticks before it reads.
		ClientGame.me().field_71071_by.field_70460_b[3] = lit(Amnesia.MinerhelmetOn);
		l.tick(2);
		assertEquals(14, light(l, 0, 65, 12));
		ClientGame.me().field_71071_by.field_70460_b[3] = null;
		l.tick(1);
		assertEquals(0, light(l, 0, 65, 12) + light(l, 0, 65, 6));
	}
}
