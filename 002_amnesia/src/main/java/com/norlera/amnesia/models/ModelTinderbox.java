package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The tinderbox: one plain box, 3 wide, 5 high and 3 deep, centred on the origin.
 */
public class ModelTinderbox extends ModelBase {
    ModelRenderer Box;

    public ModelTinderbox() {
        // A 16 by 16 texture; the 3x5x3 box unwraps to 12 by 8 pixels from its corner.
        this.field_78090_t = 16;
        this.field_78089_u = 16;
        this.Box = new ModelRenderer(this, 0, 0);
        // Sizes are in pixels. At the renderers' 0.0625 scale the box is 3/16 by 5/16 by 3/16 of a
        // block.
        this.Box.func_78789_a(-1.5F, -2.5F, -1.5F, 3, 5, 3);
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        this.Box.func_78785_a(f5);
    }
}
