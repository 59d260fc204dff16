// Stands in for the host (Minecraft client/FML/Forge): the text renderer; it measures text and keeps what it was asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<String>();

    /** Width in pixels: 6 per character, formatting codes (section sign + code) take none. */
    public int width(String s) {
        // The game's widths vary by character, read from the font texture.
        return s == null ? 0 : s.replaceAll("\u00a7.", "").length() * 6;
    }

    /** Draws a string; returns where it ends. */
    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + width(text);
    }
}
