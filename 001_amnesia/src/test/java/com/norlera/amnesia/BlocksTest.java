/*
 * Drives the mod's blocks on a server built in a fresh directory for each test, clicking, placing
 * and breaking them as the player. Each test then checks the block, its metadata, light, oil,
 * inventory, chat, sounds or dropped items. start runs before every test and sets l, w and p, and
 * a test may call it again after writing a config so that a new server reads it. Most tests set
 * blocks straight into the world and often write tile entity fields directly rather than through
 * play. Burning is checked after seconds(l, n) calls.
 */
package com.norlera.amnesia;

import static com.norlera.amnesia.LoadingTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemBullseyeLanternOn;
import com.norlera.amnesia.items.ItemLanternoff;
import com.norlera.amnesia.items.ItemLanternon;
import com.norlera.amnesia.render.TileEntityBarrel;
import com.norlera.amnesia.render.TileEntityBullseyeLantern;
import com.norlera.amnesia.render.TileEntityLantern;
import com.norlera.amnesia.torch.ItemBlockNewTorch;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The mod's blocks as a player on the server uses them. Blocks stand at (1, 64, 1) on the stone floor at y 63. */
class BlocksTest {
    /**
     * JUnit gives each test its own directory, so a config written in one test is not seen by the
     * next.
     */
    @TempDir File dir;
    Launcher l;
    World w;
    EntityPlayerMP p;

    /**
     * One test calls this again after rewriting the config, which rebuilds the server and replaces
     * w and p as well.
     */
    @BeforeEach
    void start() {
        l = server(dir);
        w = l.serverWorld;
        p = l.player;
    }

    private Block at(int x, int y, int z) {
        return w.func_147439_a(x, y, z);
    }

    /**
     * Clicks the test spot from side 1. The result is whether the click was handled, false where a
     * needed tinderbox is missing.
     */
    private boolean click() {
        return l.rightClickBlock(1, 64, 1, 1);
    }

    /**
     * The oil is written straight into the tile entity. The cast holds only where the block gives
     * a TileEntityLantern, which both lantern states must do.
     */
    private TileEntityLantern lantern(Block b, int oil) {
        w.func_147449_b(1, 64, 1, b);
        TileEntityLantern t = (TileEntityLantern) w.func_147438_o(1, 64, 1);
        t.lanternOilLevel = oil;
        return t;
    }

    /**
     * Fetches the tile entity afresh on each call, since a lit/unlit swap may leave a different
     * one at the spot.
     */
    private int oil() {
        return ((TileEntityLantern) w.func_147438_o(1, 64, 1)).lanternOilLevel;
    }

    private Item item(Block b) {
        return Item.func_150898_a(b);
    }

    /** How many of the item the player carries in the main inventory. */
    private int count(Item item) {
        int n = 0;
        // Adds stack sizes, so stacks of 3 and 1 count as 4. Armour slots are not counted.
        for (ItemStack s : p.field_71071_by.field_70462_a) if (s != null && s.func_77973_b() == item) n += s.field_77994_a;
        return n;
    }

    private List<ItemStack> drops() {
        List<ItemStack> d = new ArrayList<ItemStack>();
        // Every item entity in the world counts, in the world's order. Tests that index this list
        // rely on each new drop coming after the earlier ones.
        for (Entity e : w.entities) if (e instanceof EntityItem) d.add(((EntityItem) e).stack);
        return d;
    }

    private String lastSound() {
        // Throws if no sound has played yet.
        return w.sounds.get(w.sounds.size() - 1).name;
    }

    @Test
    void lanternLightsWithItsOilAndGoesOutOnAClick() {
        lantern(Amnesia.lanternOff, 500);
        // Facing 5 must survive both the lighting and the putting out.
        w.func_72921_c(1, 64, 1, 5, 2);
        assertTrue(click());
        assertSame(Amnesia.lanternOn, at(1, 64, 1));
        assertEquals(5, w.func_72805_g(1, 64, 1));
        // Lighting takes no oil, and the lit lantern gives light 14.
        assertEquals(500, oil());
        assertEquals(14, w.func_72957_l(1, 64, 1));
        // A plain item in hand does not stop the click from putting the lantern out.
        hold(l, new ItemStack(Items.field_151055_y));
        assertTrue(click());
        assertSame(Amnesia.lanternOff, at(1, 64, 1));
        assertEquals(5, w.func_72805_g(1, 64, 1));
        assertEquals(500, oil());
        assertEquals(0, w.func_72957_l(1, 64, 1));
    }

