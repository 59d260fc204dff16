// Stands in for the host (Minecraft client/FML/Forge): a key binding; presses are counted until read.
package net.minecraft.client.settings;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import net.minecraft.client.Minecraft;

public class KeyBinding {
    public final String description, category;
    public int keyCode;
    private int presses;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description; this.keyCode = keyCode; this.category = category;
    }

    /** Whether a press is waiting; reading it uses it up. */
    public boolean func_151468_f() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    /** The host saw the key pressed: counts the press, then tells key handlers. */
    public void press() {
        presses++;
        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    }

    /** The bindings registered through ClientRegistry. */
    public static KeyBinding[] registered() {
        return Minecraft.func_71410_x().field_71474_y.keyBindings.toArray(new KeyBinding[0]);
    }
}
