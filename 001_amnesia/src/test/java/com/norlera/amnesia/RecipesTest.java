/*
 * Fills a 3 x 3 crafting grid, asks GameRegistry for the recipe that matches it and checks what
 * that recipe makes. This covers the mod's refuel and recharge recipes as well as its plain ones.
 * Each test starts from a fresh server load so the recipes are registered before craft runs, and a
 * null result means no recipe matched.
 */
package com.norlera.amnesia;

import static com.norlera.amnesia.LoadingTest.server;
import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.armor.MinerHelmetOff;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemFlashlightOff;
import com.norlera.amnesia.items.ItemLanternoff;
import cpw.mods.fml.common.registry.GameRegistry;
import java.io.File;
import net.minecraft.block.Block;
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

/** Crafting as the host does it: the grid is matched against the registered recipes and the match gives the result. */
class RecipesTest {
    @TempDir File dir;
    Launcher l;

    @BeforeEach
    void start() {
        // Loading the mod registers the recipes that craft searches, and l.serverWorld is the
        // world passed to the match.
        l = server(dir);
    }

    /** Crafts a 3 x 3 grid given row by row (missing slots are empty); null when no recipe matches. */
    private ItemStack craft(ItemStack... grid) {
        // No container is passed. The grid is filled row by row, so index 3 is the first slot of
        // the second row.
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        // Slots past the given array stay empty, and null entries leave a slot empty as well.
        for (int i = 0; i < grid.length; i++) inv.func_70299_a(i, grid[i]);
        IRecipe r = GameRegistry.findMatchingRecipe(inv, l.serverWorld);
        // The result is built from the matched recipe and the grid itself, which is how refuelling
        // can carry over the lantern's oil or the light's charge.
        return r == null ? null : r.func_77572_b(inv);
    }

    private static ItemStack s(Item item) {
        return new ItemStack(item);
    }

    private static ItemStack s(Block block) {
        return new ItemStack(block);
    }

    /**
     * Damage 64 is what a newly made battery has and 0 is what charging gives; only 0 recharges a
     * light.
     */
    private static ItemStack battery(int damage) {
        return new ItemStack(Amnesia.battery, 1, damage);
    }

    private static ItemStack oil() {
        return s(Amnesia.lanternoil);
    }

    private static ItemStack lantern(int oil) {
        ItemStack s = s(Amnesia.lanternoffItem);
        ItemLanternoff.setOilLevel(s, oil);
        return s;
    }

    @Test
    void oilRefuelsAnUnlitLanternInTheGridWhileAnyOfItFits() {
        // Each oil adds 240. 500 plus two oils would be 980, so the result stops at 960, and from
        // 0 one oil gives 240 whichever slots the two sit in.
        ItemStack out = craft(lantern(500), oil(), oil());
        assertSame(Amnesia.lanternoffItem, out.func_77973_b());
        assertEquals(960, ItemLanternoff.getOilLevel(out));
        assertEquals(240, ItemLanternoff.getOilLevel(craft(null, lantern(0), null, oil())));
        // A third oil is refused because the first two already fill the lantern, and a lantern at
        // 960 takes no oil at all.
        assertNull(craft(lantern(500), oil(), oil(), oil()));
        assertNull(craft(lantern(960), oil()));
        // Any extra item in the grid, here a stick, breaks the match.
        assertNull(craft(lantern(0), oil(), s(Items.field_151055_y)));
        ItemStack lit = s(Amnesia.lanternonItem);
        // Only the unlit lantern is refuelled; a lit one matches nothing.
        assertNull(craft(lit, oil()));
    }

    @Test
    void oilRefuelsAnUnlitBullseyeLanternInTheGrid() {
        ItemStack b = s(Amnesia.bullseyelanternoffItem);
        ItemBullseyeLanternOff.setOilLevel(b, 100);
        ItemStack out = craft(b, oil());
        assertSame(Amnesia.bullseyelanternoffItem, out.func_77973_b());
        // 100 plus one oil of 240 gives 340.
        assertEquals(340, ItemBullseyeLanternOff.getOilLevel(out));
    }

    @Test
    void aChargedBatteryRechargesTheFlashlightAndOnlyACharged() {
        // A new flashlight and a charged battery give a flashlight at 960.
        ItemStack out = craft(s(Amnesia.flashlightOff), battery(0));
        assertSame(Amnesia.flashlightOff, out.func_77973_b());
        assertEquals(960, ItemFlashlightOff.getAALevel(out));
        // An empty battery (damage 64) or a second battery matches nothing.
        assertNull(craft(s(Amnesia.flashlightOff), battery(64)));
        assertNull(craft(s(Amnesia.flashlightOff), battery(0), battery(0)));
    }

