// Stands in for the host (Minecraft client/FML/Forge): the renderer of a living entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class RenderLiving {
    public final ModelBase model;
    public final float shadowSize;

    public RenderLiving(ModelBase model, float shadowSize) { this.model = model; this.shadowSize = shadowSize; }

    /** The texture the entity is drawn with. */
    protected abstract ResourceLocation func_110775_a(Entity entity);
}
