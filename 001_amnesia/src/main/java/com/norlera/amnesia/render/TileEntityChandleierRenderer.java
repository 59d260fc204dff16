/*
 * Draws the chandelier model for each TileEntityChandelier, using the unlit texture when its block
 * is chandelierUnlit and the lit texture otherwise. The model is centred horizontally 0.44 above
 * the block's base and scaled to 0.9 with Y and Z flipped. It never turns.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelChandelier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityChandleierRenderer extends TileEntitySpecialRenderer {

	private ModelChandelier model;

	public TileEntityChandleierRenderer() {
		this.model = new ModelChandelier();
	}

	public void renderAModelAt(TileEntityChandelier tile, double d, double d1, double d2, float f1) {

		if (tile.func_145838_q() == Amnesia.chandelierUnlit) {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/ChandelierUnlit.png"));
		} else {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/ChandelierLit.png"));
		}

		GL11.glPushMatrix();
		GL11.glTranslatef((float) d + 0.5F, (float)d1 + 0.44F, (float)d2 + 0.5F);
		
		GL11.glScalef(0.9F, -0.9F, -0.9F);
		// The angle is always 0 * 90, which is zero, so this call leaves the model unturned.
		GL11.glRotatef(0 * 90, 0.0F, 1, 0.0F);
		

		this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
    public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f1) {
		// For any other tile type the cast throws ClassCastException.
		renderAModelAt((TileEntityChandelier)tileEntity, d, d1, d2, f1);
	}
}
