// Stands in for the host (Minecraft client/FML/Forge): a screen button.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
    public int field_146127_k;
    public int x, y, width, height;
    public String displayString;
    public boolean enabled = true, visible = true;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id; this.x = x; this.y = y; this.width = width; this.height = height; this.displayString = text;
    }

    /** Whether a click at (mx, my) presses this button. */
    public boolean hit(int mx, int my) {
        return enabled && visible && mx >= x && my >= y && mx < x + width && my < y + height;
    }
}
