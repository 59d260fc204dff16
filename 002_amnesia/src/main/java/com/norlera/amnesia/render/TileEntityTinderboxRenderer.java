/*
 * Draws a placed tinderbox as ModelTinderbox with the Tinderbox texture, centred across the block
 * and resting on its floor. Unlike the barrel and roof lantern renderers, it neither flips nor
 * scales the model.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.models.ModelTinderbox;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityTinderboxRenderer extends TileEntitySpecialRenderer {
	public ModelTinderbox tinderboxModel = new ModelTinderbox();
	public ResourceLocation tinderboxTexture = new ResourceLocation("amnesia", "textures/models/Tinderbox.png");

	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.tinderboxTexture);
		GL11.glPushMatrix();

		// The box is 5 pixels high and centred on its origin, so half of that lifts it onto the
		// floor.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 2.5F / 16.0F, (float) z + 0.5F);

		// 0.0625 is 1/16, so each model unit becomes one pixel of a block.
		this.tinderboxModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);

		GL11.glPopMatrix();
	}
}
