/*
 * Builds a lamp-like model from thirty-one ModelRenderer parts, all created and placed once in the
 * constructor, then drawn one after another on each render call. Rendering passes through
 * ModelBase and the rotation hook first. The hook only forwards to ModelBase, so the only angles
 * are the fixed ones given in the constructor. Several parts get a quarter turn (1.570796 radians,
 * about π/2) about one axis, which changes the direction their sizes run in; all others stay as
 * boxed.
 */
package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBullseye extends ModelBase {
    /**
     * Parts are created only in the constructor; render calls each one, so a field left null would
     * fail there.
     */
    ModelRenderer Handle1;
    ModelRenderer Handle2;
    ModelRenderer Handle3;
    ModelRenderer Top1;
    ModelRenderer Top2;
    ModelRenderer Side1;
    ModelRenderer Side2;
    ModelRenderer Side3;
    ModelRenderer Side4;
    ModelRenderer Front1;
    ModelRenderer Front2;
    ModelRenderer Front3;
    ModelRenderer Front4;
    ModelRenderer Globe1;
    ModelRenderer Globe2;
    ModelRenderer Globe3;
    ModelRenderer Globe4;
    ModelRenderer Globe5;
    ModelRenderer Globe6;
    ModelRenderer Globe7;
    ModelRenderer Globe8;
    ModelRenderer Refl1;
    ModelRenderer Refl2;
    ModelRenderer Refl3;
    ModelRenderer Refl4;
    ModelRenderer Refl5;
    ModelRenderer Refl6;
    ModelRenderer Refl7;
    ModelRenderer Refl8;
    ModelRenderer Bulb;
    ModelRenderer Bottom1;

    public ModelBullseye() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        // Handle1 runs 6 units along z from -3 to 3 at height -10, while Handle2 and Handle3 are
        // 6-tall posts at z -4..-3 and z 3..4 hanging from -9 to -3. The three form a bar on two
        // uprights above the top plates; the posts share texture offset (60,0) and the bar uses
        // (50,7).
        this.Handle1 = new ModelRenderer(this, 50, 7);
        this.Handle1.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 6);
        this.Handle1.func_78793_a(-3.0F, -10.0F, -3.0F);
        this.Handle1.func_78787_b(64, 32);
        this.Handle1.field_78809_i = true;
        this.setRotation(this.Handle1, 0.0F, 0.0F, 0.0F);
        this.Handle2 = new ModelRenderer(this, 60, 0);
        this.Handle2.func_78789_a(0.0F, 0.0F, 0.0F, 1, 6, 1);
        this.Handle2.func_78793_a(-3.0F, -9.0F, -4.0F);
        this.Handle2.func_78787_b(64, 32);
        this.Handle2.field_78809_i = true;
        this.setRotation(this.Handle2, 0.0F, 0.0F, 0.0F);
        this.Handle3 = new ModelRenderer(this, 60, 0);
        this.Handle3.func_78789_a(0.0F, 0.0F, 0.0F, 1, 6, 1);
        this.Handle3.func_78793_a(-3.0F, -9.0F, 3.0F);
        this.Handle3.func_78787_b(64, 32);
        this.Handle3.field_78809_i = true;
        this.setRotation(this.Handle3, 0.0F, 0.0F, 0.0F);
        // Top1 (4 by 1 by 4 at height -6) spans x -4.5..-0.5 and z -2..2, and Top2 (5 by 1 by 5 at
        // -5) spans x -5..0 and z -2.5..2.5. The top therefore steps out by half a unit on each
        // side, and Top2 ends at -4, the height where the side walls begin.
        this.Top1 = new ModelRenderer(this, 0, 0);
        this.Top1.func_78789_a(0.0F, 0.0F, 0.0F, 4, 1, 4);
        this.Top1.func_78793_a(-4.5F, -6.0F, -2.0F);
        this.Top1.func_78787_b(64, 32);
        this.Top1.field_78809_i = true;
        this.setRotation(this.Top1, 0.0F, 0.0F, 0.0F);
        this.Top2 = new ModelRenderer(this, 0, 0);
        this.Top2.func_78789_a(0.0F, 0.0F, 0.0F, 5, 1, 5);
        this.Top2.func_78793_a(-5.0F, -5.0F, -2.5F);
        this.Top2.func_78787_b(64, 32);
        this.Top2.field_78809_i = true;
        this.setRotation(this.Top2, 0.0F, 0.0F, 0.0F);
        // The quarter turn about y takes +x to -z and +z to +x, so this 5-wide part placed at x 0,
        // z 2.5 ends up covering z -2.5..2.5 and x 0..1. That closes the x 0..1 end of the ring
        // that the 7-wide sides bound, from height -4 to 8.
        this.Side1 = new ModelRenderer(this, 0, 19);
        this.Side1.func_78789_a(0.0F, 0.0F, 0.0F, 5, 12, 1);
        this.Side1.func_78793_a(0.0F, -4.0F, 2.5F);
        this.Side1.func_78787_b(64, 32);
        this.Side1.field_78809_i = true;
        this.setRotation(this.Side1, 0.0F, 1.570796F, 0.0F);
        // Side2 and Side4 are the unturned 7-wide walls, spanning x -6..1 at z -3.5..-2.5 and z
        // 2.5..3.5. Their ends overlap the turned sides at x -6..-5 and 0..1.
        this.Side2 = new ModelRenderer(this, 0, 19);
        this.Side2.func_78789_a(0.0F, 0.0F, 0.0F, 7, 12, 1);
        this.Side2.func_78793_a(-6.0F, -4.0F, -3.5F);
        this.Side2.func_78787_b(64, 32);
        this.Side2.field_78809_i = true;
        this.setRotation(this.Side2, 0.0F, 0.0F, 0.0F);
        // Side3 shares its point with Side4, but its quarter turn sends it along z, so it covers z
        // -2.5..2.5 at x -6..-5, the opposite end from Side1.
        this.Side3 = new ModelRenderer(this, 0, 19);
        this.Side3.func_78789_a(0.0F, 0.0F, 0.0F, 5, 12, 1);
        this.Side3.func_78793_a(-6.0F, -4.0F, 2.5F);
        this.Side3.func_78787_b(64, 32);
        this.Side3.field_78809_i = true;
        this.setRotation(this.Side3, 0.0F, 1.570796F, 0.0F);
        this.Side4 = new ModelRenderer(this, 0, 19);
        this.Side4.func_78789_a(0.0F, 0.0F, 0.0F, 7, 12, 1);
        this.Side4.func_78793_a(-6.0F, -4.0F, 2.5F);
        this.Side4.func_78787_b(64, 32);
        this.Side4.field_78809_i = true;
        this.setRotation(this.Side4, 0.0F, 0.0F, 0.0F);
        // A quarter turn about x takes +z to -y, so Front1 at y 4, z 1.5 covers y 1..4 and z
        // 1.5..2.5. Front3, turned the same way, covers y 1..4 at z -2.5..-1.5, while the flat
        // Front2 and Front4 cover z -1.5..1.5 at y 0..1 and y 4..5. Together the four form a
        // square frame at x 1..3.
        this.Front1 = new ModelRenderer(this, 0, 0);
        this.Front1.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 3);
        this.Front1.func_78793_a(1.0F, 4.0F, 1.5F);
        this.Front1.func_78787_b(64, 32);
        this.Front1.field_78809_i = true;
        this.setRotation(this.Front1, 1.570796F, 0.0F, 0.0F);
        this.Front2 = new ModelRenderer(this, 0, 0);
        this.Front2.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 3);
        this.Front2.func_78793_a(1.0F, 0.0F, -1.5F);
        this.Front2.func_78787_b(64, 32);
        this.Front2.field_78809_i = true;
        this.setRotation(this.Front2, 0.0F, 0.0F, 0.0F);
        this.Front3 = new ModelRenderer(this, 0, 0);
        this.Front3.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 3);
        this.Front3.func_78793_a(1.0F, 4.0F, -2.5F);
        this.Front3.func_78787_b(64, 32);
        this.Front3.field_78809_i = true;
        this.setRotation(this.Front3, 1.570796F, 0.0F, 0.0F);
        this.Front4 = new ModelRenderer(this, 0, 0);
        this.Front4.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 3);
        this.Front4.func_78793_a(1.0F, 4.0F, -1.5F);
        this.Front4.func_78787_b(64, 32);
        this.Front4.field_78809_i = true;
        this.setRotation(this.Front4, 0.0F, 0.0F, 0.0F);
        // Globe1 and Globe3 are the flat 3-long bars at y -0.5..0.5 and y 4.5..5.5. Turned like
        // the front pieces, the 4-long Globe2 at z 2 and Globe4 at z -3 cover y 0.5..4.5 at z 2..3
        // and z -3..-2. These four bars frame a square at x 3..4.
        this.Globe1 = new ModelRenderer(this, 0, 0);
        this.Globe1.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 3);
        this.Globe1.func_78793_a(3.0F, -0.5F, -1.5F);
        this.Globe1.func_78787_b(64, 32);
        this.Globe1.field_78809_i = true;
        this.setRotation(this.Globe1, 0.0F, 0.0F, 0.0F);
        this.Globe2 = new ModelRenderer(this, 0, 0);
        this.Globe2.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 4);
        this.Globe2.func_78793_a(3.0F, 4.5F, 2.0F);
        this.Globe2.func_78787_b(64, 32);
        this.Globe2.field_78809_i = true;
        this.setRotation(this.Globe2, 1.570796F, 0.0F, 0.0F);
        this.Globe3 = new ModelRenderer(this, 0, 0);
        this.Globe3.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 3);
        this.Globe3.func_78793_a(3.0F, 4.5F, -1.5F);
        this.Globe3.func_78787_b(64, 32);
        this.Globe3.field_78809_i = true;
        this.setRotation(this.Globe3, 0.0F, 0.0F, 0.0F);
        this.Globe4 = new ModelRenderer(this, 0, 0);
        this.Globe4.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 4);
        this.Globe4.func_78793_a(3.0F, 4.5F, -3.0F);
        this.Globe4.func_78787_b(64, 32);
        this.Globe4.field_78809_i = true;
        this.setRotation(this.Globe4, 1.570796F, 0.0F, 0.0F);
        // Globe5 to Globe8 are single-unit cubes at y 0.5 or 3.5 and z -2 or 1, one in each inner
        // corner of the square that the Globe bars enclose.
        this.Globe5 = new ModelRenderer(this, 0, 0);
        this.Globe5.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        this.Globe5.func_78793_a(3.0F, 0.5F, -2.0F);
        this.Globe5.func_78787_b(64, 32);
        this.Globe5.field_78809_i = true;
        this.setRotation(this.Globe5, 0.0F, 0.0F, 0.0F);
        this.Globe6 = new ModelRenderer(this, 0, 0);
        this.Globe6.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        this.Globe6.func_78793_a(3.0F, 0.5F, 1.0F);
        this.Globe6.func_78787_b(64, 32);
        this.Globe6.field_78809_i = true;
        this.setRotation(this.Globe6, 0.0F, 0.0F, 0.0F);
        this.Globe7 = new ModelRenderer(this, 0, 0);
        this.Globe7.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        this.Globe7.func_78793_a(3.0F, 3.5F, 1.0F);
        this.Globe7.func_78787_b(64, 32);
        this.Globe7.field_78809_i = true;
        this.setRotation(this.Globe7, 0.0F, 0.0F, 0.0F);
        this.Globe8 = new ModelRenderer(this, 0, 0);
        this.Globe8.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        this.Globe8.func_78793_a(3.0F, 3.5F, -2.0F);
        this.Globe8.func_78787_b(64, 32);
        this.Globe8.field_78809_i = true;
        this.setRotation(this.Globe8, 0.0F, 0.0F, 0.0F);
        // The Refl parts repeat the Globe layout one step further out, at x 4..5. Flat bars at y
        // -1 and y 5 span z -2..2, turned bars cover y 0.5..4.5 at z 2.5..3.5 and z -3.5..-2.5,
        // and corner cubes sit at y 0 or 4 and z 1.5 or -2.5.
        this.Refl1 = new ModelRenderer(this, 0, 0);
        this.Refl1.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 4);
        this.Refl1.func_78793_a(4.0F, 5.0F, -2.0F);
        this.Refl1.func_78787_b(64, 32);
        this.Refl1.field_78809_i = true;
        this.setRotation(this.Refl1, 0.0F, 0.0F, 0.0F);
        this.Refl2 = new ModelRenderer(this, 0, 0);
        this.Refl2.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 4);
        this.Refl2.func_78793_a(4.0F, 4.5F, 2.5F);
        this.Refl2.func_78787_b(64, 32);
        this.Refl2.field_78809_i = true;
        this.setRotation(this.Refl2, 1.570796F, 0.0F, 0.0F);
        this.Refl3 = new ModelRenderer(this, 0, 0);
        this.Refl3.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 4);
        this.Refl3.func_78793_a(4.0F, -1.0F, -2.0F);
        this.Refl3.func_78787_b(64, 32);
        this.Refl3.field_78809_i = true;
        this.setRotation(this.Refl3, 0.0F, 0.0F, 0.0F);
        this.Refl4 = new ModelRenderer(this, 0, 0);
        this.Refl4.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 4);
        this.Refl4.func_78793_a(4.0F, 4.5F, -3.5F);
        this.Refl4.func_78787_b(64, 32);
        this.Refl4.field_78809_i = true;
        this.setRotation(this.Refl4, 1.570796F, 0.0F, 0.0F);
        this.Refl5 = new ModelRenderer(this, 0, 0);
        this.Refl5.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        this.Refl5.func_78793_a(4.0F, 4.0F, 1.5F);
        this.Refl5.func_78787_b(64, 32);
        this.Refl5.field_78809_i = true;
        this.setRotation(this.Refl5, 0.0F, 0.0F, 0.0F);
        this.Refl6 = new ModelRenderer(this, 0, 0);
        this.Refl6.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        this.Refl6.func_78793_a(4.0F, 0.0F, 1.5F);
        this.Refl6.func_78787_b(64, 32);
        this.Refl6.field_78809_i = true;
        this.setRotation(this.Refl6, 0.0F, 0.0F, 0.0F);
        this.Refl7 = new ModelRenderer(this, 0, 0);
        this.Refl7.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        this.Refl7.func_78793_a(4.0F, 0.0F, -2.5F);
        this.Refl7.func_78787_b(64, 32);
        this.Refl7.field_78809_i = true;
        this.setRotation(this.Refl7, 0.0F, 0.0F, 0.0F);
        this.Refl8 = new ModelRenderer(this, 0, 0);
        this.Refl8.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        this.Refl8.func_78793_a(4.0F, 4.0F, -2.5F);
        this.Refl8.func_78787_b(64, 32);
        this.Refl8.field_78809_i = true;
        this.setRotation(this.Refl8, 0.0F, 0.0F, 0.0F);
        // Bulb uses its own texture offset (42,0) and, at 1 by 3 by 3 from x 3.2, spans x
        // 3.2..4.2, y 1..4 and z -1.5..1.5, inside the opening framed by the Globe bars.
        this.Bulb = new ModelRenderer(this, 42, 0);
        this.Bulb.func_78789_a(0.0F, 0.0F, 0.0F, 1, 3, 3);
        this.Bulb.func_78793_a(3.2F, 1.0F, -1.5F);
        this.Bulb.func_78787_b(64, 32);
        this.Bulb.field_78809_i = true;
        this.setRotation(this.Bulb, 0.0F, 0.0F, 0.0F);
        // Bottom1 repeats Top2's 5 by 1 by 5 size and x, z position at height 7, so it covers y
        // 7..8 and overlaps the last unit of the side walls, which run from -4 to 8.
        this.Bottom1 = new ModelRenderer(this, 0, 0);
        this.Bottom1.func_78789_a(0.0F, 0.0F, 0.0F, 5, 1, 5);
        this.Bottom1.func_78793_a(-5.0F, 7.0F, -2.5F);
        this.Bottom1.func_78787_b(64, 32);
        this.Bottom1.field_78809_i = true;
        this.setRotation(this.Bottom1, 0.0F, 0.0F, 0.0F);
    }

    /**
     * Draws all thirty-one parts in field order after the base render and the rotation hook,
     * passing f5 to each one. This list must be kept in step with the constructor, since a part
     * built there but not named here is never drawn.
     */
    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        // f5 moves into the hook's sixth slot, named scale, and the entity moves last, matching
        // the hook's own parameter order.
        this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        this.Handle1.func_78785_a(f5);
        this.Handle2.func_78785_a(f5);
        this.Handle3.func_78785_a(f5);
        this.Top1.func_78785_a(f5);
        this.Top2.func_78785_a(f5);
        this.Side1.func_78785_a(f5);
        this.Side2.func_78785_a(f5);
        this.Side3.func_78785_a(f5);
        this.Side4.func_78785_a(f5);
        this.Front1.func_78785_a(f5);
        this.Front2.func_78785_a(f5);
        this.Front3.func_78785_a(f5);
        this.Front4.func_78785_a(f5);
        this.Globe1.func_78785_a(f5);
        this.Globe2.func_78785_a(f5);
        this.Globe3.func_78785_a(f5);
        this.Globe4.func_78785_a(f5);
        this.Globe5.func_78785_a(f5);
        this.Globe6.func_78785_a(f5);
        this.Globe7.func_78785_a(f5);
        this.Globe8.func_78785_a(f5);
        this.Refl1.func_78785_a(f5);
        this.Refl2.func_78785_a(f5);
        this.Refl3.func_78785_a(f5);
        this.Refl4.func_78785_a(f5);
        this.Refl5.func_78785_a(f5);
        this.Refl6.func_78785_a(f5);
        this.Refl7.func_78785_a(f5);
        this.Refl8.func_78785_a(f5);
        this.Bulb.func_78785_a(f5);
        this.Bottom1.func_78785_a(f5);
    }

    /**
     * Sets the rotation of a model part
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        // Assigns the three angles straight onto the part, replacing earlier values: the
        // constructor's 1.570796 calls give quarter turns, and its zero calls leave parts as
        // boxed.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Nothing beyond ModelBase runs here, so every part keeps the angles set in the
        // constructor on every frame.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

}
