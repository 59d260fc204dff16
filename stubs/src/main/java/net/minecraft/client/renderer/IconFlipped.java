// Stands in for the host (Minecraft client/FML/Forge): an icon shown mirrored.
package net.minecraft.client.renderer;

import net.minecraft.util.IIcon;

public class IconFlipped implements IIcon {
    public final IIcon icon;
    public final boolean flipU, flipV;

    public IconFlipped(IIcon icon, boolean flipU, boolean flipV) { this.icon = icon; this.flipU = flipU; this.flipV = flipV; }
}
