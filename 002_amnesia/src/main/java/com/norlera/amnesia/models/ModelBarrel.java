/*
 * Builds a barrel out of thirteen ModelRenderer parts, all created and placed once in the
 * constructor, then draws them one after another on each render call. Rendering first passes its
 * arguments to ModelBase and then to the rotation hook. That hook only forwards to ModelBase, so
 * this class sets no angles after construction and the barrel keeps its built shape on every
 * frame. Each part's two numbers in its ModelRenderer constructor pick where on the shared texture
 * its faces are read.
 */
package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBarrel extends ModelBase {
    /**
     * Parts are created only in the constructor; render calls each one in turn, so a field left
     * null would fail there.
     */
    ModelRenderer Leg1;
    ModelRenderer Leg2;
    ModelRenderer Leg3;
    ModelRenderer Leg4;
    ModelRenderer Bottom;
    ModelRenderer Wall1;
    ModelRenderer Wall2;
    ModelRenderer Wall3;
    ModelRenderer Wall4;
    ModelRenderer Top;
    ModelRenderer Tap1;
    ModelRenderer Tap2;
    ModelRenderer Tap3;

    public ModelBarrel() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        // The four legs share texture offset (0,21) and the same 2,2,2 size, differing only in
        // position. With a width of 2, x starts of 5 and -7 give spans 5..7 and -7..-5, and the
        // same holds on z, so the legs sit mirrored at the four corners, all starting at height
        // 21.
        this.Leg1 = new ModelRenderer(this, 0, 21);
        this.Leg1.func_78789_a(0.0F, 0.0F, 0.0F, 2, 2, 2);
        this.Leg1.func_78793_a(5.0F, 21.0F, -7.0F);
        this.Leg1.func_78787_b(64, 32);
        this.Leg1.field_78809_i = true;
        // Every part in this model gets zero on all three angles, so each is drawn exactly as
        // boxed.
        this.setRotation(this.Leg1, 0.0F, 0.0F, 0.0F);
        this.Leg2 = new ModelRenderer(this, 0, 21);
        this.Leg2.func_78789_a(0.0F, 0.0F, 0.0F, 2, 2, 2);
        this.Leg2.func_78793_a(5.0F, 21.0F, 5.0F);
        this.Leg2.func_78787_b(64, 32);
        this.Leg2.field_78809_i = true;
        this.setRotation(this.Leg2, 0.0F, 0.0F, 0.0F);
        this.Leg3 = new ModelRenderer(this, 0, 21);
        this.Leg3.func_78789_a(0.0F, 0.0F, 0.0F, 2, 2, 2);
        this.Leg3.func_78793_a(-7.0F, 21.0F, 5.0F);
        this.Leg3.func_78787_b(64, 32);
        this.Leg3.field_78809_i = true;
        this.setRotation(this.Leg3, 0.0F, 0.0F, 0.0F);
        this.Leg4 = new ModelRenderer(this, 0, 21);
        this.Leg4.func_78789_a(0.0F, 0.0F, 0.0F, 2, 2, 2);
        this.Leg4.func_78793_a(-7.0F, 21.0F, -7.0F);
        this.Leg4.func_78787_b(64, 32);
        this.Leg4.field_78809_i = true;
        this.setRotation(this.Leg4, 0.0F, 0.0F, 0.0F);
        // Bottom is 14 by 1 by 14 from -7 to 7 on x and z, covering the whole footprint of the
        // legs; its one-unit height starting at 20 ends at 21, where the legs begin.
        this.Bottom = new ModelRenderer(this, 0, 49);
        this.Bottom.func_78789_a(0.0F, 0.0F, 0.0F, 14, 1, 14);
        this.Bottom.func_78793_a(-7.0F, 20.0F, -7.0F);
        this.Bottom.func_78787_b(64, 32);
        this.Bottom.field_78809_i = true;
        this.setRotation(this.Bottom, 0.0F, 0.0F, 0.0F);
        // Wall1 and Wall4 are 12 by 12 by 1 slabs at z 6 and z -7, while Wall2 and Wall3 are 1 by
        // 12 by 12 at x -7 and x 6; together they close the -7..7 square from height 8 to 20,
        // meeting Bottom at 20.
        this.Wall1 = new ModelRenderer(this, 0, 36);
        this.Wall1.func_78789_a(0.0F, 0.0F, 0.0F, 12, 12, 1);
        this.Wall1.func_78793_a(-6.0F, 8.0F, 6.0F);
        this.Wall1.func_78787_b(64, 32);
        this.Wall1.field_78809_i = true;
        this.setRotation(this.Wall1, 0.0F, 0.0F, 0.0F);
        this.Wall2 = new ModelRenderer(this, 0, 25);
        this.Wall2.func_78789_a(0.0F, 0.0F, 0.0F, 1, 12, 12);
        this.Wall2.func_78793_a(-7.0F, 8.0F, -6.0F);
        this.Wall2.func_78787_b(64, 32);
        this.Wall2.field_78809_i = true;
        this.setRotation(this.Wall2, 0.0F, 0.0F, 0.0F);
        this.Wall3 = new ModelRenderer(this, 0, 25);
        this.Wall3.func_78789_a(0.0F, 0.0F, 0.0F, 1, 12, 12);
        this.Wall3.func_78793_a(6.0F, 8.0F, -6.0F);
        this.Wall3.func_78787_b(64, 32);
        this.Wall3.field_78809_i = true;
        this.setRotation(this.Wall3, 0.0F, 0.0F, 0.0F);
        this.Wall4 = new ModelRenderer(this, 0, 25);
        this.Wall4.func_78789_a(0.0F, 0.0F, 0.0F, 12, 12, 1);
        this.Wall4.func_78793_a(-6.0F, 8.0F, -7.0F);
        this.Wall4.func_78787_b(64, 32);
        this.Wall4.field_78809_i = true;
        this.setRotation(this.Wall4, 0.0F, 0.0F, 0.0F);
        // Top is 12 by 1 by 12 at height 7, so it ends at 8, where the walls begin, and covers x
        // and z from -6 to 6 inside the wall ring.
        this.Top = new ModelRenderer(this, 0, 51);
        this.Top.func_78789_a(0.0F, 0.0F, 0.0F, 12, 1, 12);
        this.Top.func_78793_a(-6.0F, 7.0F, -6.0F);
        this.Top.func_78787_b(64, 32);
        this.Top.field_78809_i = true;
        this.setRotation(this.Top, 0.0F, 0.0F, 0.0F);
        // The three tap parts sit between z -9 and -7, just outside Wall4, near the bottom; Tap1
        // and Tap2 share texture offset (0,0) and Tap3 uses (0,3).
        this.Tap1 = new ModelRenderer(this, 0, 0);
        this.Tap1.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 2);
        this.Tap1.func_78793_a(-0.5F, 19.0F, -9.0F);
        this.Tap1.func_78787_b(64, 32);
        this.Tap1.field_78809_i = true;
        this.setRotation(this.Tap1, 0.0F, 0.0F, 0.0F);
        this.Tap2 = new ModelRenderer(this, 0, 0);
        this.Tap2.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        this.Tap2.func_78793_a(-0.5F, 20.0F, -9.0F);
        this.Tap2.func_78787_b(64, 32);
        this.Tap2.field_78809_i = true;
        this.setRotation(this.Tap2, 0.0F, 0.0F, 0.0F);
        this.Tap3 = new ModelRenderer(this, 0, 3);
        this.Tap3.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 1);
        this.Tap3.func_78793_a(-1.0F, 18.0F, -8.5F);
        this.Tap3.func_78787_b(64, 32);
        this.Tap3.field_78809_i = true;
        this.setRotation(this.Tap3, 0.0F, 0.0F, 0.0F);
    }

    /**
     * Runs the base render and the rotation hook before drawing any part, so angles set by the
     * hook would apply to this same frame.
     */
    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        // f5 lands in the hook's scale slot and the entity goes last, matching the hook's
        // parameter order.
        this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        // Each part built in the constructor needs its own call here with the same f5 scale; a
        // part left out is built but never drawn.
        this.Leg1.func_78785_a(f5);
        this.Leg2.func_78785_a(f5);
        this.Leg3.func_78785_a(f5);
        this.Leg4.func_78785_a(f5);
        this.Bottom.func_78785_a(f5);
        this.Wall1.func_78785_a(f5);
        this.Wall2.func_78785_a(f5);
        this.Wall3.func_78785_a(f5);
        this.Wall4.func_78785_a(f5);
        this.Top.func_78785_a(f5);
        this.Tap1.func_78785_a(f5);
        this.Tap2.func_78785_a(f5);
        this.Tap3.func_78785_a(f5);
    }

    /**
     * Sets the rotation of a model part
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        // Overwrites the three angles on the part object itself, so a call after construction
        // would change that part for every later draw.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Only forwards to ModelBase; to animate the barrel, angles would be set on the parts
        // here, since render calls this before drawing them.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

}
