/*
 * Runs the mod's lights and fuel items on a server launch with one player and checks the world and
 * the inventory afterwards. Placement tests right-click the top face of a block at y 63 and expect
 * the new block one above it; burn tests advance whole seconds with the seconds helper and read
 * oil or battery levels back from the stacks. Levels are written into stacks through each item
 * class's static setter, which is why lantern picks the setter that matches the item.
 */
package com.norlera.amnesia;

import static com.norlera.amnesia.LoadingTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.armor.MinerHelmetOn;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemBullseyeLanternOn;
import com.norlera.amnesia.items.ItemFlashlightOn;
import com.norlera.amnesia.items.ItemLanternoff;
import com.norlera.amnesia.items.ItemLanternon;
import com.norlera.amnesia.render.TileEntityBarrel;
import com.norlera.amnesia.render.TileEntityBullseyeLantern;
import com.norlera.amnesia.render.TileEntityLantern;
import java.io.File;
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

/** The mod's items as a player on the server uses and carries them. */
class ItemsTest {
    @TempDir File dir;
    Launcher l;
    World w;
    EntityPlayerMP p;
    ItemStack[] inv;

    @BeforeEach
    void start() {
        l = server(dir);
        w = l.serverWorld;
        p = l.player;
        // inv is the player's main inventory array itself, so writing into it changes what the
        // player carries.
        inv = p.field_71071_by.field_70462_a;
    }

    private Block at(int x, int y, int z) {
        return w.func_147439_a(x, y, z);
    }

    private static ItemStack lantern(Item item, int oil) {
        ItemStack s = new ItemStack(item);
        // Only the four lantern items belong here: anything not matching the first three falls
        // through to the lit-bullseye setter.
        if (item == Amnesia.lanternoffItem) ItemLanternoff.setOilLevel(s, oil);
        else if (item == Amnesia.lanternonItem) ItemLanternon.setOilLevel(s, oil);
        else if (item == Amnesia.bullseyelanternoffItem) ItemBullseyeLanternOff.setOilLevel(s, oil);
        else ItemBullseyeLanternOn.setOilLevel(s, oil);
        return s;
    }

    /** The first stack of the item in the main inventory. */
    private ItemStack find(Item item) {
        // Returns the lowest-indexed stack of the item, or null when there is none, so a caller
        // that dereferences the result gets a null pointer if the item never arrived.
        for (ItemStack s : inv) if (s != null && s.func_77973_b() == item) return s;
        return null;
    }

    @Test
    void lanternItemsPlaceTheirLanternWithTheirOil() {
        hold(l, lantern(Amnesia.lanternoffItem, 400));
        // Face 1 is the top face of the block at y 63, so the lantern lands at y 64.
        assertTrue(l.rightClickBlock(1, 63, 1, 1));
        assertSame(Amnesia.lanternOff, at(1, 64, 1));
        // The oil stored on the item stack is carried unchanged into the placed block entity.
        assertEquals(400, ((TileEntityLantern) w.func_147438_o(1, 64, 1)).lanternOilLevel);
        assertNull(p.func_71045_bC());
        hold(l, lantern(Amnesia.lanternonItem, 300));
        assertTrue(l.rightClickBlock(4, 63, 4, 1));
        assertSame(Amnesia.lanternOn, at(4, 64, 4));
        assertEquals(300, ((TileEntityLantern) w.func_147438_o(4, 64, 4)).lanternOilLevel);
        assertEquals(14, w.func_72957_l(4, 64, 4));
        hold(l, lantern(Amnesia.bullseyelanternonItem, 200));
        assertTrue(l.rightClickBlock(-4, 63, -4, 1));
        assertSame(Amnesia.bullseyelanternOn, at(-4, 64, -4));
        assertEquals(200, ((TileEntityBullseyeLantern) w.func_147438_o(-4, 64, -4)).lanternOilLevel);
    }

    @Test
    void aHeldLitLanternBurnsDownAndIsSwappedForAnUnlitOne() {
        ItemStack lit = hold(l, lantern(Amnesia.lanternonItem, 2));
        // Oil 2 drops by one per second, reaching 0 after two seconds while the same stack stays
        // in hand; the swap to the unlit item comes only on the following second.
        seconds(l, 2);
        assertEquals(0, ItemLanternon.getOilLevel(lit));
        assertSame(lit, p.func_71045_bC());
        seconds(l, 1);
        assertSame(Amnesia.lanternoffItem, p.func_71045_bC().func_77973_b());
    }