    @Test
    void aChargedBatteryRechargesTheMinerHelmetAndOnlyACharged() {
        // The helmet need not be next to the battery; here an empty slot sits between them.
        ItemStack out = craft(battery(0), null, s(Amnesia.minerhelmetOff));
        assertSame(Amnesia.minerhelmetOff, out.func_77973_b());
        assertEquals(960, MinerHelmetOff.getAALevel(out));
        assertNull(craft(battery(64), null, s(Amnesia.minerhelmetOff)));
    }

    @Test
    void batteriesAreMadeEmptyAndChargedWithARedstoneBlock() {
        ItemStack iron = s(Items.field_151042_j);
        // Made from a full 3 x 3 shape, with iron at both ends of the middle and bottom rows; the
        // new battery comes out empty, at damage 64.
        ItemStack made = craft(null, s(Blocks.field_150429_aA), null, iron, s(Items.field_151107_aW), iron, iron, s(Items.field_151137_ax), iron);
        assertSame(Amnesia.battery, made.func_77973_b());
        assertEquals(64, made.func_77960_j());
        // Charging with the block the test's name calls a redstone block brings an empty battery
        // to damage 0, and an already charged battery is refused.
        ItemStack charged = craft(battery(64), s(Blocks.field_150451_bX));
        assertSame(Amnesia.battery, charged.func_77973_b());
        assertEquals(0, charged.func_77960_j());
        assertNull(craft(battery(0), s(Blocks.field_150451_bX)));
    }

    @Test
    void theModsOwnThingsAreCraftedFromTheirRecipes() {
        ItemStack iron = s(Items.field_151042_j), glass = s(Blocks.field_150410_aZ), stick = s(Items.field_151055_y);
        assertSame(Amnesia.lanternoffItem, craft(iron, stick, iron, glass, s(Items.field_151007_F), glass, iron, iron, iron).func_77973_b());
        ItemStack torch = s(Amnesia.torchUnlit), fence = s(Blocks.field_150422_aJ);
        // The chandelier recipe gives 2 at once.
        ItemStack chandeliers = craft(null, iron, null, torch, fence, torch, torch, fence, torch);
        assertSame(Item.func_150898_a(Amnesia.chandelierUnlit), chandeliers.func_77973_b());
        assertEquals(2, chandeliers.field_77994_a);
        // Planks with metadata 2 make the barrel.
        ItemStack plank = new ItemStack(Blocks.field_150344_f, 1, 2);
        assertSame(Item.func_150898_a(Amnesia.barrel), craft(plank, plank, plank, plank, null, plank, plank, iron, plank).func_77973_b());
        // The item with metadata 1 over a stick gives 4 new torches, and torch cloth over a stick
        // gives one unlit torch.
        ItemStack torches = craft(new ItemStack(Items.field_151044_h, 1, 1), null, null, stick);
        assertSame(Item.func_150898_a(Amnesia.newtorch), torches.func_77973_b());
        assertEquals(4, torches.field_77994_a);
        assertSame(Item.func_150898_a(Amnesia.torchUnlit), craft(s(Amnesia.torchcloth), null, null, stick).func_77973_b());
        // The block with metadata 0 and an oil give 8, while with metadata 3 nothing matches, so
        // the recipe is tied to that metadata.
        assertEquals(8, craft(s(Blocks.field_150325_L), oil()).field_77994_a);
        assertNull(craft(new ItemStack(Blocks.field_150325_L, 1, 3), oil()));
        // This recipe gives 32, but only from an undamaged first item; at damage 20 it is refused.
        assertEquals(32, craft(s(Items.field_151033_d), stick, s(Items.field_151016_H)).field_77994_a);
        assertNull(craft(new ItemStack(Items.field_151033_d, 1, 20), stick, s(Items.field_151016_H)));
        // Fat makes the book, and two fat with a third item make bottled fat.
        assertSame(Amnesia.amnesiaBook, craft(s(Items.field_151122_aG), s(Amnesia.fat)).func_77973_b());
        assertSame(Amnesia.bottledfat, craft(s(Amnesia.fat), s(Amnesia.fat), s(Items.field_151069_bo)).func_77973_b());
    }
}
