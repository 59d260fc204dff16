// Stands in for the host (Minecraft client/FML/Forge): a one-line text box; typing goes to the end of the text while it has focus.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    public int x, y, width, height, maxLength = 32;
    public boolean focused;
    private String text = "";

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.x = x; this.y = y; this.width = width; this.height = height;
    }

    public String func_146179_b() { return text; }

    public void func_146203_f(int max) { maxLength = max; if (text.length() > max) text = text.substring(0, max); }

    /** A key typed: backspace (14) removes the last character, a printable character is added. */
    public boolean func_146201_a(char c, int keyCode) {
        // No cursor here; the game's box also handles arrows, Delete, Home, End and Ctrl
        // shortcuts.
        if (!focused) return false;
        if (keyCode == 14) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
        } else if (c >= ' ' && c != 127 && c != '\u00a7') {
            if (text.length() < maxLength) text += c;
        } else return false;
        return true;
    }

    /** A click takes focus when it lands in the box and drops it otherwise. */
    public boolean func_146192_a(int mx, int my, int button) {
        focused = mx >= x && my >= y && mx < x + width && my < y + height;
        return focused;
    }

    public void func_146193_g(int color) {}
    public void func_146204_h(int color) {}
    public void func_146185_a(boolean background) {}
    public void func_146194_f() {}
}