    @Test
    void aLitLanternInSlot8BurnsUnheldButNotForCreativePlayers() {
        // Slot 8 burns even when not held; with 1 oil it is empty after one second and replaced by
        // the unlit item after the next.
        ItemStack belt = inv[8] = lantern(Amnesia.lanternonItem, 1);
        seconds(l, 1);
        assertEquals(0, ItemLanternon.getOilLevel(belt));
        seconds(l, 1);
        assertSame(Amnesia.lanternoffItem, inv[8].func_77973_b());
        belt = inv[8] = lantern(Amnesia.lanternonItem, 5);
        // This flag is the one the test treats as creative mode; with it set, 5 oil is still 5
        // after two seconds.
        p.field_71075_bZ.field_75098_d = true;
        seconds(l, 2);
        assertEquals(5, ItemLanternon.getOilLevel(belt));
    }

    @Test
    void onlyTheHeldAndTheSlot8LanternBurnAndTheOneBurntOutIsTheOneSwapped() {
        ItemStack held = hold(l, lantern(Amnesia.lanternonItem, 500));
        inv[8] = lantern(Amnesia.lanternonItem, 1);
        ItemStack pocket = inv[3] = lantern(Amnesia.lanternonItem, 5);
        seconds(l, 2);
        assertSame(held, p.func_71045_bC());
        // Two seconds cost the held lantern 2 of its 500 oil, leaving 498, while the slot 3
        // lantern keeps its 5.
        assertEquals(498, ItemLanternon.getOilLevel(held));
        assertSame(Amnesia.lanternoffItem, inv[8].func_77973_b());
        assertEquals(5, ItemLanternon.getOilLevel(pocket));
    }

    @Test
    void aLitBullseyeBurnsOnlyWhileHeld() {
        hold(l, lantern(Amnesia.bullseyelanternonItem, 1));
        ItemStack pocket = inv[3] = lantern(Amnesia.bullseyelanternonItem, 5);
        seconds(l, 2);
        assertSame(Amnesia.bullseyelanternoffItem, p.func_71045_bC().func_77973_b());
        // The bullseye in slot 3 keeps its 5 oil while the held one burns out.
        assertEquals(5, ItemBullseyeLanternOn.getOilLevel(pocket));
    }

    @Test
    void sneakUsingAnUnlitLanternOnTheBarrelPoursItsOilIn() {
        w.func_147449_b(1, 64, 1, Amnesia.barrel);
        TileEntityBarrel t = (TileEntityBarrel) w.func_147438_o(1, 64, 1);
        t.barrelOilLevel = 3700;
        // Pouring needs the player sneaking; the click then returns false and places no lantern
        // above the barrel.
        p.sneaking = true;
        ItemStack s = hold(l, lantern(Amnesia.lanternoffItem, 400));
        assertFalse(l.rightClickBlock(1, 64, 1, 1));
        // 3700 plus 400 would be more than the barrel takes, so only 140 goes in: the barrel stops
        // at 3840 and the lantern keeps 260.
        assertEquals(3840, t.barrelOilLevel);
        assertEquals(260, ItemLanternoff.getOilLevel(s));
        assertEquals("You poured some of your oil bank!", lastChat(l));
        assertSame(Blocks.field_150350_a, at(1, 65, 1));
        l.rightClickBlock(1, 64, 1, 1);
        assertEquals("Barrel is full!", lastChat(l));
        t.barrelOilLevel = 100;
        l.rightClickBlock(1, 64, 1, 1);
        // With room to spare the whole 260 is poured: 100 plus 260 is 360, and the lantern is left
        // at 0.
        assertEquals(360, t.barrelOilLevel);
        assertEquals(0, ItemLanternoff.getOilLevel(s));
        assertEquals("You poured all of your oil back!", lastChat(l));
        l.rightClickBlock(1, 64, 1, 1);
        assertEquals("Your lantern is empty!", lastChat(l));
        ItemStack bull = hold(l, lantern(Amnesia.bullseyelanternoffItem, 40));
        l.rightClickBlock(1, 64, 1, 1);
        // An unlit bullseye pours the same way: 360 plus 40 is 400.
        assertEquals(400, t.barrelOilLevel);
        assertEquals(0, ItemBullseyeLanternOff.getOilLevel(bull));
        hold(l, lantern(Amnesia.lanternonItem, 500));
        assertFalse(l.rightClickBlock(1, 64, 1, 1));
        assertEquals("You can't pour oil back from a lit lantern!", lastChat(l));
        assertEquals(400, t.barrelOilLevel);
    }

