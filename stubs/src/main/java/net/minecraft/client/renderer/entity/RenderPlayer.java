// Stands in for the host (Minecraft client/FML/Forge): the player renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Always the default skin here; Minecraft returns the player's own skin.
 */
public class RenderPlayer extends RenderLiving {
    public final ModelBiped field_77109_a, field_77108_b, field_77111_i;

    public RenderPlayer() {
        super(new ModelBiped(), 0.5F);
        field_77109_a = (ModelBiped) model;
        field_77108_b = new ModelBiped();
        field_77111_i = new ModelBiped();
    }

    protected ResourceLocation func_110775_a(Entity entity) { return new ResourceLocation("textures/entity/steve.png"); }
}