    @Test
    void oilRefuelsALanternUpToItsCapacityAndIsUsedUpOutsideCreative() {
        lantern(Amnesia.lanternOff, 800);
        ItemStack oil = hold(l, new ItemStack(Amnesia.lanternoil, 3));
        assertTrue(click());
        // One bottle adds 240: 800 + 240 = 1040 is cut to the capacity of 960, and one bottle is
        // used.
        assertEquals(960, oil());
        assertEquals(2, oil.field_77994_a);
        // A full lantern takes no oil and leaves the stack at 2.
        assertTrue(click());
        assertEquals(2, oil.field_77994_a);
        assertEquals("Lantern is full!", lastChat(l));
        lantern(Amnesia.lanternOn, 100);
        // In creative, 100 + 240 = 340 and the stack stays at 2.
        p.field_71075_bZ.field_75098_d = true;
        assertTrue(click());
        assertEquals(340, oil());
        assertEquals(2, oil.field_77994_a);
    }

    @Test
    void anEmptyLanternStaysOutUnlessLanternsNeedNoFuel() throws Exception {
        lantern(Amnesia.lanternOff, 0);
        click();
        assertSame(Amnesia.lanternOff, at(1, 64, 1));
        assertEquals("Out of fuel!", lastChat(l));
        // Writes the setting that lets lanterns burn without fuel, then rebuilds the server so
        // that it is read.
        config(dir, "other {\n    I:\"Is lantern block require fuel? (1=yes,0=no)\"=0\n}\n");
        start();
        lantern(Amnesia.lanternOff, 0);
        click();
        assertSame(Amnesia.lanternOn, at(1, 64, 1));
        // Two seconds later the empty lantern is still lit, so nothing burned it out.
        seconds(l, 2);
        assertSame(Amnesia.lanternOn, at(1, 64, 1));
    }

    @Test
    void sneakingWithAnEmptyHandPicksALanternUpWithItsOil() {
        // Sneaking with an empty hand puts the lantern into the hand as the item of its lit or
        // unlit kind, keeping its oil.
        p.sneaking = true;
        lantern(Amnesia.lanternOn, 300);
        assertTrue(click());
        assertSame(Blocks.field_150350_a, at(1, 64, 1));
        assertSame(Amnesia.lanternonItem, p.func_71045_bC().func_77973_b());
        assertEquals(300, ItemLanternon.getOilLevel(p.func_71045_bC()));
        // The picked-up lantern fills the hand, so the hand is cleared before the second pickup.
        hold(l, null);
        lantern(Amnesia.lanternOff, 200);
        assertTrue(click());
        assertSame(Amnesia.lanternoffItem, p.func_71045_bC().func_77973_b());
        assertEquals(200, ItemLanternoff.getOilLevel(p.func_71045_bC()));
    }

    @Test
    void aLitLanternBurnsItsOilAndGoesOutKeepingItsFacing() {
        lantern(Amnesia.lanternOn, 3);
        w.func_72921_c(1, 64, 1, 4, 2);
        // Oil falls one unit a second: 3 becomes 1 after two seconds, and the third second empties
        // it and the lantern goes out.
        seconds(l, 2);
        assertEquals(1, oil());
        assertSame(Amnesia.lanternOn, at(1, 64, 1));
        seconds(l, 1);
        assertSame(Amnesia.lanternOff, at(1, 64, 1));
        assertEquals(4, w.func_72805_g(1, 64, 1));
        assertEquals(0, w.func_72957_l(1, 64, 1));
    }