    @Test
    void aHeldFlashlightDrainsAndGivesBackAnEmptyBattery() {
        ItemStack on = new ItemStack(Amnesia.flashlightOn);
        ItemFlashlightOn.setAALevel(on, 1);
        hold(l, on);
        ItemStack pocket = inv[5] = new ItemStack(Amnesia.flashlightOn);
        ItemFlashlightOn.setAALevel(pocket, 10);
        seconds(l, 1);
        // The held flashlight with 1 charge is at 0 after one second and turned off on the next,
        // while the one in slot 5 keeps its 10.
        assertEquals(0, ItemFlashlightOn.getAALevel(on));
        seconds(l, 1);
        assertSame(Amnesia.flashlightOff, p.func_71045_bC().func_77973_b());
        // The spent battery comes back into the inventory as a battery stack with damage 64.
        assertEquals(64, find(Amnesia.battery).func_77960_j());
        assertEquals(10, ItemFlashlightOn.getAALevel(pocket));
    }

    @Test
    void aWornMinerHelmetDrainsAndGivesBackAnEmptyBatteryButNotInCreative() {
        // Armour slot 3 holds the helmet; it drains like the held flashlight and is swapped for
        // the unlit helmet, with a battery returned.
        ItemStack helmet = p.field_71071_by.field_70460_b[3] = new ItemStack(Amnesia.minerhelmetOn);
        MinerHelmetOn.setAALevel(helmet, 1);
        seconds(l, 2);
        assertSame(Amnesia.minerhelmetOff, p.func_82169_q(3).func_77973_b());
        assertEquals(64, find(Amnesia.battery).func_77960_j());
        helmet = p.field_71071_by.field_70460_b[3] = new ItemStack(Amnesia.minerhelmetOn);
        MinerHelmetOn.setAALevel(helmet, 1);
        p.field_71075_bZ.field_75098_d = true;
        seconds(l, 2);
        // In creative mode the same stack is still worn and its level stays at 1.
        assertSame(helmet, p.func_82169_q(3));
        assertEquals(1, MinerHelmetOn.getAALevel(helmet));
    }

    @Test
    void aSpentBatteryWithNoRoomInTheInventoryDropsAtThePlayer() {
        // Fills every main slot with a full stack of 64 so a returned battery has nowhere to go.
        for (int i = 0; i < inv.length; i++) inv[i] = new ItemStack(Items.field_151055_y, 64);
        // No charge level is written on this flashlight or on the helmet below, yet both are
        // turned off within one second.
        hold(l, new ItemStack(Amnesia.flashlightOn));
        p.field_71071_by.field_70460_b[3] = new ItemStack(Amnesia.minerhelmetOn);
        seconds(l, 1);
        assertSame(Amnesia.flashlightOff, p.func_71045_bC().func_77973_b());
        assertSame(Amnesia.minerhelmetOff, p.func_82169_q(3).func_77973_b());
        int batteries = 0;
        for (Entity e : w.entities) if (e instanceof EntityItem && ((EntityItem) e).stack.func_77973_b() == Amnesia.battery) batteries++;
        // Both batteries, one from the flashlight and one from the helmet, end up as item entities
        // in the world.
        assertEquals(2, batteries);
    }

    @Test
    void candleholderItemsPlaceTheirBlockFacingThePlayer() {
        // With the player's yaw at 90 the placed block is expected to get metadata 2.
        p.field_70177_z = 90;
        hold(l, new ItemStack(Amnesia.candleoffItem));
        assertTrue(l.rightClickBlock(1, 63, 1, 1));
        assertSame(Amnesia.candleOff, at(1, 64, 1));
        assertEquals(2, w.func_72805_g(1, 64, 1));
        assertNull(p.func_71045_bC());
        hold(l, new ItemStack(Amnesia.candleonItem));
        assertTrue(l.rightClickBlock(4, 63, 4, 1));
        assertSame(Amnesia.candleOn, at(4, 64, 4));
        assertEquals(10, w.func_72957_l(4, 64, 4));
    }

    @Test
    void oilAndFatItemsPlaceTheirBlocks() {
        ItemStack oil = hold(l, new ItemStack(Amnesia.lanternoil, 3));
        assertTrue(l.rightClickBlock(1, 63, 1, 1));
        assertSame(Amnesia.lanternoilBlock, at(1, 64, 1));
        // Placing takes one from a stack of 3, leaving 2, while a single bottled fat leaves an
        // empty hand.
        assertEquals(2, oil.field_77994_a);
        hold(l, new ItemStack(Amnesia.bottledfat));
        assertTrue(l.rightClickBlock(4, 63, 4, 1));
        assertSame(Amnesia.bottledfatBlock, at(4, 64, 4));
        assertNull(p.func_71045_bC());
    }
}
