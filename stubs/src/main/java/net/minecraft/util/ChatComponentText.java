// Stands in for the host (Minecraft): a plain chat message.
package net.minecraft.util;

public class ChatComponentText {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String func_150260_c() {
        return text;
    }

    public String toString() {
        // Bare text, unlike the host's toString, which also lists siblings and style.
        return text;
    }
}
