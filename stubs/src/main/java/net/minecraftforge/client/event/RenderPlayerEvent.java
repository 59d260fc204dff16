// Stands in for the host (Minecraft client/FML/Forge): Forge's player render events.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;

public class RenderPlayerEvent extends Event {
    public final EntityPlayer entityPlayer;
    public final RenderPlayer renderer;

    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer) { this.entityPlayer = player; this.renderer = renderer; }

    /** Drawing what the player wears and holds. */
    public static class Specials extends RenderPlayerEvent {
        public Specials(EntityPlayer player, RenderPlayer renderer) { super(player, renderer); }

        @Cancelable
        public static class Pre extends Specials {
            public Pre(EntityPlayer player, RenderPlayer renderer) { super(player, renderer); }
        }
    }
}
