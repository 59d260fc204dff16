// Stands in for the host (Minecraft): chat formatting codes.
package net.minecraft.util;

public enum EnumChatFormatting {
    DARK_RED('4'), GREEN('a'), RED('c'), UNDERLINE('n'), RESET('r');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    public String toString() {
        return "\u00a7" + code;
    }
}
