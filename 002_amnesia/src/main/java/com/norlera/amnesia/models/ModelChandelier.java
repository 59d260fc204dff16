/*
 * Builds a fixed twenty-seven-part ModelBase and draws it: two stacked plates, a column, four
 * arms, four candles and four stepped rows of small blocks. The constructor sets every part's
 * texture offsets, box and position once, and func_78088_a draws them all with the caller's scale.
 * No part depends on the entity or the animation arguments, since setRotation only receives zeros
 * and func_78087_a only forwards to ModelBase. Each part is drawn on its own, with no parent-child
 * links, so a part's numbers alone decide where it appears.
 */
package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChandelier extends ModelBase {
	/**
	 * Each field has exactly one matching constructor block and one draw call in func_78088_a.
	 * Adding a part without its draw call leaves it built but never rendered.
	 */
	ModelRenderer Top1;
	ModelRenderer Top2;
	ModelRenderer Base;
	ModelRenderer Holder1;
	ModelRenderer Holder2;
	ModelRenderer Holder3;
	ModelRenderer Holder4;
	ModelRenderer Candle1;
	ModelRenderer Candle2;
	ModelRenderer Candle3;
	ModelRenderer Candle4;
	ModelRenderer Back1;
	ModelRenderer Back2;
	ModelRenderer Back3;
	ModelRenderer Back4;
	ModelRenderer Front1;
	ModelRenderer Front2;
	ModelRenderer Front3;
	ModelRenderer Front4;
	ModelRenderer Right1;
	ModelRenderer Right2;
	ModelRenderer Right3;
	ModelRenderer Right4;
	ModelRenderer Left1;
	ModelRenderer Left2;
	ModelRenderer Left3;
	ModelRenderer Left4;

	public ModelChandelier() {
		// Both values match the 64 and 32 passed to func_78787_b on every part below, so every
		// part and the model agree on one texture size.
		this.field_78090_t = 64;
		this.field_78089_u = 32;

		// Top1 and Top2 read texture offsets 32,0 and 48,0. Their sizes, 8,1,8 and 4,1,4, each
		// start at minus half their width (-4 and -2) on the first and third axes, so both are
		// centred on zero there.
		this.Top1 = new ModelRenderer(this, 32, 0);
		this.Top1.func_78789_a(0.0F, 0.0F, 0.0F, 8, 1, 8);
		this.Top1.func_78793_a(-4.0F, -10.0F, -4.0F);
		this.Top1.func_78787_b(64, 32);
		this.Top1.field_78809_i = true;
		setRotation(this.Top1, 0.0F, 0.0F, 0.0F);

		this.Top2 = new ModelRenderer(this, 48, 0);
		this.Top2.func_78789_a(0.0F, 0.0F, 0.0F, 4, 1, 4);
		this.Top2.func_78793_a(-2.0F, -9.0F, -2.0F);
		this.Top2.func_78787_b(64, 32);
		this.Top2.field_78809_i = true;
		setRotation(this.Top2, 0.0F, 0.0F, 0.0F);

		// Base has the same centring, -1 for a width of 2, and is the only part 15 units tall.
		this.Base = new ModelRenderer(this, 56, 9);
		this.Base.func_78789_a(0.0F, 0.0F, 0.0F, 2, 15, 2);
		this.Base.func_78793_a(-1.0F, -8.0F, -1.0F);
		this.Base.func_78787_b(64, 32);
		this.Base.field_78809_i = true;
		setRotation(this.Base, 0.0F, 0.0F, 0.0F);

		// All four holders share texture offsets 22,0. Holder1 and Holder2 use sizes 2,1,3 and
		// differ only in the third func_78793_a value, -8 against 5.
		this.Holder1 = new ModelRenderer(this, 22, 0);
		this.Holder1.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 3);
		this.Holder1.func_78793_a(-1.0F, 1.0F, -8.0F);
		this.Holder1.func_78787_b(64, 32);
		this.Holder1.field_78809_i = true;
		setRotation(this.Holder1, 0.0F, 0.0F, 0.0F);

		this.Holder2 = new ModelRenderer(this, 22, 0);
		this.Holder2.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 3);
		this.Holder2.func_78793_a(-1.0F, 1.0F, 5.0F);
		this.Holder2.func_78787_b(64, 32);
		this.Holder2.field_78809_i = true;
		setRotation(this.Holder2, 0.0F, 0.0F, 0.0F);

		// Holder3 and Holder4 swap the first and third sizes to 3,1,2 and move the -8 and 5 to the
		// first func_78793_a value. This gives the same layout turned a quarter turn.
		this.Holder3 = new ModelRenderer(this, 22, 0);
		this.Holder3.func_78789_a(0.0F, 0.0F, 0.0F, 3, 1, 2);
		this.Holder3.func_78793_a(-8.0F, 1.0F, -1.0F);
		this.Holder3.func_78787_b(64, 32);
		this.Holder3.field_78809_i = true;
		setRotation(this.Holder3, 0.0F, 0.0F, 0.0F);

		this.Holder4 = new ModelRenderer(this, 22, 0);
		this.Holder4.func_78789_a(0.0F, 0.0F, 0.0F, 3, 1, 2);
		this.Holder4.func_78793_a(5.0F, 1.0F, -1.0F);
		this.Holder4.func_78787_b(64, 32);
		this.Holder4.field_78809_i = true;
		setRotation(this.Holder4, 0.0F, 0.0F, 0.0F);

		// The four candles share offsets 24,4 and sizes 2,5,2, all at second value -4. Candle1 and
		// Candle3 vary the third value (-8, 6), and Candle2 and Candle4 vary the first (6, -8).
		this.Candle1 = new ModelRenderer(this, 24, 4);
		this.Candle1.func_78789_a(0.0F, 0.0F, 0.0F, 2, 5, 2);
		this.Candle1.func_78793_a(-1.0F, -4.0F, -8.0F);
		this.Candle1.func_78787_b(64, 32);
		this.Candle1.field_78809_i = true;
		setRotation(this.Candle1, 0.0F, 0.0F, 0.0F);

		this.Candle2 = new ModelRenderer(this, 24, 4);
		this.Candle2.func_78789_a(0.0F, 0.0F, 0.0F, 2, 5, 2);
		this.Candle2.func_78793_a(6.0F, -4.0F, -1.0F);
		this.Candle2.func_78787_b(64, 32);
		this.Candle2.field_78809_i = true;
		setRotation(this.Candle2, 0.0F, 0.0F, 0.0F);

		this.Candle3 = new ModelRenderer(this, 24, 4);
		this.Candle3.func_78789_a(0.0F, 0.0F, 0.0F, 2, 5, 2);
		this.Candle3.func_78793_a(-1.0F, -4.0F, 6.0F);
		this.Candle3.func_78787_b(64, 32);
		this.Candle3.field_78809_i = true;
		setRotation(this.Candle3, 0.0F, 0.0F, 0.0F);

		this.Candle4 = new ModelRenderer(this, 24, 4);
		this.Candle4.func_78789_a(0.0F, 0.0F, 0.0F, 2, 5, 2);
		this.Candle4.func_78793_a(-8.0F, -4.0F, -1.0F);
		this.Candle4.func_78787_b(64, 32);
		this.Candle4.field_78809_i = true;
		setRotation(this.Candle4, 0.0F, 0.0F, 0.0F);

		// Back1 to Back4 share offsets 0,0 and sizes 2,1,2. Each step lowers the second
		// func_78793_a value by one and raises the third by one, from (5, 1) to (2, 4), which
		// makes a staircase.
		this.Back1 = new ModelRenderer(this, 0, 0);
		this.Back1.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Back1.func_78793_a(-1.0F, 5.0F, 1.0F);
		this.Back1.func_78787_b(64, 32);
		this.Back1.field_78809_i = true;
		setRotation(this.Back1, 0.0F, 0.0F, 0.0F);

		this.Back2 = new ModelRenderer(this, 0, 0);
		this.Back2.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Back2.func_78793_a(-1.0F, 4.0F, 2.0F);
		this.Back2.func_78787_b(64, 32);
		this.Back2.field_78809_i = true;
		setRotation(this.Back2, 0.0F, 0.0F, 0.0F);

		this.Back3 = new ModelRenderer(this, 0, 0);
		this.Back3.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Back3.func_78793_a(-1.0F, 3.0F, 3.0F);
		this.Back3.func_78787_b(64, 32);
		this.Back3.field_78809_i = true;
		setRotation(this.Back3, 0.0F, 0.0F, 0.0F);

		this.Back4 = new ModelRenderer(this, 0, 0);
		this.Back4.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Back4.func_78793_a(-1.0F, 2.0F, 4.0F);
		this.Back4.func_78787_b(64, 32);
		this.Back4.field_78809_i = true;
		setRotation(this.Back4, 0.0F, 0.0F, 0.0F);

		// Front1 to Front4 mirror the Back rows on the third axis. The second value again runs 5,
		// 4, 3, 2, while the third runs -3, -4, -5, -6.
		this.Front1 = new ModelRenderer(this, 0, 0);
		this.Front1.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Front1.func_78793_a(-1.0F, 5.0F, -3.0F);
		this.Front1.func_78787_b(64, 32);
		this.Front1.field_78809_i = true;
		setRotation(this.Front1, 0.0F, 0.0F, 0.0F);

		this.Front2 = new ModelRenderer(this, 0, 0);
		this.Front2.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Front2.func_78793_a(-1.0F, 4.0F, -4.0F);
		this.Front2.func_78787_b(64, 32);
		this.Front2.field_78809_i = true;
		setRotation(this.Front2, 0.0F, 0.0F, 0.0F);

		this.Front3 = new ModelRenderer(this, 0, 0);
		this.Front3.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Front3.func_78793_a(-1.0F, 3.0F, -5.0F);
		this.Front3.func_78787_b(64, 32);
		this.Front3.field_78809_i = true;
		setRotation(this.Front3, 0.0F, 0.0F, 0.0F);

		this.Front4 = new ModelRenderer(this, 0, 0);
		this.Front4.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Front4.func_78793_a(-1.0F, 2.0F, -6.0F);
		this.Front4.func_78787_b(64, 32);
		this.Front4.field_78809_i = true;
		setRotation(this.Front4, 0.0F, 0.0F, 0.0F);

		// Right1 to Right4 step along the first axis instead. The first value runs -3, -4, -5, -6
		// as the second runs 5 down to 2, and the third stays -1.
		this.Right1 = new ModelRenderer(this, 0, 0);
		this.Right1.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Right1.func_78793_a(-3.0F, 5.0F, -1.0F);
		this.Right1.func_78787_b(64, 32);
		this.Right1.field_78809_i = true;
		setRotation(this.Right1, 0.0F, 0.0F, 0.0F);

		this.Right2 = new ModelRenderer(this, 0, 0);
		this.Right2.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Right2.func_78793_a(-4.0F, 4.0F, -1.0F);
		this.Right2.func_78787_b(64, 32);
		this.Right2.field_78809_i = true;
		setRotation(this.Right2, 0.0F, 0.0F, 0.0F);

		this.Right3 = new ModelRenderer(this, 0, 0);
		this.Right3.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Right3.func_78793_a(-5.0F, 3.0F, -1.0F);
		this.Right3.func_78787_b(64, 32);
		this.Right3.field_78809_i = true;
		setRotation(this.Right3, 0.0F, 0.0F, 0.0F);

		this.Right4 = new ModelRenderer(this, 0, 0);
		this.Right4.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Right4.func_78793_a(-6.0F, 2.0F, -1.0F);
		this.Right4.func_78787_b(64, 32);
		this.Right4.field_78809_i = true;
		setRotation(this.Right4, 0.0F, 0.0F, 0.0F);

		// Left1 to Left4 mirror the Right rows. Their first value runs 1, 2, 3, 4, so each block
		// sits opposite its Right partner around the column.
		this.Left1 = new ModelRenderer(this, 0, 0);
		this.Left1.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Left1.func_78793_a(1.0F, 5.0F, -1.0F);
		this.Left1.func_78787_b(64, 32);
		this.Left1.field_78809_i = true;
		setRotation(this.Left1, 0.0F, 0.0F, 0.0F);

		this.Left2 = new ModelRenderer(this, 0, 0);
		this.Left2.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Left2.func_78793_a(2.0F, 4.0F, -1.0F);
		this.Left2.func_78787_b(64, 32);
		this.Left2.field_78809_i = true;
		setRotation(this.Left2, 0.0F, 0.0F, 0.0F);

		this.Left3 = new ModelRenderer(this, 0, 0);
		this.Left3.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Left3.func_78793_a(3.0F, 3.0F, -1.0F);
		this.Left3.func_78787_b(64, 32);
		this.Left3.field_78809_i = true;
		setRotation(this.Left3, 0.0F, 0.0F, 0.0F);

		this.Left4 = new ModelRenderer(this, 0, 0);
		this.Left4.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		this.Left4.func_78793_a(4.0F, 2.0F, -1.0F);
		this.Left4.func_78787_b(64, 32);
		this.Left4.field_78809_i = true;
		setRotation(this.Left4, 0.0F, 0.0F, 0.0F);
	}

	/**
	 * Draws the model. ModelBase runs first, then func_78087_a, then all twenty-seven parts in
	 * field order, each with the same scale.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		// Called before any part is drawn, so field changes made there would take effect this
		// frame. As written it changes nothing.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// The draw order follows the field declarations. All parts are drawn unconditionally each
		// call, with no part skipped or hidden.
		this.Top1.func_78785_a(scale);
		this.Top2.func_78785_a(scale);
		this.Base.func_78785_a(scale);
		this.Holder1.func_78785_a(scale);
		this.Holder2.func_78785_a(scale);
		this.Holder3.func_78785_a(scale);
		this.Holder4.func_78785_a(scale);
		this.Candle1.func_78785_a(scale);
		this.Candle2.func_78785_a(scale);
		this.Candle3.func_78785_a(scale);
		this.Candle4.func_78785_a(scale);
		this.Back1.func_78785_a(scale);
		this.Back2.func_78785_a(scale);
		this.Back3.func_78785_a(scale);
		this.Back4.func_78785_a(scale);
		this.Front1.func_78785_a(scale);
		this.Front2.func_78785_a(scale);
		this.Front3.func_78785_a(scale);
		this.Front4.func_78785_a(scale);
		this.Right1.func_78785_a(scale);
		this.Right2.func_78785_a(scale);
		this.Right3.func_78785_a(scale);
		this.Right4.func_78785_a(scale);
		this.Left1.func_78785_a(scale);
		this.Left2.func_78785_a(scale);
		this.Left3.func_78785_a(scale);
		this.Left4.func_78785_a(scale);
	}

	/**
	 * Copies x, y and z unchanged into three fields of the part. Every call in this class passes
	 * 0.0F for all three.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Only forwards to ModelBase, so it leaves every part's fields as the constructor set them.
	 */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}
}
