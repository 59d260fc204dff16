// Stands in for the host (Minecraft client/FML/Forge): the in-game overlay (hotbar, chat, text).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui {
    public GuiIngame(Minecraft mc) {}
}
