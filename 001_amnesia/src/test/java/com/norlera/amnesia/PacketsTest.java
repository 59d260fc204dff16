package com.norlera.amnesia;

import static com.norlera.amnesia.LoadingTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.armor.MinerHelmetOff;
import com.norlera.amnesia.armor.MinerHelmetOn;
import com.norlera.amnesia.handler.TickHandler2;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemBullseyeLanternOn;
import com.norlera.amnesia.items.ItemFlashlightOff;
import com.norlera.amnesia.items.ItemFlashlightOn;
import com.norlera.amnesia.items.ItemLanternoff;
import com.norlera.amnesia.items.ItemLanternon;
import com.norlera.amnesia.pakets.*;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/**
 * The key packet as the server handles it, the light packets the server passes on to every client, and the settings
 * packet sent at login.
 */
class PacketsTest {
    @TempDir File dir;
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
        if (TickHandler2.numTicks % 20 == 19) l.tickServer();
        Amnesia.packetPipeline.sendToServer(new PacketKey());
        l.tickServer();
    }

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
    void keyTogglesTheLanternInSlot8BeforeAnythingHeld() {
        l = server(dir);
        inv()[8] = unlitLantern(300);
        hold(l, flashlight(100));
        key();
        assertSame(Amnesia.lanternonItem, inv()[8].func_77973_b());
        assertEquals(300, ItemLanternon.getOilLevel(inv()[8]));
        assertSame(Amnesia.flashlightOff, held());
        key();
        assertSame(Amnesia.lanternoffItem, inv()[8].func_77973_b());
        assertEquals(300, ItemLanternoff.getOilLevel(inv()[8]));
    }

    @Test
    void keyTogglesTheMinerHelmetKeepingItsCharge() {
        l = server(dir);
        ItemStack off = armour()[3] = new ItemStack(Amnesia.minerhelmetOff);
        MinerHelmetOff.setAALevel(off, 500);
        key();
        assertSame(Amnesia.minerhelmetOn, armour()[3].func_77973_b());
        assertEquals(500, MinerHelmetOn.getAALevel(armour()[3]));
        key();
        assertSame(Amnesia.minerhelmetOff, armour()[3].func_77973_b());
        assertEquals(500, MinerHelmetOff.getAALevel(armour()[3]));
    }

    @Test
    void keyWillNotLightWithoutFuelOrChargeUnlessCreative() {
        l = server(dir);
        inv()[8] = unlitLantern(0);
        armour()[3] = new ItemStack(Amnesia.minerhelmetOff);
        key();
        assertTrue(l.player.chat.contains("Out of fuel!"));
        assertTrue(l.player.chat.contains("No energy!"));
        assertSame(Amnesia.lanternoffItem, inv()[8].func_77973_b());
        assertSame(Amnesia.minerhelmetOff, armour()[3].func_77973_b());
        l.player.field_71075_bZ.field_75098_d = true;
        key();
        assertSame(Amnesia.lanternonItem, inv()[8].func_77973_b());
        assertSame(Amnesia.minerhelmetOn, armour()[3].func_77973_b());
    }

    @Test
    void keyTogglesAHeldLanternOrBullseyeKeepingItsOil() {
        l = server(dir);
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
        hold(l, unlitLantern(0));
        key();
        assertSame(Amnesia.lanternoffItem, held());
        assertEquals("Out of fuel!", lastChat(l));
    }

    @Test
    void keyTogglesAHeldCandleholderWithATinderboxAndAHeldFlashlightWithCharge() {
        l = server(dir);
        inv()[5] = new ItemStack(Amnesia.tinderbox);
        hold(l, new ItemStack(Amnesia.candleoffItem));
        key();
        assertSame(Amnesia.candleonItem, held());
        assertNull(inv()[5]);
        key();
        assertSame(Amnesia.candleoffItem, held());
        key();
        assertSame(Amnesia.candleoffItem, held());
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

    @Test
    void lightPacketsAreSentOnToTheClientsAndLightTheirWorld() throws Exception {
        config(dir, "\"light value\" {\n    I:\"Lantern/Bullseye Lantern light value. MIN:5,MAX:15\"=13\n"
                + "    I:\"Candleholder light value. MIN:5,MAX:10\"=8\n    I:\"Flashlight light value. MIN:6,MAX:15\"=11\n}\n");
        l = load(dir, Side.CLIENT);
        Amnesia.packetPipeline.sendToServer(new PacketLight1(100, 64, 0, 0, 0, 0));
        Amnesia.packetPipeline.sendToServer(new PacketLight2(200, 64, 0, 0, 0, 0));
        Amnesia.packetPipeline.sendToServer(new PacketLight3(300, 64, 0, 0, 0, 0));
        Amnesia.packetPipeline.sendToServer(new PacketLight4(400, 64, 0, 0, 0, 0));
        l.tick(1);
        assertEquals(13, l.clientWorld.func_72957_l(100, 64, 0));
        assertEquals(12, l.clientWorld.func_72957_l(101, 64, 0));
        assertEquals(8, l.clientWorld.func_72957_l(200, 64, 0));
        assertEquals(11, l.clientWorld.func_72957_l(300, 64, 0));
        assertEquals(13, l.clientWorld.func_72957_l(400, 64, 0));
        assertEquals(0, l.serverWorld.func_72957_l(100, 64, 0));
    }

    @Test
    void aLightMovedOnLeavesItsOldSpotAndTheDarkPacketClearsIt() {
        l = load(dir, Side.CLIENT);
        Amnesia.packetPipeline.sendToServer(new PacketLight1(2, 64, 2, 0, 0, 0));
        l.tick(1);
        Amnesia.packetPipeline.sendToServer(new PacketLight1(3, 64, 2, 2, 64, 2));
        l.tick(1);
        assertEquals(14, l.clientWorld.func_72957_l(3, 64, 2));
        assertEquals(13, l.clientWorld.func_72957_l(2, 64, 2));
        Amnesia.packetPipeline.sendToServer(new PacketDark(3, 64, 2));
        l.tick(1);
        assertEquals(0, l.clientWorld.func_72957_l(3, 64, 2));
        assertEquals(0, l.clientWorld.func_72957_l(2, 64, 2));
    }

    @Test
    void theServersSettingsReachTheClientWhenThePlayerLogsIn() throws Exception {
        config(dir, "\"light value\" {\n    I:\"Lantern/Bullseye Lantern light value. MIN:5,MAX:15\"=10\n}\n"
                + "fuel {\n    I:\"How many minute a lantern/bullseye lantern can hold!\"=2\n}\n");
        l = load(dir, Side.CLIENT);
        // The client's own settings, until the server's arrive.
        Amnesia.instance.setLanternLightValue((byte) 6);
        Amnesia.instance.setLanternFuelCapacity(9);
        Amnesia.lanternOn.func_149715_a(6 / 15F);
        l.tickClient();
        assertEquals(10, Amnesia.lanternLightValue);
        assertEquals(2, Amnesia.lanternFuelCapacity);
        assertEquals(10, Amnesia.lanternOn.func_149750_m());
    }
}
