/*
 * Draws the oil model for each TileEntityOil. It uses the LanternOil texture when the tile's block
 * is lanternoilBlock and the BottledFat texture otherwise. The model is centred 0.4 above the
 * block base and scaled to 0.8 with Y and Z flipped. Unlike the other renderers here, it applies
 * no rotation.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelOil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityOilRenderer extends TileEntitySpecialRenderer {

	private ModelOil model;

	public TileEntityOilRenderer() {
		this.model = new ModelOil();
	}

	public void renderAModelAt(TileEntityOil tile, double d, double d1, double d2, float f1) {

		// Every block other than lanternoilBlock gets the BottledFat texture.
		if (tile.func_145838_q() == Amnesia.lanternoilBlock) {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/LanternOil.png"));
		} else {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/BottledFat.png"));
		}

		// The push and pop keep these transforms local to this one model.
		GL11.glPushMatrix();
		GL11.glTranslatef((float) d + 0.5F, (float)d1 + 0.4F, (float)d2 + 0.5F);
		
		GL11.glScalef(0.8F, -0.8F, -0.8F);
		

		this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
    public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f1) {
		// Any other tile type makes this cast throw ClassCastException.
		renderAModelAt((TileEntityOil)tileEntity, d, d1, d2, f1);
	}
}
