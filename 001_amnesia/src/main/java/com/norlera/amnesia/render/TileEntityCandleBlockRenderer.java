/*
 * Draws the candle model for each TileEntityCandle. It chooses the CandleOff or CandleOn texture
 * by whether the tile's block is candleOff, then centres the model in the block at half height. It
 * scales it to 0.8 with Y and Z flipped and turns it 90 degrees for each step of func_145832_p.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelCandle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityCandleBlockRenderer extends TileEntitySpecialRenderer {

	private ModelCandle model;

	public TileEntityCandleBlockRenderer() {
		this.model = new ModelCandle();
	}

	public void renderAModelAt(TileEntityCandle tile, double d, double d1, double d2, float f1) {

		int rotation = tile.func_145832_p();

		// Any block other than candleOff is drawn with the lit texture.
		if (tile.func_145838_q() == Amnesia.candleOff) {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/CandleOff.png"));
		} else {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/CandleOn.png"));
		}

		GL11.glPushMatrix();
		GL11.glTranslatef((float) d + 0.5F, (float)d1 + 0.5F, (float)d2 + 0.5F);
		
		GL11.glScalef(0.8F, -0.8F, -0.8F);
		// A value of 2 from func_145832_p turns the candle 180 degrees.
		GL11.glRotatef(rotation * 90, 0.0F, 1, 0.0F);
		

		// The last argument, 0.0625, is one sixteenth of a unit.
		this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
    public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f1) {
		// A tile of any other type makes this cast throw ClassCastException.
		renderAModelAt((TileEntityCandle)tileEntity, d, d1, d2, f1);
	}
}
