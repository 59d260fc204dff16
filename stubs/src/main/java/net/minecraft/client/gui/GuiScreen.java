// Stands in for the host (Minecraft client/FML/Forge): a full screen with buttons.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    protected Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    public int field_146294_l, field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

    /** Sets the screen up for a game and a size, then builds it. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}
    public void func_73876_c() {}
    public void func_146281_b() {}
    public boolean func_73868_f() { return true; }
    protected void func_146284_a(GuiButton button) {}

    /** Mouse click: the left button presses the first button under the pointer. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0) return;
        for (GuiButton b : new ArrayList<GuiButton>(field_146292_n)) {
            // The game's press also plays the click sound; no sound is played here.
            if (b.hit(mouseX, mouseY)) { func_146284_a(b); return; }
        }
    }

    /** Key typed: Escape (key code 1) closes the screen. */
    protected void func_73869_a(char c, int keyCode) {
        if (keyCode == 1) Minecraft.func_71410_x().func_147108_a(null);
    }

    /** The buttons on this screen. */
    public List<GuiButton> buttons() { return field_146292_n; }

    /** A click on a button the player saw (only an enabled, visible button acts). */
    public void click(GuiButton b) { if (b.enabled && b.visible) func_146284_a(b); }

    public void click(int mouseX, int mouseY) { func_73864_a(mouseX, mouseY, 0); }

    public void type(char c, int keyCode) { func_73869_a(c, keyCode); }
}
