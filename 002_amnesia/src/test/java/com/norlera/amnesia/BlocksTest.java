/*
 * Drives the mod's blocks through a server game loaded afresh for every test into its own
 * temporary directory, with one player who right-clicks the top face of blocks. Helpers put stacks
 * in the player's hand or inventory and set blocks and tile-entity oil directly. They then read
 * back blocks, metadata, light, item counts, the last sound or chat line and dropped item
 * entities. Within a test each step builds on the state the step before left.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.items.ItemBlockBarrel;
import com.norlera.amnesia.items.ItemLanternOff;
import com.norlera.amnesia.items.ItemLanternOn;
import com.norlera.amnesia.pakets.MusicBoxMessageHandler;
import com.norlera.amnesia.tileentity.TileEntityBarrel;
import com.norlera.amnesia.tileentity.TileEntityBullseyeLantern;
import com.norlera.amnesia.tileentity.TileEntityLantern;
import com.norlera.amnesia.tileentity.TileEntityMusicBox;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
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

/** The mod's blocks as a survival player meets them on the server (ground: stone at y = 63). */
class BlocksTest {
    /**
     * JUnit gives each test a new empty directory; load passes it to the game, and the torch-time
     * test writes its config file under it.
     */
    @TempDir
    File dir;
    Launcher game;
    World world;
    EntityPlayerMP player;

    /**
     * Runs before each test; calling it again replaces game, world and player with a newly loaded
     * game, which is how a config written mid-test takes effect.
     */
    @BeforeEach
    void load() {
        game = Play.load(Side.SERVER, dir);
        world = game.serverWorld;
        player = game.player;
    }

    /**
     * Puts the stack into the selected hotbar slot and returns the same instance, so a test can
     * watch its size fall as clicks use it; null empties the hand.
     */
    ItemStack hold(ItemStack s) {
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = s;
        return s;
    }

    /**
     * The selected slot's stack, null once a click has used it up.
     */
    ItemStack held() { return player.func_71045_bC(); }

    /**
     * Slot 20 lies outside the hotbar, so these tinderboxes are never in hand and lighting has to
     * find them elsewhere in the inventory.
     */
    void tinderboxes(int n) { player.field_71071_by.field_70462_a[20] = new ItemStack(Amnesia.Tinderbox, n); }

    /**
     * Right-clicks the block's top face (side 1) and returns whether the click was taken.
     */
    boolean click(int x, int y, int z) { return game.rightClickBlock(x, y, z, 1); }

    Block at(int x, int y, int z) { return world.func_147439_a(x, y, z); }

    int light(int x, int y, int z) { return world.func_72957_l(x, y, z); }

    /**
     * Sums stack sizes over all main-inventory slots holding that item, so two stacks of 1 count
     * as 2.
     */
    int count(Item item) {
        int n = 0;
        for (ItemStack s : player.field_71071_by.field_70462_a) if (s != null && s.func_77973_b() == item) n += s.field_77994_a;
        return n;
    }

    /**
     * Name of the most recent sound played in the world; throws when none has played yet.
     */
    String sound() { return world.sounds.get(world.sounds.size() - 1).name; }

    String chat() { return player.chat.get(player.chat.size() - 1); }

    /**
     * Stacks of every item entity in the world, in the order of the world's entity list, which the
     * tests index by when each drop happened.
     */
    List<ItemStack> drops() {
        List<ItemStack> l = new ArrayList<ItemStack>();
        for (Entity e : world.entities) if (e instanceof EntityItem) l.add(((EntityItem) e).stack);
        return l;
    }

    /**
     * Places the block with its facing metadata at 2, 64, 2, just above the stone floor, then sets
     * the new tile entity's oil.
     */
    TileEntityLantern lantern(Block b, int meta, int oil) {
        world.func_147465_d(2, 64, 2, b, meta, 3);
        TileEntityLantern t = (TileEntityLantern) world.func_147438_o(2, 64, 2);
        t.lanternOilLevel = oil;
        return t;
    }

    TileEntityLantern lantern() { return (TileEntityLantern) world.func_147438_o(2, 64, 2); }

