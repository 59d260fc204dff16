package com.norlera.amnesia.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityTinderboxRenderer extends TileEntitySpecialRenderer {

	/**
	 * The tinderbox has no model of its own, so it is a plain box, 6 by 2 by 4 sixteenths around
	 * its centre. The item renderer draws it too.
	 */
	static final ModelBase box = new ModelBase() {
		private final ModelRenderer shape = new ModelRenderer(this, 0, 0);

		{
			shape.func_78789_a(-3F, -1F, -2F, 6, 2, 4);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			shape.func_78785_a(f5);
		}
	};

	@Override
    public void func_147500_a(TileEntity tile, double d, double d1, double d2, float f1) {

		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/Tinderbox.png"));

		GL11.glPushMatrix();
		GL11.glTranslatef((float) d + 0.5F, (float)d1 + 0.0625F, (float)d2 + 0.5F);
		GL11.glScalef(1.0F, -1.0F, -1.0F);

		box.func_78088_a((Entity)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
