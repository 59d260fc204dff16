/*
 * Sends PacketKey through Amnesia.packetPipeline as the client would, then checks on the server
 * how the key lights or puts out the lights. Those are the light in the last hotbar slot, the
 * miner helmet in armour slot 3 and the light in hand. Lit and unlit forms are separate items, so
 * each toggle swaps the item while the oil or charge carries over. Without fuel or charge the
 * player gets a chat message and the item stays unlit, unless the player is in creative.
 */
package com.norlera.amnesia;

import static com.norlera.amnesia.LoadingTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.handler.TickHandler2;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemBullseyeLanternOn;
import com.norlera.amnesia.items.ItemFlashlightOff;
import com.norlera.amnesia.items.ItemFlashlightOn;
import com.norlera.amnesia.items.ItemLanternoff;
import com.norlera.amnesia.items.ItemLanternon;
import com.norlera.amnesia.pakets.*;
import java.io.File;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The key packet as the server handles it. */
class PacketsTest {
    @TempDir File dir;
    /**
     * The launched game, set at the start of each test.
     */
    Launcher l;

    private ItemStack[] inv() {
        return l.player.field_71071_by.field_70462_a;
    }

    private ItemStack[] armour() {
        return l.player.field_71071_by.field_70460_b;
    }

    private Item held() {
        return l.player.func_71045_bC().func_77973_b();
    }

    /** The key press as the client sends it, handled in the next server tick (kept off a counted second, so no light drains). */
    private void key() {
        // The packet is handled in the next tick. At 19 that tick would make numTicks a multiple
        // of 20, a counted second in which lit lights drain, so one tick is spent first.
        if (TickHandler2.numTicks % 20 == 19) l.tickServer();
        Amnesia.packetPipeline.sendToServer(new PacketKey());
        l.tickServer();
    }

    /**
     * An unlit lantern with the given oil; 0 gives one that cannot be lit outside creative.
     */
    private static ItemStack unlitLantern(int oil) {
        ItemStack s = new ItemStack(Amnesia.lanternoffItem);
        ItemLanternoff.setOilLevel(s, oil);
        return s;
    }

    private static ItemStack flashlight(int charge) {
        ItemStack s = new ItemStack(Amnesia.flashlightOff);
        ItemFlashlightOff.setAALevel(s, charge);
        return s;
    }

    @Test
    void keyWillNotLightWithoutFuelOrChargeUnlessCreative() {
        l = server(dir);
        // Slot 8 is the last hotbar slot and armour slot 3 is where the key looks for the helmet;
        // both lights start with no oil or charge.
        inv()[8] = unlitLantern(0);
        armour()[3] = new ItemStack(Amnesia.minerhelmetOff);
        key();
        // One key press tries both lights and reports both messages.
        assertTrue(l.player.chat.contains("Out of fuel!"));
        assertTrue(l.player.chat.contains("No energy!"));
        assertSame(Amnesia.lanternoffItem, inv()[8].func_77973_b());
        assertSame(Amnesia.minerhelmetOff, armour()[3].func_77973_b());
        // Creative mode lights both, even though they are still empty.
        l.player.field_71075_bZ.field_75098_d = true;
        key();
        assertSame(Amnesia.lanternonItem, inv()[8].func_77973_b());
        assertSame(Amnesia.minerhelmetOn, armour()[3].func_77973_b());
    }

    @Test
    void keyTogglesAHeldLanternOrBullseyeKeepingItsOil() {
        l = server(dir);
        // The oil carries over through the toggle: 100 stays 100 on the lit lantern and again on
        // the unlit one.
        hold(l, unlitLantern(100));
        key();
        assertSame(Amnesia.lanternonItem, held());
        assertEquals(100, ItemLanternon.getOilLevel(l.player.func_71045_bC()));
        key();
        assertEquals(100, ItemLanternoff.getOilLevel(l.player.func_71045_bC()));
        ItemStack bull = hold(l, new ItemStack(Amnesia.bullseyelanternoffItem));
        ItemBullseyeLanternOff.setOilLevel(bull, 50);
        key();
        assertSame(Amnesia.bullseyelanternonItem, held());
        assertEquals(50, ItemBullseyeLanternOn.getOilLevel(l.player.func_71045_bC()));
        key();
        assertSame(Amnesia.bullseyelanternoffItem, held());
        assertEquals(50, ItemBullseyeLanternOff.getOilLevel(l.player.func_71045_bC()));
        // An empty lantern in hand stays unlit, and the last chat line is the fuel message.
        hold(l, unlitLantern(0));
        key();
        assertSame(Amnesia.lanternoffItem, held());
        assertEquals("Out of fuel!", lastChat(l));
    }

    @Test
    void keyTogglesAHeldCandleholderWithATinderboxAndAHeldFlashlightWithCharge() {
        l = server(dir);
        // The tinderbox lies in another slot, and lighting the held candleholder uses it up, so
        // the third key press finds none and the candleholder stays unlit.
        inv()[5] = new ItemStack(Amnesia.tinderbox);
        hold(l, new ItemStack(Amnesia.candleoffItem));
        key();
        assertSame(Amnesia.candleonItem, held());
        assertNull(inv()[5]);
        key();
        assertSame(Amnesia.candleoffItem, held());
        key();
        assertSame(Amnesia.candleoffItem, held());
        // A flashlight with no charge stays off with the energy message; with 100 it lights, and
        // it keeps 100 both ways.
        hold(l, flashlight(0));
        key();
        assertSame(Amnesia.flashlightOff, held());
        assertEquals("No energy!", lastChat(l));
        hold(l, flashlight(100));
        key();
        assertSame(Amnesia.flashlightOn, held());
        assertEquals(100, ItemFlashlightOn.getAALevel(l.player.func_71045_bC()));
        key();
        assertEquals(100, ItemFlashlightOff.getAALevel(l.player.func_71045_bC()));
    }
}
