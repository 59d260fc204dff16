// Stands in for the host (Minecraft client/FML/Forge): the base of on-screen elements (drawing helpers).
package net.minecraft.client.gui;

public class Gui {
    /** Draws part of the bound texture; drawing is the renderer's, nothing happens here. */
    public void func_73729_b(int x, int y, int u, int v, int w, int h) {}

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) { font.func_78276_b(text, x, y, color); }
}
