/*
 * Draws a candleholder tile with ModelCandleholder at 0.8 scale, centred in its block.
 * func_147500_a casts and forwards to renderModelAt. That method binds the off texture when
 * func_145838_q returns Amnesia.CandleholderOffBlock and the on texture for any other block, then
 * turns the model by func_145832_p quarter turns.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelCandleholder;
import com.norlera.amnesia.tileentity.TileEntityCandleholder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityCandleholderRenderer extends TileEntitySpecialRenderer {
	public ModelCandleholder candleholderModel = new ModelCandleholder();
	public ResourceLocation candleholderTextureOff = new ResourceLocation("amnesia",
			"textures/models/CandleholderOff.png");
	public ResourceLocation candleholderTextureOn = new ResourceLocation("amnesia",
			"textures/models/CandleholderOn.png");

	public void renderModelAt(TileEntityCandleholder tile, double x, double y, double z, float partialTicks) {
		int rotation = tile.func_145832_p();
		if (tile.func_145838_q() == Amnesia.CandleholderOffBlock) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.candleholderTextureOff);
		} else {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.candleholderTextureOn);
		}
		// The push and the matching pop keep these transforms from reaching whatever is rendered
		// afterwards.
		GL11.glPushMatrix();

		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);

		GL11.glScalef(0.8F, -0.8F, -0.8F);

		GL11.glRotatef(rotation * 90, 0.0F, 1.0F, 0.0F);

		this.candleholderModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);

		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		// The cast expects this renderer to be bound only to TileEntityCandleholder; any other
		// tile type throws ClassCastException.
		renderModelAt((TileEntityCandleholder) tileEntity, x, y, z, partialTicks);
	}
}
