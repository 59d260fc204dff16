/*
 * Draws a chandelier tile with ModelChandelier, using the unlit texture when func_145838_q returns
 * Amnesia.ChandelierUnlit and the lit one otherwise. func_147500_a forwards to renderModelAt,
 * which centres the model 0.44 above the block base. It then shrinks the model to 0.9 with Y and Z
 * mirrored and draws it.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelChandelier;
import com.norlera.amnesia.tileentity.TileEntityChandelier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityChandleierRenderer extends TileEntitySpecialRenderer {
	public ModelChandelier chandelierModel = new ModelChandelier();
	public ResourceLocation chandelierTextureOff = new ResourceLocation("amnesia",
			"textures/models/ChandelierUnlit.png");
	public ResourceLocation chandelierTextureOn = new ResourceLocation("amnesia",
			"textures/models/ChandelierLit.png");

	public void renderModelAt(TileEntityChandelier tile, double x, double y, double z, float partialTicks) {
		if (tile.func_145838_q() == Amnesia.ChandelierUnlit) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.chandelierTextureOff);
		} else {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.chandelierTextureOn);
		}
		// Pushing first lets the later pop restore the matrix for whatever draws next.
		GL11.glPushMatrix();

		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.44F, (float) z + 0.5F);

		GL11.glScalef(0.9F, -0.9F, -0.9F);

		// A zero-degree turn leaves orientation unchanged, so every chandelier faces the same way
		// whatever its func_145832_p value.
		GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F);

		this.chandelierModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);

		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		renderModelAt((TileEntityChandelier) tileEntity, x, y, z, partialTicks);
	}
}
