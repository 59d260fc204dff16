package com.norlera.amnesia.render;

import com.norlera.amnesia.models.ModelBarrel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityBarrelRenderer extends TileEntitySpecialRenderer {
	public ModelBarrel barrelModel = new ModelBarrel();
	public ResourceLocation barrelTexture = new ResourceLocation("amnesia", "textures/models/Barrel.png");

	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.barrelTexture);
		GL11.glPushMatrix();

		// The model stands on its legs 1.5 blocks below its origin, so this puts them on the
		// block's floor.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);

		// Flipping y and z is a half turn about x, which stands the upside-down model the right
		// way up.
		GL11.glScalef(1.0F, -1.0F, -1.0F);

		// Barrel metadata 2, 3, 4 and 5 turn the tap 180, 270, 0 and 90 degrees.
		GL11.glRotatef(tile.func_145832_p() * 90, 0.0F, 1.0F, 0.0F);

		// 0.0625 makes one model unit a pixel, 1/16 block.
		this.barrelModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);

		GL11.glPopMatrix();
	}
}
