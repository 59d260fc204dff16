// Stands in for the host (Minecraft client/FML/Forge): Forge's living entity render events.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.EntityLivingBase;

public class RenderLivingEvent extends Event {
    public final EntityLivingBase entity;
    public final RenderLiving renderer;

    public RenderLivingEvent(EntityLivingBase entity, RenderLiving renderer) { this.entity = entity; this.renderer = renderer; }

    /**
     * Only Pre is given here; Forge also posts Post and Specials events.
     */
    @Cancelable
    public static class Pre extends RenderLivingEvent {
        public Pre(EntityLivingBase entity, RenderLiving renderer) { super(entity, renderer); }
    }
}
