// Stands in for the host (Minecraft): the server side of an open inventory screen.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
    public Container() {
    }

    // Whether the player may still use it.
    public abstract boolean func_75145_c(EntityPlayer player);
}