    @Test
    void lanternsAndTheBarrelPlacedFacingTheFirstTwoQuartersGetFacing2And3() {
        // For each block, yaw 0 gives facing 2 and yaw 90 gives facing 3. Each block is placed in
        // its own column.
        Block[] blocks = {Amnesia.barrel, Amnesia.lanternOff, Amnesia.lanternOn, Amnesia.bullseyelanternOff, Amnesia.bullseyelanternOn};
        for (int i = 0; i < blocks.length; i++) {
            for (int q = 0; q < 2; q++) {
                p.field_70177_z = 90 * q;
                hold(l, new ItemStack(item(blocks[i])));
                // Clicking the top of the floor at y 63 places the block at y 64.
                assertTrue(l.rightClickBlock(i, 63, 2 * q, 1));
                assertSame(blocks[i], at(i, 64, 2 * q));
                assertEquals(2 + q, w.func_72805_g(i, 64, 2 * q));
            }
        }
    }

    @Test
    void aLanternThatLosesItsSupportDropsAsAnUnlitLanternWithItsOil() {
        lantern(Amnesia.lanternOn, 300);
        // Removing the floor breaks the lit lantern, yet the drop is the unlit item, and its oil
        // goes with it.
        w.func_147468_f(1, 63, 1);
        assertSame(Blocks.field_150350_a, at(1, 64, 1));
        ItemStack drop = drops().get(0);
        assertSame(Amnesia.lanternoffItem, drop.func_77973_b());
        assertEquals(300, ItemLanternoff.getOilLevel(drop));
    }

    @Test
    void bullseyeLanternLightsBurnsOutAndIsPickedUpLit() {
        // Two units of oil last two seconds, after which the lantern is unlit and a click reports
        // no fuel.
        w.func_147449_b(1, 64, 1, Amnesia.bullseyelanternOff);
        ((TileEntityBullseyeLantern) w.func_147438_o(1, 64, 1)).lanternOilLevel = 2;
        assertTrue(click());
        assertSame(Amnesia.bullseyelanternOn, at(1, 64, 1));
        assertEquals(14, w.func_72957_l(1, 64, 1));
        seconds(l, 2);
        assertSame(Amnesia.bullseyelanternOff, at(1, 64, 1));
        click();
        assertEquals("Out of fuel!", lastChat(l));
        w.func_147449_b(1, 64, 1, Amnesia.bullseyelanternOn);
        ((TileEntityBullseyeLantern) w.func_147438_o(1, 64, 1)).lanternOilLevel = 700;
        // Picked up while lit, it stays the lit item with its 700 oil.
        p.sneaking = true;
        assertTrue(click());
        assertSame(Amnesia.bullseyelanternonItem, p.func_71045_bC().func_77973_b());
        assertEquals(700, ItemBullseyeLanternOn.getOilLevel(p.func_71045_bC()));
    }

    @Test
    void candleholderIsLitWithATinderboxFromTheInventoryAndBlownOut() {
        w.func_147449_b(1, 64, 1, Amnesia.candleOff);
        w.func_72921_c(1, 64, 1, 3, 2);
        // With no tinderbox anywhere, the click is refused.
        assertFalse(click());
        // The tinderboxes sit in slot 5, away from the hand, while a plain item is held.
        p.field_71071_by.field_70462_a[5] = new ItemStack(Amnesia.tinderbox, 3);
        hold(l, new ItemStack(Items.field_151055_y));
        assertTrue(click());
        assertSame(Amnesia.candleOn, at(1, 64, 1));
        assertEquals(3, w.func_72805_g(1, 64, 1));
        assertEquals(10, w.func_72957_l(1, 64, 1));
        // Lighting used one of the three.
        assertEquals(2, count(item(Amnesia.tinderbox)));
        assertTrue(click());
        assertSame(Amnesia.candleOff, at(1, 64, 1));
        assertEquals("random.fizz", lastSound());
        // With Items.field_151033_d in hand it lights again without taking a tinderbox, so 2
        // remain.
        hold(l, new ItemStack(Items.field_151033_d));
        assertTrue(click());
        assertSame(Amnesia.candleOn, at(1, 64, 1));
        assertEquals(2, count(item(Amnesia.tinderbox)));
    }

    @Test
    void sneakingWithAnEmptyHandPicksACandleholderUp() {
        p.sneaking = true;
        w.func_147449_b(1, 64, 1, Amnesia.candleOn);
        assertTrue(click());
        assertSame(Blocks.field_150350_a, at(1, 64, 1));
        assertSame(Amnesia.candleonItem, p.func_71045_bC().func_77973_b());
    }

