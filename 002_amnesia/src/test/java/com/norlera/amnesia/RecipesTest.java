/*
 * Loads the mod on a server and finds the refuel and recharge recipes with
 * GameRegistry.findMatchingRecipe on a 3 x 3 grid filled from its first slot. Each test checks
 * three things: which handler class matches a grid, the item and NBT value of what it crafts, and
 * grids that must match nothing. Input stacks come from Play.with, which puts one integer under
 * Amnesia.Oil or Amnesia.Charge.
 */
package com.norlera.amnesia;

import static com.norlera.amnesia.Play.get;
import static com.norlera.amnesia.Play.with;
import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.handler.BatteryRechargeHandler;
import com.norlera.amnesia.handler.BullseyeLanternRefuelHandler;
import com.norlera.amnesia.handler.FlashlightRechargeHandler;
import com.norlera.amnesia.handler.LanternRefuelHandler;
import com.norlera.amnesia.handler.MinerhelmetRechargeHandler;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The refuel and recharge recipes, found through the host's recipe lookup on a 3 x 3 crafting grid. */
class RecipesTest {
	static final String OIL = "Amnesia.Oil", CHARGE = "Amnesia.Charge";

	@TempDir
	File dir;
	Launcher game;

	@BeforeEach
	void load() {
		game = Play.load(Side.SERVER, dir);
	}

	InventoryCrafting grid(ItemStack... stacks) {
		// Stacks fill slots 0, 1, 2 and on in order, so the first three land in the top row; slots
		// past the given stacks stay empty.
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < stacks.length; i++) grid.func_70299_a(i, stacks[i]);
		return grid;
	}

	IRecipe recipe(ItemStack... stacks) {
		return GameRegistry.findMatchingRecipe(grid(stacks), game.serverWorld);
	}

	/** What the grid crafts, or null when no recipe takes it. */
	ItemStack craft(ItemStack... stacks) {
		IRecipe r = recipe(stacks);
		// The recipe found builds its result from a new grid holding the same stacks; no match
		// gives null.
		return r == null ? null : r.func_77572_b(grid(stacks));
	}

	ItemStack oil() {
		return new ItemStack(Amnesia.LanternOil);
	}

	ItemStack redstoneBlock() {
		return new ItemStack(Blocks.field_150451_bX);
	}

	@Test
	void oilBottlesRefuelAnUnlitLanternUpToItsCapacity() {
		// The bullseye case shows 240 oil per bottle (100 + 2 × 240 = 580). Four bottles therefore
		// take an empty lantern from 0 to exactly 960.
		assertTrue(recipe(with(Amnesia.LanternOff, OIL, 0), oil(), oil(), oil(), oil()) instanceof LanternRefuelHandler);
		ItemStack full = craft(with(Amnesia.LanternOff, OIL, 0), oil(), oil(), oil(), oil());
		assertSame(Amnesia.LanternOff, full.func_77973_b());
		assertEquals(960, get(full, OIL));
		// 900 + 240 = 1140 is capped at 960 and still matches. Five bottles on an empty lantern,
		// where the fifth would add nothing, match no recipe.
		assertEquals(960, get(craft(with(Amnesia.LanternOff, OIL, 900), oil()), OIL));
		assertNull(recipe(with(Amnesia.LanternOff, OIL, 0), oil(), oil(), oil(), oil(), oil()));
		// The grid must hold exactly one lantern, and only the unlit kind; two lanterns or a lit
		// one match nothing.
		assertNull(recipe(with(Amnesia.LanternOff, OIL, 0), with(Amnesia.LanternOff, OIL, 0), oil()));
		assertNull(recipe(with(Amnesia.LanternOn, OIL, 0), oil()));
	}

	@Test
	void oilBottlesRefuelAnUnlitBullseyeLanternButNotWithAForeignItem() {
		assertTrue(recipe(oil(), with(Amnesia.BullseyeLanternOff, OIL, 100), oil()) instanceof BullseyeLanternRefuelHandler);
		ItemStack out = craft(oil(), with(Amnesia.BullseyeLanternOff, OIL, 100), oil());
		assertSame(Amnesia.BullseyeLanternOff, out.func_77973_b());
		assertEquals(580, get(out, OIL));
		assertNull(recipe(with(Amnesia.BullseyeLanternOff, OIL, 0), oil(), new ItemStack(Items.field_151055_y)));
	}

	@Test
	void redstoneBlocksRechargeABatteryAThirdEach() {
		assertTrue(recipe(with(Amnesia.Battery, CHARGE, 0), redstoneBlock(), redstoneBlock(), redstoneBlock()) instanceof BatteryRechargeHandler);
		// Three blocks fill an empty battery to 960, so each adds at least 320. 700 plus one block
		// is capped at 960. 700 plus two blocks, where the second is not needed, matches nothing,
		// and neither do four blocks on an empty battery.
		assertEquals(960, get(craft(with(Amnesia.Battery, CHARGE, 0), redstoneBlock(), redstoneBlock(), redstoneBlock()), CHARGE));
		assertEquals(960, get(craft(with(Amnesia.Battery, CHARGE, 700), redstoneBlock()), CHARGE));
		assertNull(recipe(with(Amnesia.Battery, CHARGE, 0), redstoneBlock(), redstoneBlock(), redstoneBlock(), redstoneBlock()));
		assertNull(recipe(with(Amnesia.Battery, CHARGE, 700), redstoneBlock(), redstoneBlock()));
		assertNull(recipe(with(Amnesia.Battery, CHARGE, 0), redstoneBlock(), new ItemStack(Items.field_151137_ax)));
	}

	@Test
	void aChargedBatteryChargesAnEmptyFlashlightOrHelmet() {
		Item[] lights = {Amnesia.FlashlightOff, Amnesia.MinerhelmetOff};
		Class<?>[] recipes = {FlashlightRechargeHandler.class, MinerhelmetRechargeHandler.class};
		for (int i = 0; i < 2; i++) {
			// Here the light comes first; in the craft below it comes second, so both slot orders
			// match.
			assertTrue(recipes[i].isInstance(recipe(with(lights[i], CHARGE, 0), with(Amnesia.Battery, CHARGE, 500))));
			ItemStack out = craft(with(Amnesia.Battery, CHARGE, 500), with(lights[i], CHARGE, 0));
			assertSame(lights[i], out.func_77973_b());
			// The light takes the battery's 500 charge. The null cases below require exactly one
			// light, at 0 charge, and exactly one battery, which must hold some charge.
			assertEquals(500, get(out, CHARGE));
			assertNull(recipe(with(lights[i], CHARGE, 10), with(Amnesia.Battery, CHARGE, 500)));
			assertNull(recipe(with(lights[i], CHARGE, 0), with(Amnesia.Battery, CHARGE, 0)));
			assertNull(recipe(with(lights[i], CHARGE, 0), with(Amnesia.Battery, CHARGE, 500), with(Amnesia.Battery, CHARGE, 500)));
			assertNull(recipe(with(lights[i], CHARGE, 0), with(Amnesia.Battery, CHARGE, 500), with(Amnesia.Battery, CHARGE, 0)));
			assertNull(recipe(with(lights[i], CHARGE, 0), with(lights[i], CHARGE, 10), with(Amnesia.Battery, CHARGE, 500)));
		}
	}
}
