package com.norlera.amnesia.render;

import com.norlera.amnesia.models.ModelTinderbox;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityTinderboxRenderer extends TileEntitySpecialRenderer {

	private final ModelTinderbox model = new ModelTinderbox();

	/**
	 * The box is drawn the same way for every tile, with no turn taken from metadata.
	 */
	@Override
    public void func_147500_a(TileEntity tile, double d, double d1, double d2, float f1) {

		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/Tinderbox.png"));

		GL11.glPushMatrix();
		// The box is 5 pixels high and centred on its origin, so half of that lifts it onto the floor.
		GL11.glTranslatef((float) d + 0.5F, (float)d1 + 0.15625F, (float)d2 + 0.5F);
		// Y and Z are flipped so the model is drawn upright.
		GL11.glScalef(1.0F, -1.0F, -1.0F);

		model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
