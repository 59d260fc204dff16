// Stands in for the host (Minecraft): the server's command manager.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayer;

public interface ICommandManager {
    /** Executes a command line as the sender; returns 1 when it ran, 0 otherwise. */
    int func_71556_a(EntityPlayer sender, String command);
}
