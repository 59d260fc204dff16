/*
 * Builds a fourteen-part model once in the constructor and splits drawing into two passes. The
 * render override draws the ten solid parts, and renderGlass draws only Globe1 to Globe4. A caller
 * must call both to show the whole model and can do other work between the two passes. All texture
 * sizes are 64 by 32, matching the fields set first in the constructor. No part moves after
 * construction, since the angle hook only delegates to ModelBase.
 */
package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelRoofLantern extends ModelBase {
	// fields
	ModelRenderer Top1;
	ModelRenderer Top2;
	ModelRenderer Globe1;
	ModelRenderer Globe2;
	ModelRenderer Globe3;
	ModelRenderer Globe4;
	ModelRenderer Wick1;
	ModelRenderer Tank1;
	ModelRenderer Bottom1;
	ModelRenderer Bottom2;
	ModelRenderer Bottom3;
	ModelRenderer Bottom4;
	ModelRenderer Bottom5;
	ModelRenderer Shape1;

	/**
	 * For each non-Globe part, the x and z positions are minus half its width and depth: Tank1 is
	 * 6 wide, so it gets -3; Wick1 is 1, so it gets -0.5. Heights chain as well. Shape1 starts at
	 * -11 with height 3 and ends at -8, where Top1 begins. Tank1 through Bottom5 start at 4, 6, 7,
	 * 8, 9 and 10, each one where the last ends.
	 */
	public ModelRoofLantern() {
		field_78090_t = 64;
		field_78089_u = 32;

		Top1 = new ModelRenderer(this, 38, 0);
		Top1.func_78789_a(0F, 0F, 0F, 3, 1, 3);
		Top1.func_78793_a(-1.5F, -8F, -1.5F);
		Top1.func_78787_b(64, 32);
		Top1.field_78809_i = true;
		setRotation(Top1, 0F, 0F, 0F);
		Top2 = new ModelRenderer(this, 0, 0);
		Top2.func_78789_a(0F, 0F, 0F, 4, 1, 4);
		Top2.func_78793_a(-2F, -7F, -2F);
		Top2.func_78787_b(64, 32);
		Top2.field_78809_i = true;
		setRotation(Top2, 0F, 0F, 0F);
		// The four Globe parts are 11 tall and tilted by 0.0872665, which is pi/36. Globe1 and
		// Globe2 take opposite signs on the first angle, and Globe3 and Globe4 take opposite signs
		// on the third.
		Globe1 = new ModelRenderer(this, 54, 0);
		Globe1.func_78789_a(0F, 0F, 0F, 4, 11, 1);
		Globe1.func_78793_a(-2F, -6F, 1F);
		Globe1.func_78787_b(64, 32);
		Globe1.field_78809_i = true;
		setRotation(Globe1, 0.0872665F, 0F, 0F);
		Globe2 = new ModelRenderer(this, 54, 0);
		Globe2.func_78789_a(0F, 0F, 0F, 4, 11, 1);
		Globe2.func_78793_a(-2F, -6F, -2F);
		Globe2.func_78787_b(64, 32);
		Globe2.field_78809_i = true;
		setRotation(Globe2, -0.0872665F, 0F, 0F);
		Globe3 = new ModelRenderer(this, 54, 0);
		Globe3.func_78789_a(0F, 0F, 0F, 1, 11, 4);
		Globe3.func_78793_a(1F, -6F, -2F);
		Globe3.func_78787_b(64, 32);
		Globe3.field_78809_i = true;
		setRotation(Globe3, 0F, 0F, -0.0872665F);
		Globe4 = new ModelRenderer(this, 54, 0);
		Globe4.func_78789_a(0F, 0F, 0F, 1, 11, 4);
		Globe4.func_78793_a(-2F, -6F, -2F);
		Globe4.func_78787_b(64, 32);
		Globe4.field_78809_i = true;
		setRotation(Globe4, 0F, 0F, 0.0872665F);
		Wick1 = new ModelRenderer(this, 50, 0);
		Wick1.func_78789_a(0F, 0F, 0F, 1, 1, 1);
		Wick1.func_78793_a(-0.5F, 3F, -0.5F);
		Wick1.func_78787_b(64, 32);
		Wick1.field_78809_i = true;
		setRotation(Wick1, 0F, 0F, 0F);
		Tank1 = new ModelRenderer(this, 0, 0);
		Tank1.func_78789_a(0F, 0F, 0F, 6, 2, 6);
		Tank1.func_78793_a(-3F, 4F, -3F);
		Tank1.func_78787_b(64, 32);
		Tank1.field_78809_i = true;
		setRotation(Tank1, 0F, 0F, 0F);
		Bottom1 = new ModelRenderer(this, 0, 0);
		Bottom1.func_78789_a(0F, 0F, 0F, 4, 1, 4);
		Bottom1.func_78793_a(-2F, 6F, -2F);
		Bottom1.func_78787_b(64, 32);
		Bottom1.field_78809_i = true;
		setRotation(Bottom1, 0F, 0F, 0F);
		Bottom2 = new ModelRenderer(this, 0, 0);
		Bottom2.func_78789_a(0F, 0F, 0F, 2, 1, 2);
		Bottom2.func_78793_a(-1F, 7F, -1F);
		Bottom2.func_78787_b(64, 32);
		Bottom2.field_78809_i = true;
		setRotation(Bottom2, 0F, 0F, 0F);
		Bottom3 = new ModelRenderer(this, 0, 0);
		Bottom3.func_78789_a(0F, 0F, 0F, 3, 1, 3);
		Bottom3.func_78793_a(-1.5F, 8F, -1.5F);
		Bottom3.func_78787_b(64, 32);
		Bottom3.field_78809_i = true;
		setRotation(Bottom3, 0F, 0F, 0F);
		Bottom4 = new ModelRenderer(this, 0, 0);
		Bottom4.func_78789_a(0F, 0F, 0F, 6, 1, 6);
		Bottom4.func_78793_a(-3F, 9F, -3F);
		Bottom4.func_78787_b(64, 32);
		Bottom4.field_78809_i = true;
		setRotation(Bottom4, 0F, 0F, 0F);
		Bottom5 = new ModelRenderer(this, 0, 0);
		Bottom5.func_78789_a(0F, 0F, 0F, 3, 1, 3);
		Bottom5.func_78793_a(-1.5F, 10F, -1.5F);
		Bottom5.func_78787_b(64, 32);
		Bottom5.field_78809_i = true;
		setRotation(Bottom5, 0F, 0F, 0F);
		Shape1 = new ModelRenderer(this, 46, 0);
		Shape1.func_78789_a(0F, 0F, 0F, 1, 3, 1);
		Shape1.func_78793_a(-0.5F, -11F, -0.5F);
		Shape1.func_78787_b(64, 32);
		Shape1.field_78809_i = true;
		setRotation(Shape1, 0F, 0F, 0F);
	}

	/**
	 * Draws every part except Globe1 to Globe4, after the base render and the angle hook; the
	 * globes are drawn only by renderGlass.
	 */
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3,
			float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		func_78087_a(f, f1, f2, f3, f4, f5, entity);

		Top1.func_78785_a(f5);
		Top2.func_78785_a(f5);
		Wick1.func_78785_a(f5);
		Tank1.func_78785_a(f5);
		Bottom1.func_78785_a(f5);
		Bottom2.func_78785_a(f5);
		Bottom3.func_78785_a(f5);
		Bottom4.func_78785_a(f5);
		Bottom5.func_78785_a(f5);
		Shape1.func_78785_a(f5);
	}

	/**
	 * Draws only the four Globe parts, using f5 alone; the entity and the other floats are unused.
	 * Unlike render, it calls neither the base render nor the angle hook.
	 */
	public void renderGlass(Entity entity, float f, float f1, float f2,
			float f3, float f4, float f5) {
		Globe1.func_78785_a(f5);
		Globe2.func_78785_a(f5);
		Globe3.func_78785_a(f5);
		Globe4.func_78785_a(f5);
	}

	/**
	 * Called only from the constructor. The globe tilts are the only non-zero angles in this
	 * model.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Render calls this before drawing the solid parts, but renderGlass never calls it. As
	 * written, it only delegates to ModelBase.
	 */
	@Override
	public void func_78087_a(float f, float f1, float f2, float f3,
			float f4, float f5, Entity entity) {
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);

	}

}