    @Test
    void chandelierIsLitWithATinderboxAndBreaksIntoAnUnlitOne() {
        // The chandelier hangs under the floor at y 62 and is clicked from side 0.
        w.func_147449_b(1, 62, 1, Amnesia.chandelierUnlit);
        assertFalse(l.rightClickBlock(1, 62, 1, 0));
        p.field_71071_by.field_70462_a[5] = new ItemStack(Amnesia.tinderbox);
        assertTrue(l.rightClickBlock(1, 62, 1, 0));
        assertSame(Amnesia.chandelierLit, at(1, 62, 1));
        assertEquals(15, w.func_72957_l(1, 62, 1));
        // The only tinderbox is used up.
        assertEquals(0, count(item(Amnesia.tinderbox)));
        assertTrue(l.rightClickBlock(1, 62, 1, 0));
        assertSame(Amnesia.chandelierUnlit, at(1, 62, 1));
        w.func_147449_b(1, 62, 1, Amnesia.chandelierLit);
        // Breaking the lit chandelier gives exactly one item, the unlit chandelier.
        assertTrue(l.breakBlock(1, 62, 1));
        assertEquals(1, drops().size());
        assertSame(item(Amnesia.chandelierUnlit), drops().get(0).func_77973_b());
    }

    @Test
    void roofLanternIsLitWithATinderboxAndPutOut() {
        w.func_147449_b(1, 62, 1, Amnesia.rooflanternOff);
        assertFalse(l.rightClickBlock(1, 62, 1, 0));
        p.field_71071_by.field_70462_a[5] = new ItemStack(Amnesia.tinderbox);
        assertTrue(l.rightClickBlock(1, 62, 1, 0));
        assertSame(Amnesia.rooflanternOn, at(1, 62, 1));
        // A lit roof lantern gives light 13, and the single tinderbox is used.
        assertEquals(13, w.func_72957_l(1, 62, 1));
        assertEquals(0, count(item(Amnesia.tinderbox)));
        assertTrue(l.rightClickBlock(1, 62, 1, 0));
        assertSame(Amnesia.rooflanternOff, at(1, 62, 1));
    }

    @Test
    void oilFillsTheBarrelUpToItsCapacityUsingUpEveryBottlePoured() {
        w.func_147449_b(1, 64, 1, Amnesia.barrel);
        TileEntityBarrel t = (TileEntityBarrel) w.func_147438_o(1, 64, 1);
        t.barrelOilLevel = 3600;
        ItemStack oil = hold(l, new ItemStack(Amnesia.lanternoil, 2));
        // 3600 + 240 = 3840, the barrel's capacity, reported as 100%.
        assertTrue(click());
        assertEquals(3840, t.barrelOilLevel);
        assertEquals(1, oil.field_77994_a);
        assertEquals("Oil level: 100%", lastChat(l));
        assertTrue(click());
        assertEquals(1, oil.field_77994_a);
        assertEquals("Barrel is full!", lastChat(l));
        t.barrelOilLevel = 0;
        // In creative, one click fills an empty barrel all the way to 3840, not just by 240, and
        // the bottle is kept.
        p.field_71075_bZ.field_75098_d = true;
        assertTrue(click());
        assertEquals(3840, t.barrelOilLevel);
        assertEquals(1, oil.field_77994_a);
    }

