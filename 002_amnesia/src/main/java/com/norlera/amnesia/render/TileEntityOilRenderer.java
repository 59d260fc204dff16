/*
 * Draws an oil tile with ModelOil, binding the lantern oil texture when func_145838_q returns
 * Amnesia.LanternOilBlock and the bottled fat texture for any other block. func_147500_a forwards
 * to renderModelAt, which centres the model 0.4 above the block base. It then shrinks the model to
 * 0.8 with Y and Z mirrored.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelOil;
import com.norlera.amnesia.tileentity.TileEntityOil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityOilRenderer extends TileEntitySpecialRenderer {
	public ModelOil oilModel = new ModelOil();
	public ResourceLocation bottledfatTexture = new ResourceLocation("amnesia", "textures/models/BottledFat.png");
	public ResourceLocation lanternoilTexture = new ResourceLocation("amnesia", "textures/models/LanternOil.png");

	public void renderModelAt(TileEntityOil tile, double x, double y, double z, float partialTicks) {
		if (tile.func_145838_q() == Amnesia.LanternOilBlock) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.lanternoilTexture);
		} else {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.bottledfatTexture);
		}
		GL11.glPushMatrix();

		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.4F, (float) z + 0.5F);

		// No rotation follows, so every oil tile faces the same way.
		GL11.glScalef(0.8F, -0.8F, -0.8F);

		this.oilModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);

		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		// The cast requires the renderer to be bound to TileEntityOil only.
		renderModelAt((TileEntityOil) tileEntity, x, y, z, partialTicks);
	}
}
