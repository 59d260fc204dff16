/*
 * Loads the mod on the client, finds the binding on key F and presses it; after one server tick,
 * the lights in slot 8, in the helmet slot and then in the hand are checked to have switched to
 * their lit items. The setup puts an unlit lantern with 300 oil in slot 8 and an unlit helmet with
 * 500 charge in armour slot 3, and each toggle must carry those levels across.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.armor.MinerHelmetOff;
import com.norlera.amnesia.armor.MinerHelmetOn;
import com.norlera.amnesia.handler.TickHandler2;
import com.norlera.amnesia.items.*;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import standin.Launcher;

/** The F key: a press the client sees reaches the server (PacketKey) and toggles the player's lights there. */
class KeyTest {
    @TempDir File dir;
    Launcher l;
    InventoryPlayer inv;
    KeyBinding f;

    @BeforeEach
    void load() {
        l = Launcher.load("com.norlera.amnesia.Amnesia", Side.CLIENT, dir);
        inv = l.player.field_71071_by;
        // If several bindings use F, the last one found is kept.
        for (KeyBinding k : KeyBinding.registered()) if (k.keyCode == Keyboard.KEY_F) f = k;
        assertNotNull(f, "the mod binds no key to F");
        TickHandler2.numTicks = 1; // no counted second (fuel use) in the few ticks a test runs
        ItemStack lantern = new ItemStack(Amnesia.lanternoffItem), helmet = new ItemStack(Amnesia.minerhelmetOff);
        ItemLanternoff.setOilLevel(lantern, 300);
        MinerHelmetOff.setAALevel(helmet, 500);
        inv.field_70462_a[8] = lantern;
        inv.field_70460_b[3] = helmet;
    }

    @Test
    void pressingFTogglesTheBeltLanternAndHelmetThenTheHeldLightOnTheServer() {
        f.press();
        // A single server tick is enough for the press to be applied.
        l.tickServer();
        assertSame(Amnesia.lanternonItem, inv.field_70462_a[8].func_77973_b());
        assertEquals(300, ItemLanternon.getOilLevel(inv.field_70462_a[8]));
        assertSame(Amnesia.minerhelmetOn, inv.field_70460_b[3].func_77973_b());
        assertEquals(500, MinerHelmetOn.getAALevel(inv.field_70460_b[3]));
        // Both are cleared before the second press so it is made with only the flashlight in slot
        // 0.
        inv.field_70462_a[8] = inv.field_70460_b[3] = null;
        ItemStack fl = new ItemStack(Amnesia.flashlightOff);
        ItemFlashlightOff.setAALevel(fl, 100);
        inv.field_70462_a[0] = fl;
        f.press();
        l.tickServer();
        assertSame(Amnesia.flashlightOn, inv.field_70462_a[0].func_77973_b());
        assertEquals(100, ItemFlashlightOn.getAALevel(inv.field_70462_a[0]));
    }
}