    @Test
    void theBarrelFillsAHeldLanternWithWhatItHas() {
        w.func_147449_b(1, 64, 1, Amnesia.barrel);
        TileEntityBarrel t = (TileEntityBarrel) w.func_147438_o(1, 64, 1);
        t.barrelOilLevel = 500;
        ItemStack off = hold(l, new ItemStack(Amnesia.lanternoffItem));
        ItemLanternoff.setOilLevel(off, 200);
        // The lantern needs 760 to reach 960 but the barrel holds 500, so it gives all of it: 200
        // + 500 = 700.
        assertTrue(click());
        assertEquals(700, ItemLanternoff.getOilLevel(off));
        assertEquals(0, t.barrelOilLevel);
        assertEquals("Lantern is partially filled!", lastChat(l));
        assertTrue(click());
        assertEquals("Barrel is empty!", lastChat(l));
        t.barrelOilLevel = 3840;
        ItemStack on = hold(l, new ItemStack(Amnesia.lanternonItem));
        ItemLanternon.setOilLevel(on, 200);
        // A lit lantern at 200 takes 760, leaving 3840 - 760 = 3080.
        assertTrue(click());
        assertEquals(960, ItemLanternon.getOilLevel(on));
        assertEquals(3080, t.barrelOilLevel);
        assertEquals("Lantern is fully refueled!", lastChat(l));
        ItemStack bull = hold(l, new ItemStack(Amnesia.bullseyelanternoffItem));
        ItemBullseyeLanternOff.setOilLevel(bull, 900);
        // The bullseye lantern at 900 takes 60, leaving 3020.
        assertTrue(click());
        assertEquals(960, ItemBullseyeLanternOff.getOilLevel(bull));
        assertEquals(3020, t.barrelOilLevel);
        hold(l, null);
        // An empty hand shows the level: 3020 of 3840 is 78.6%, reported as 79.
        assertTrue(click());
        assertEquals("Oil level: 79%", lastChat(l));
    }

    @Test
    void tinderboxIsPickedUpAndDropsWhenItsSupportGoes() {
        w.func_147449_b(1, 64, 1, Amnesia.tinderbox);
        assertTrue(click());
        assertSame(Blocks.field_150350_a, at(1, 64, 1));
        assertEquals(1, count(item(Amnesia.tinderbox)));
        w.func_147449_b(2, 64, 2, Amnesia.tinderbox);
        // Removing the floor makes the second tinderbox drop as an item.
        w.func_147468_f(2, 63, 2);
        assertSame(Blocks.field_150350_a, at(2, 64, 2));
        assertSame(item(Amnesia.tinderbox), drops().get(0).func_77973_b());
    }

    @Test
    void tinderboxOilAndFatBlocksTakenBackWithAFullInventoryDropAtTheBlock() {
        // Every main slot holds 64 of a plain item, so nothing taken back can go into the
        // inventory.
        for (int i = 0; i < p.field_71071_by.field_70462_a.length; i++) p.field_71071_by.field_70462_a[i] = new ItemStack(Items.field_151055_y, 64);
        Block[] blocks = {Amnesia.tinderbox, Amnesia.lanternoilBlock, Amnesia.bottledfatBlock};
        Item[] items = {item(Amnesia.tinderbox), Amnesia.lanternoil, Amnesia.bottledfat};
        for (int i = 0; i < blocks.length; i++) {
            w.func_147449_b(1, 64, 1, blocks[i]);
            assertTrue(click());
            assertSame(Blocks.field_150350_a, at(1, 64, 1));
            // Each block adds one drop after the earlier ones, so the i-th drop belongs to the
            // i-th block.
            assertSame(items[i], drops().get(i).func_77973_b());
        }
    }

    @Test
    void oilAndFatBlocksAreTakenBackByAClick() {
        w.func_147449_b(1, 64, 1, Amnesia.lanternoilBlock);
        assertTrue(click());
        assertSame(Blocks.field_150350_a, at(1, 64, 1));
        assertEquals(1, count(Amnesia.lanternoil));
        w.func_147449_b(1, 64, 1, Amnesia.bottledfatBlock);
        assertTrue(click());
        assertEquals(1, count(Amnesia.bottledfat));
    }

    @Test
    void unlitTorchIsLitByOneTinderboxFromAnywhereInTheInventory() {
        w.func_147449_b(1, 64, 1, Amnesia.torchUnlit);
        // Setting the torch gives it metadata 5 by itself, and each swap below must keep that
        // value.
        assertEquals(5, w.func_72805_g(1, 64, 1));
        assertFalse(click());
        assertSame(Amnesia.torchUnlit, at(1, 64, 1));
        // Two tinderboxes sit in slot 20 while a plain item is held, and one of them is used.
        p.field_71071_by.field_70462_a[20] = new ItemStack(Amnesia.tinderbox, 2);
        hold(l, new ItemStack(Items.field_151055_y));
        assertTrue(click());
        assertSame(Amnesia.torchLit, at(1, 64, 1));
        assertEquals(5, w.func_72805_g(1, 64, 1));
        assertEquals(1, count(item(Amnesia.tinderbox)));
    }

