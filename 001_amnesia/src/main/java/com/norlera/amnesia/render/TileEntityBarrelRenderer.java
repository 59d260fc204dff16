package com.norlera.amnesia.render;

import com.norlera.amnesia.models.ModelBarrel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityBarrelRenderer extends TileEntitySpecialRenderer {

	private ModelBarrel model = new ModelBarrel();

	/**
	 * Renders the barrel on its legs, turned by metadata.
	 */
	@Override
    public void func_147500_a(TileEntity tile, double d, double d1, double d2, float f1) {

		// The same texture is used whatever state the barrel is in.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/Barrel.png"));

		GL11.glPushMatrix();
		// The model reaches 23 sixteenths down, so 1.4375 puts its legs on the floor.
		GL11.glTranslatef((float) d + 0.5F, (float)d1 + 1.4375F, (float)d2 + 0.5F);
		// Y and Z are flipped so the model stands upright.
		GL11.glScalef(1.0F, -1.0F, -1.0F);
		// Metadata 2, 3, 4 and 5 give quarter turns 2, 3, 0 and 1.
		GL11.glRotatef(tile.func_145832_p() * 90, 0.0F, 1, 0.0F);

		// The barrel is drawn at full scale, one model unit per sixteenth of a block.
		this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