    @Test
    void lanternLightsBurnsOutIsRefuelledAndPickedUpWithItsOil() {
        lantern(Amnesia.LanternOffBlock, 5, 2);
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.LanternOnBlock, at(2, 64, 2));
        assertEquals(5, world.func_72805_g(2, 64, 2));
        assertEquals(2, lantern().lanternOilLevel);
        assertEquals(14, light(2, 64, 2));
        assertEquals("amnesia:Lanternon", sound());
        // Two units of oil run out within 60 ticks; the lantern goes dark but keeps facing
        // metadata 5.
        game.tick(60);
        assertSame(Amnesia.LanternOffBlock, at(2, 64, 2));
        assertEquals(5, world.func_72805_g(2, 64, 2));
        assertEquals(0, light(2, 64, 2));
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.LanternOffBlock, at(2, 64, 2));
        assertEquals("Out of fuel!", chat());
        hold(new ItemStack(Amnesia.LanternOil, 1));
        // One bottle puts 240 into the empty lantern, the stack of one is used up and an empty
        // glass bottle comes back.
        assertTrue(click(2, 64, 2));
        assertEquals(240, lantern().lanternOilLevel);
        assertNull(held());
        assertEquals(1, count(Items.field_151069_bo));
        player.sneaking = true;
        // A sneaking click takes the lantern up as the off item, its 240 oil carried on the stack.
        assertTrue(click(2, 64, 2));
        assertSame(Blocks.field_150350_a, at(2, 64, 2));
        assertSame(Amnesia.LanternOff, held().func_77973_b());
        assertEquals(240, ItemLanternOff.getOilLevel(held()));
    }

    @Test
    void litLanternGoesOutOnAClickIsCappedAtCapacityAndDropsWhenUnsupported() {
        lantern(Amnesia.LanternOnBlock, 4, 900);
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.LanternOffBlock, at(2, 64, 2));
        assertEquals(4, world.func_72805_g(2, 64, 2));
        assertEquals("amnesia:Lanternoff", sound());
        ItemStack oil = hold(new ItemStack(Amnesia.LanternOil, 3));
        // 900 + 240 = 1140 is capped at 960, four bottles' worth; the bottle is used though only
        // 60 went in.
        click(2, 64, 2);
        assertEquals(960, lantern().lanternOilLevel);
        // At 960 the click is refused with a chat line and the stack stays at 2.
        click(2, 64, 2);
        assertEquals("Lantern is full!", chat());
        assertEquals(2, oil.field_77994_a);
        // Without the stone under it the lantern drops as one item that keeps its 960 oil.
        world.func_147468_f(2, 63, 2);
        assertSame(Blocks.field_150350_a, at(2, 64, 2));
        assertEquals(1, drops().size());
        assertEquals(960, ItemLanternOff.getOilLevel(drops().get(0)));
        lantern(Amnesia.LanternOnBlock, 0, 300);
        world.func_147449_b(2, 63, 2, Blocks.field_150348_b);
        hold(null);
        player.sneaking = true;
        // A lit lantern picked up stays lit as the LanternOn item, with its 300 oil.
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.LanternOn, held().func_77973_b());
        assertEquals(300, ItemLanternOn.getOilLevel(held()));
    }

    @Test
    void bullseyeLanternLightsBurnsOutAndIsPickedUpLit() {
        world.func_147465_d(2, 64, 2, Amnesia.BullseyeLanternOffBlock, 5, 3);
        ((TileEntityBullseyeLantern) world.func_147438_o(2, 64, 2)).lanternOilLevel = 2;
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.BullseyeLanternOnBlock, at(2, 64, 2));
        assertEquals(14, light(2, 64, 2));
        game.tick(60);
        assertSame(Amnesia.BullseyeLanternOffBlock, at(2, 64, 2));
        assertEquals(5, world.func_72805_g(2, 64, 2));
        click(2, 64, 2);
        assertEquals("Out of fuel!", chat());
        hold(new ItemStack(Amnesia.LanternOil, 2));
        // From empty, one bottle gives 240, which the lit item still carries when picked up below.
        click(2, 64, 2);
        hold(null);
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.BullseyeLanternOnBlock, at(2, 64, 2));
        player.sneaking = true;
        assertTrue(click(2, 64, 2));
        assertSame(Blocks.field_150350_a, at(2, 64, 2));
        assertSame(Amnesia.BullseyeLanternOn, held().func_77973_b());
        assertEquals(240, ItemLanternOn.getOilLevel(held()));
    }

    @Test
    void candleholderIsLitWithATinderboxPutOutAndPickedUp() {
        world.func_147465_d(2, 64, 2, Amnesia.CandleholderOffBlock, 3, 3);
        // With no tinderbox anywhere the click is not taken.
        assertFalse(click(2, 64, 2));
        tinderboxes(2);
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.CandleholderOnBlock, at(2, 64, 2));
        assertEquals(3, world.func_72805_g(2, 64, 2));
        assertEquals(1, count(Item.func_150898_a(Amnesia.Tinderbox)));
        assertEquals(10, light(2, 64, 2));
        assertEquals("amnesia:LitUp", sound());
        // Putting it out needs no tinderbox.
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.CandleholderOffBlock, at(2, 64, 2));
        assertEquals("random.fizz", sound());
        player.field_71075_bZ.field_75098_d = true;
        // In creative it lights again and the tinderbox count stays at 1.
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.CandleholderOnBlock, at(2, 64, 2));
        assertEquals(1, count(Item.func_150898_a(Amnesia.Tinderbox)));
        player.field_71075_bZ.field_75098_d = false;
        player.sneaking = true;
        assertTrue(click(2, 64, 2));
        assertSame(Blocks.field_150350_a, at(2, 64, 2));
        assertSame(Amnesia.CandleholderOn, held().func_77973_b());
    }

    @Test
    void hangingChandelierAndRoofLanternAreLitWithATinderboxPutOutAndDropWhenUnsupported() {
        world.func_147449_b(2, 66, 2, Blocks.field_150348_b);
        world.func_147449_b(2, 65, 2, Amnesia.ChandelierUnlit);
        world.func_147449_b(4, 66, 2, Blocks.field_150348_b);
        world.func_147449_b(4, 65, 2, Amnesia.RoofLanternOff);
        // Both hang from stone at y 66; without a tinderbox neither lights.
        assertFalse(click(2, 65, 2));
        tinderboxes(2);
        assertTrue(click(2, 65, 2));
        assertTrue(click(4, 65, 2));
        assertSame(Amnesia.ChandelierLit, at(2, 65, 2));
        assertSame(Amnesia.RoofLanternOn, at(4, 65, 2));
        assertEquals(15, light(2, 65, 2));
        assertEquals(13, light(4, 65, 2));
        assertEquals(0, count(Item.func_150898_a(Amnesia.Tinderbox)));
        assertTrue(click(2, 65, 2));
        assertTrue(click(4, 65, 2));
        assertSame(Amnesia.ChandelierUnlit, at(2, 65, 2));
        assertSame(Amnesia.RoofLanternOff, at(4, 65, 2));
        assertFalse(click(4, 65, 2));
        player.field_71075_bZ.field_75098_d = true;
        // With no tinderbox left at all, creative still lights the roof lantern.
        assertTrue(click(4, 65, 2));
        assertSame(Amnesia.RoofLanternOn, at(4, 65, 2));
        world.func_147468_f(2, 66, 2);
        world.func_147468_f(4, 66, 2);
        assertSame(Blocks.field_150350_a, at(2, 65, 2));
        assertSame(Blocks.field_150350_a, at(4, 65, 2));
        // Each falls as the state it was in: the chandelier had been put out, the roof lantern
        // relit. The chandelier's support went first, so its drop comes first.
        assertEquals(Arrays.asList(Item.func_150898_a(Amnesia.ChandelierUnlit), Item.func_150898_a(Amnesia.RoofLanternOn)),
                Arrays.asList(drops().get(0).func_77973_b(), drops().get(1).func_77973_b()));
    }

    @Test
    void lanternsAndTheBarrelPlacedFromTheirBlockItemsFaceTheQuarterThePlayerLooksTo() {
        Block[] blocks = {Amnesia.LanternOffBlock, Amnesia.LanternOnBlock, Amnesia.BullseyeLanternOffBlock, Amnesia.BullseyeLanternOnBlock, Amnesia.Barrel};
        for (int i = 0; i < blocks.length; i++)
            for (int q = 0; q < 4; q++) {
                // Yaw q * 90 gives metadata q + 2: 0 gives 2, 180 gives 4. Blocks go two apart, x
                // from -5 to 3 and z from -4 to 2, so none lands beside another.
                player.field_70177_z = q * 90;
                hold(new ItemStack(Item.func_150898_a(blocks[i])));
                assertTrue(click(2 * i - 5, 63, 2 * q - 4));
                assertSame(blocks[i], at(2 * i - 5, 64, 2 * q - 4));
                assertEquals(q + 2, world.func_72805_g(2 * i - 5, 64, 2 * q - 4));
            }
    }

    /**
     * Sets a barrel at 2, 64, 2 without metadata and gives its tile entity the oil level.
     */
    TileEntityBarrel barrel(int oil) {
        world.func_147449_b(2, 64, 2, Amnesia.Barrel);
        TileEntityBarrel b = (TileEntityBarrel) world.func_147438_o(2, 64, 2);
        b.barrelOilLevel = oil;
        return b;
    }

    @Test
    void barrelTakesOilUpToCapacityUsingUpTheBottleThatFillsIt() {
        TileEntityBarrel b = barrel(3700);
        ItemStack oil = hold(new ItemStack(Amnesia.LanternOil, 2));
        // 3700 + 240 = 3940 is capped at the barrel's 3840, sixteen bottles' worth, which reads
        // 100%.
        assertTrue(click(2, 64, 2));
        assertEquals(3840, b.barrelOilLevel);
        assertEquals(1, oil.field_77994_a);
        assertEquals(1, count(Items.field_151069_bo));
        assertEquals("Oil level: 100%", chat());
        assertEquals("amnesia:Lanternfuel", sound());
        assertTrue(click(2, 64, 2));
        assertEquals("Barrel is full!", chat());
        assertEquals(1, oil.field_77994_a);
        b.barrelOilLevel = 0;
        player.field_71075_bZ.field_75098_d = true;
        // In creative one click fills an empty barrel to 3840 and the stack keeps its 1.
        click(2, 64, 2);
        assertEquals(3840, b.barrelOilLevel);
        assertEquals(1, oil.field_77994_a);
    }

    @Test
    void withAFullInventoryTheBottleLeftFromOilPouredIntoALanternOrTheBarrelDropsThere() {
        Block[] blocks = {Amnesia.LanternOffBlock, Amnesia.BullseyeLanternOffBlock, Amnesia.Barrel};
        for (int i = 0; i < 3; i++) {
            // Every slot gets the same full stone stack instance, then hold swaps the selected
            // slot for one bottle of oil.
            Arrays.fill(player.field_71071_by.field_70462_a, new ItemStack(Blocks.field_150348_b, 64));
            hold(new ItemStack(Amnesia.LanternOil));
            world.func_147449_b(2 * i, 64, 2, blocks[i]);
            assertTrue(click(2 * i, 64, 2));
            assertNull(held());
            // With nowhere to put it, the empty bottle drops in the world; it is the i-th drop,
            // one per block.
            assertSame(Items.field_151069_bo, drops().get(i).func_77973_b());
        }
    }

    @Test
    void barrelFillsHeldLanternsReportsItsLevelAndDropsWithIt() {
        TileEntityBarrel b = barrel(1000);
        ItemStack lantern = hold(new ItemStack(Amnesia.LanternOff));
        ItemLanternOff.setOilLevel(lantern, 700);
        // 700 needs 260 to reach 960, so the barrel goes from 1000 to 740.
        assertTrue(click(2, 64, 2));
        assertEquals(740, b.barrelOilLevel);
        assertEquals(960, ItemLanternOff.getOilLevel(lantern));
        assertEquals("Lantern is fully refueled!", chat());
        assertEquals("amnesia:Barrelfill", sound());
        b.barrelOilLevel = 100;
        ItemStack bullseye = hold(new ItemStack(Amnesia.BullseyeLanternOff));
        // Only 100 is left, so the bullseye lantern gets all of it and the barrel reaches 0.
        click(2, 64, 2);
        assertEquals(0, b.barrelOilLevel);
        assertEquals(100, ItemLanternOff.getOilLevel(bullseye));
        assertEquals("Lantern is partially filled!", chat());
        click(2, 64, 2);
        assertEquals("Barrel is empty!", chat());
        assertEquals("amnesia:Barrelempty", sound());
        hold(null);
        b.barrelOilLevel = 1000;
        assertTrue(click(2, 64, 2));
        assertEquals("Oil level: 27%", chat());
        // Breaking the barrel drops one barrel item whose stack carries the 1000 fuel.
        assertTrue(game.breakBlock(2, 64, 2));
        assertSame(Blocks.field_150350_a, at(2, 64, 2));
        assertEquals(1, drops().size());
        assertSame(Item.func_150898_a(Amnesia.Barrel), drops().get(0).func_77973_b());
        assertEquals(1000, ItemBlockBarrel.getFuelLevel(drops().get(0)));
    }

    @Test
    void tinderboxOilAndFatBlocksArePickedUpDropWhenTheInventoryIsFullAndDropWhenUnsupported() {
        Block[] blocks = {Amnesia.Tinderbox, Amnesia.LanternOilBlock, Amnesia.BottledFatBlock};
        Item[] items = {Item.func_150898_a(Amnesia.Tinderbox), Amnesia.LanternOil, Amnesia.BottledFat};
        for (int i = 0; i < 3; i++) {
            world.func_147449_b(2 * i, 64, 2, blocks[i]);
            assertTrue(click(2 * i, 64, 2));
            assertSame(Blocks.field_150350_a, at(2 * i, 64, 2));
            assertEquals(1, count(items[i]));
            assertEquals("amnesia:GeneralPickup", sound());
            world.func_147449_b(2 * i, 64, 4, blocks[i]);
            // Without the stone under it each block falls as its item.
            world.func_147468_f(2 * i, 63, 4);
            assertSame(Blocks.field_150350_a, at(2 * i, 64, 4));
            assertSame(items[i], drops().get(i).func_77973_b());
        }
        Arrays.fill(player.field_71071_by.field_70462_a, new ItemStack(Blocks.field_150348_b, 64));
        for (int i = 0; i < 3; i++) {
            world.func_147449_b(2 * i, 64, 6, blocks[i]);
            // With every slot full the click still takes the block away and the item drops
            // instead, after the three earlier drops.
            assertTrue(click(2 * i, 64, 6));
            assertSame(Blocks.field_150350_a, at(2 * i, 64, 6));
            assertSame(items[i], drops().get(3 + i).func_77973_b());
        }
    }

    @Test
    void unlitTorchIsPlacedDarkAndLitByATinderboxAnywhereInTheInventory() {
        hold(new ItemStack(Amnesia.TorchUnlit));
        // Clicking the stone's top at y 63 places the torch at y 64 standing on the floor,
        // metadata 5.
        assertTrue(click(2, 63, 2));
        assertSame(Amnesia.TorchUnlit, at(2, 64, 2));
        assertEquals(5, world.func_72805_g(2, 64, 2));
        assertFalse(click(2, 64, 2));
        assertSame(Amnesia.TorchUnlit, at(2, 64, 2));
        tinderboxes(2);
        // The tinderboxes sit in slot 20, not in hand, yet the click lights the torch and uses
        // one.
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.TorchLit, at(2, 64, 2));
        assertEquals(5, world.func_72805_g(2, 64, 2));
        assertEquals(1, count(Item.func_150898_a(Amnesia.Tinderbox)));
        assertEquals("amnesia:LitUp", sound());
        player.field_71075_bZ.field_75098_d = true;
        world.func_147465_d(4, 64, 2, Amnesia.TorchUnlit, 5, 3);
        assertTrue(click(4, 64, 2));
        assertSame(Amnesia.TorchLit, at(4, 64, 2));
        assertEquals(1, count(Item.func_150898_a(Amnesia.Tinderbox)));
    }

    @Test
    void litTorchLightsTheUnlitTorchesInHandGoesOutOnAClickAndIsRelitByALitTorch() {
        world.func_147465_d(2, 64, 2, Amnesia.TorchLit, 5, 3);
        hold(new ItemStack(Amnesia.TorchUnlit, 5));
        // The placed torch stays lit and the whole held stack of five unlit torches becomes lit
        // torches.
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.TorchLit, at(2, 64, 2));
        assertSame(Item.func_150898_a(Amnesia.TorchLit), held().func_77973_b());
        assertEquals(5, held().field_77994_a);
        hold(null);
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.TorchUnlit, at(2, 64, 2));
        assertEquals(5, world.func_72805_g(2, 64, 2));
        assertEquals("random.fizz", sound());
        hold(new ItemStack(Amnesia.TorchLit));
        assertTrue(click(2, 64, 2));
        assertSame(Amnesia.TorchLit, at(2, 64, 2));
    }

    /**
     * Places the torch standing at 2, 64, 2, reads its light and clears the spot so the next call
     * starts from air.
     */
    int lightOf(Block torch) {
        world.func_147465_d(2, 64, 2, torch, 5, 3);
        int l = light(2, 64, 2);
        world.func_147468_f(2, 64, 2);
        return l;
    }

    @Test
    void unlitTorchGivesNoLightLitTorchMoreThanTheHostsTorchAndNewTorchLess() {
        int host = lightOf(Blocks.field_150478_aa);
        assertEquals(0, lightOf(Amnesia.TorchUnlit));
        assertTrue(lightOf(Amnesia.TorchLit) > host);
        assertTrue(lightOf(Amnesia.Newtorch) < host);
        assertTrue(lightOf(Amnesia.Newtorch) > 0);
    }

    @Test
    void newTorchBurnsOutAfterTorchTimeMinutesAndDropsNothing() throws IOException {
        File cfg = new File(dir, "config/Amnesia.cfg");
        // A Forge config whose main settings category sets the torch life to 1 minute.
        Files.write(cfg.toPath(), "\"main settings\" {\n    I:\"How many minutes a vanilla torch last\"=1\n}\n".getBytes(StandardCharsets.UTF_8));
        // Reloading picks the file up and replaces the earlier game.
        load();
        world.func_147465_d(2, 64, 2, Amnesia.Newtorch, 5, 3);
        world.func_147465_d(4, 64, 2, Amnesia.Newtorch, 5, 3);
        // Breaking the second Newtorch at once must leave no drop, which the empty drop list below
        // checks.
        assertTrue(game.breakBlock(4, 64, 2));
        // 60 one-second steps; the burn timer fires 6 times in 101 ticks.
        game.tick(950);
        assertSame(Amnesia.Newtorch, at(2, 64, 2));
        // 950 + 150 = 1100 ticks in all, and by then the first torch has burnt out to air with no
        // light.
        game.tick(150);
        assertSame(Blocks.field_150350_a, at(2, 64, 2));
        assertEquals(0, light(2, 64, 2));
        assertTrue(drops().isEmpty());
    }

    @Test
    void musicBoxSendsItsStateToAllWhenItsRedstonePowerChanges() {
        world.func_147449_b(2, 64, 2, Amnesia.MusicBox);
        TileEntityMusicBox box = (TileEntityMusicBox) world.func_147438_o(2, 64, 2);
        // Messages the server sends to clients are recorded here; clearing it means only those
        // from the power changes below are counted.
        List<NetworkRegistry.Sent> sent = NetworkRegistry.INSTANCE.toClient;
        sent.clear();
        world.func_147449_b(3, 64, 2, Blocks.field_150451_bX);
        assertTrue(box.isPowered);
        // Stone beside the box changes no power and so sends nothing, which the count of 2 below
        // shows.
        world.func_147449_b(1, 64, 2, Blocks.field_150348_b);
        world.func_147468_f(3, 64, 2);
        assertFalse(box.isPowered);
        assertEquals(2, sent.size());
        for (int i = 0; i < 2; i++) {
            assertTrue(sent.get(i).message instanceof MusicBoxMessageHandler);
            // No target player is set, so the message is not addressed to one player.
            assertNull(sent.get(i).player);
            ByteBuf buf = Unpooled.buffer();
            sent.get(i).message.toBytes(buf);
            // The first int is the box's x of 2, and byte 21 is true after power came and false
            // after it went.
            assertEquals(2, buf.getInt(0));
            assertEquals(100, buf.getInt(16));
            assertEquals(i == 0, buf.getBoolean(21));
        }
    }
}