    @Test
    void creativeOrALitTorchInHandLightsAnUnlitTorchWithoutATinderbox() {
        p.field_71071_by.field_70462_a[20] = new ItemStack(Amnesia.tinderbox);
        w.func_147449_b(1, 64, 1, Amnesia.torchUnlit);
        // A lit torch in hand lights the unlit one without a tinderbox.
        hold(l, new ItemStack(Amnesia.torchLit));
        assertTrue(click());
        assertSame(Amnesia.torchLit, at(1, 64, 1));
        w.func_147449_b(1, 64, 1, Amnesia.torchUnlit);
        hold(l, null);
        // Creative with an empty hand lights it too, and the single tinderbox is still there.
        p.field_71075_bZ.field_75098_d = true;
        assertTrue(click());
        assertSame(Amnesia.torchLit, at(1, 64, 1));
        assertEquals(1, count(item(Amnesia.tinderbox)));
    }

    @Test
    void litTorchGoesOutOnAClickAndLightsTheUnlitTorchesInHand() {
        w.func_147449_b(1, 64, 1, Amnesia.torchLit);
        // Clicking a lit torch with 5 unlit ones turns the whole stack lit and leaves the placed
        // torch lit.
        hold(l, new ItemStack(Amnesia.torchUnlit, 5));
        assertTrue(click());
        assertSame(Amnesia.torchLit, at(1, 64, 1));
        assertSame(item(Amnesia.torchLit), p.func_71045_bC().func_77973_b());
        assertEquals(5, p.func_71045_bC().field_77994_a);
        hold(l, null);
        // With an empty hand the click puts the torch out, keeps metadata 5 and plays the fizz.
        assertTrue(click());
        assertSame(Amnesia.torchUnlit, at(1, 64, 1));
        assertEquals(5, w.func_72805_g(1, 64, 1));
        assertEquals("random.fizz", lastSound());
    }

    @Test
    void litTorchesOutshineTheHostsTorchNewTorchesDoNotAndUnlitOnesGiveNoLight() {
        // The host torch's level is the yardstick: TorchLit sets 1.0, which is level 15, and
        // NewTorch sets 0.8, which is 15 × 0.8 = level 12.
        int host = Blocks.field_150478_aa.func_149750_m();
        w.func_147449_b(1, 64, 1, Amnesia.torchUnlit);
        assertEquals(0, w.func_72957_l(1, 64, 1));
        w.func_147449_b(1, 64, 1, Amnesia.torchLit);
        assertTrue(w.func_72957_l(1, 64, 1) > host);
        w.func_147449_b(1, 64, 1, Amnesia.newtorch);
        int dim = w.func_72957_l(1, 64, 1);
        assertTrue(dim < host && dim > 0, "new torch light " + dim);
    }

    @Test
    void aNewTorchBurnsForTheTimeOnItsItemThenGoesLeavingNothing() {
        ItemStack burnt = new ItemStack(Amnesia.newtorch, 2);
        // Both torches carry a burn time of 2, which runs out within the two seconds waited.
        ItemBlockNewTorch.setBurnTime(burnt, 2);
        hold(l, burnt);
        assertTrue(l.rightClickBlock(1, 63, 1, 1));
        // An untagged torch keeps the full time and is still standing after two seconds.
        hold(l, new ItemStack(Amnesia.newtorch));
        assertTrue(l.rightClickBlock(3, 63, 3, 1));
        assertSame(Amnesia.newtorch, at(1, 64, 1));
        seconds(l, 2);
        assertSame(Blocks.field_150350_a, at(1, 64, 1));
        assertSame(Amnesia.newtorch, at(3, 64, 3));
        // Breaking it leaves no item, since the block drops nothing.
        assertTrue(l.breakBlock(3, 64, 3));
        assertSame(Blocks.field_150350_a, at(3, 64, 3));
        assertTrue(drops().isEmpty());
    }
}
