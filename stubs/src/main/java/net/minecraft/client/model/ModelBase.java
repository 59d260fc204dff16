// Stands in for the host (Minecraft client/FML/Forge): a model made of boxes.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;

public class ModelBase {
    public int field_78090_t = 64, field_78089_u = 32;
    /** The parts made for this model, in order. */
    public final List<ModelRenderer> parts = new ArrayList<ModelRenderer>();

    /** Renders the model; drawing is the renderer's, nothing happens here. */
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {}

    public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {}
}
