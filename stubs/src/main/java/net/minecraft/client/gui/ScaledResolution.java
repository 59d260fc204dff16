// Stands in for the host (Minecraft client/FML/Forge): the GUI size for a window size (automatic GUI scale).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    public final int scaleFactor, scaledWidth, scaledHeight;

    public ScaledResolution(Minecraft mc, int width, int height) {
        // The game's also caps the factor by the GUI scale setting; for 854x480 this gives a
        // factor of 2 and a GUI of 427x240.
        int f = 1;
        while (width / (f + 1) >= 320 && height / (f + 1) >= 240) f++;
        scaleFactor = f;
        scaledWidth = (width + f - 1) / f;
        scaledHeight = (height + f - 1) / f;
    }
}
