/*
 * Builds a fixed ten-part ModelBase and draws it, and nothing in its shape depends on the entity
 * or the animation arguments. The constructor creates every ModelRenderer once and sets its
 * numbers, and func_78088_a then draws each part with the caller's scale. setRotation is only ever
 * given zeros, and func_78087_a just forwards to ModelBase, so every frame renders the same pose.
 */
package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCandleholder extends ModelBase {
	/**
	 * Each part is a separate root ModelRenderer and none is added as a child of another, so each
	 * is placed only by its own constructor values.
	 */
	ModelRenderer Candle;
	ModelRenderer Bottom1;
	ModelRenderer Bottom2;
	ModelRenderer Side1;
	ModelRenderer Side2;
	ModelRenderer Side3;
	ModelRenderer Side4;
	ModelRenderer Handle1;
	ModelRenderer Handle2;
	ModelRenderer Handle3;

	public ModelCandleholder() {
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		// Every part follows this pattern. The two integers after this are texture offsets, and
		// then func_78789_a, func_78793_a, func_78787_b, field_78809_i and setRotation set it up.
		// A new part needs all of these, plus a field and its own draw call in func_78088_a, or it
		// is never drawn.
		this.Candle = new ModelRenderer(this, 23, 15);
		this.Candle.func_78789_a(0.0F, 0.0F, 0.0F, 2, 6, 2);
		this.Candle.func_78793_a(-1.0F, 2.0F, -1.0F);
		this.Candle.func_78787_b(64, 32);
		this.Candle.field_78809_i = true;
		setRotation(this.Candle, 0.0F, 0.0F, 0.0F);

		this.Bottom1 = new ModelRenderer(this, 5, 18);
		this.Bottom1.func_78789_a(0.0F, 0.0F, 0.0F, 4, 1, 4);
		this.Bottom1.func_78793_a(-2.0F, 8.0F, -2.0F);
		this.Bottom1.func_78787_b(64, 32);
		this.Bottom1.field_78809_i = true;
		setRotation(this.Bottom1, 0.0F, 0.0F, 0.0F);

		this.Bottom2 = new ModelRenderer(this, 1, 24);
		this.Bottom2.func_78789_a(0.0F, 0.0F, 0.0F, 6, 1, 6);
		this.Bottom2.func_78793_a(-3.0F, 9.0F, -3.0F);
		this.Bottom2.func_78787_b(64, 32);
		this.Bottom2.field_78809_i = true;
		setRotation(this.Bottom2, 0.0F, 0.0F, 0.0F);

		// Side1 and Side2 share texture offsets 0,10 and func_78789_a sizes 1,1,6. Only the first
		// func_78793_a value differs between them, -4 against 3.
		this.Side1 = new ModelRenderer(this, 0, 10);
		this.Side1.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 6);
		this.Side1.func_78793_a(-4.0F, 8.0F, -3.0F);
		this.Side1.func_78787_b(64, 32);
		this.Side1.field_78809_i = true;
		setRotation(this.Side1, 0.0F, 0.0F, 0.0F);

		this.Side2 = new ModelRenderer(this, 0, 10);
		this.Side2.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 6);
		this.Side2.func_78793_a(3.0F, 8.0F, -3.0F);
		this.Side2.func_78787_b(64, 32);
		this.Side2.field_78809_i = true;
		setRotation(this.Side2, 0.0F, 0.0F, 0.0F);

		// Side3 and Side4 swap the first and third sizes to 6,1,1 and differ only in the third
		// func_78793_a value, -4 against 3.
		this.Side3 = new ModelRenderer(this, 0, 8);
		this.Side3.func_78789_a(0.0F, 0.0F, 0.0F, 6, 1, 1);
		this.Side3.func_78793_a(-3.0F, 8.0F, -4.0F);
		this.Side3.func_78787_b(64, 32);
		this.Side3.field_78809_i = true;
		setRotation(this.Side3, 0.0F, 0.0F, 0.0F);

		this.Side4 = new ModelRenderer(this, 0, 8);
		this.Side4.func_78789_a(0.0F, 0.0F, 0.0F, 6, 1, 1);
		this.Side4.func_78793_a(-3.0F, 8.0F, 3.0F);
		this.Side4.func_78787_b(64, 32);
		this.Side4.field_78809_i = true;
		setRotation(this.Side4, 0.0F, 0.0F, 0.0F);

		this.Handle1 = new ModelRenderer(this, 17, 0);
		this.Handle1.func_78789_a(0.0F, 0.0F, 0.0F, 1, 3, 2);
		this.Handle1.func_78793_a(-6.0F, 7.0F, -1.0F);
		this.Handle1.func_78787_b(64, 32);
		this.Handle1.field_78809_i = true;
		setRotation(this.Handle1, 0.0F, 0.0F, 0.0F);

		// Handle2 and Handle3 share offsets 16,8 and sizes 2,1,2 and differ only in the second
		// func_78793_a value, 7 against 9.
		this.Handle2 = new ModelRenderer(this, 16, 8);
		this.Handle2.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Handle2.func_78793_a(-5.0F, 7.0F, -1.0F);
		this.Handle2.func_78787_b(64, 32);
		this.Handle2.field_78809_i = true;
		setRotation(this.Handle2, 0.0F, 0.0F, 0.0F);

		this.Handle3 = new ModelRenderer(this, 16, 8);
		this.Handle3.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Handle3.func_78793_a(-5.0F, 9.0F, -1.0F);
		this.Handle3.func_78787_b(64, 32);
		this.Handle3.field_78809_i = true;
		setRotation(this.Handle3, 0.0F, 0.0F, 0.0F);
	}

	/**
	 * ModelBase runs first, then func_78087_a, then every part in field order with one scale.
	 * Because the parts are independent, moving one never moves the others.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		this.Candle.func_78785_a(scale);
		this.Bottom1.func_78785_a(scale);
		this.Bottom2.func_78785_a(scale);
		this.Side1.func_78785_a(scale);
		this.Side2.func_78785_a(scale);
		this.Side3.func_78785_a(scale);
		this.Side4.func_78785_a(scale);
		this.Handle1.func_78785_a(scale);
		this.Handle2.func_78785_a(scale);
		this.Handle3.func_78785_a(scale);
	}

	/**
	 * Copies x, y and z unchanged into three fields of the given part.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

    /**
     * Only forwards to ModelBase. func_78088_a calls it just before drawing, so any field changes
     * made here would show in that same frame.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }
}
