/*
 * Draws a bullseye lantern tile with ModelBullseye. func_147500_a forwards to renderModelAt, which
 * picks a height and chooses the texture. It binds the off texture when func_145838_q returns
 * Amnesia.BullseyeLanternOffBlock and the on texture otherwise, then draws inside a pushed GL
 * matrix.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelBullseye;
import com.norlera.amnesia.tileentity.TileEntityBullseyeLantern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityBullseyeLanternRenderer extends TileEntitySpecialRenderer {
	public ModelBullseye bullseyeModel = new ModelBullseye();
	public ResourceLocation bullseyeTextureOff = new ResourceLocation("amnesia",
			"textures/models/BullseyeLanternOff.png");
	public ResourceLocation bullseyeTextureOn = new ResourceLocation("amnesia",
			"textures/models/BullseyeLanternOn.png");

	public void renderModelAt(TileEntityBullseyeLantern tile, double x, double y, double z, float partialTicks) {
		float height = 0.645F;
		WorldClient world = Minecraft.func_71410_x().field_71441_e;
		// When func_147466_a is true for the block below the tile, the model drops from 0.645 to
		// 0.3 above the block base.
		if (world.func_147466_a(Minecraft.func_71410_x().field_71441_e, tile.field_145851_c, tile.field_145848_d - 1,
				tile.field_145849_e)) {
			height = 0.3F;
		}
		int rotation = tile.func_145832_p();
		if (tile.func_145838_q() == Amnesia.BullseyeLanternOffBlock) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.bullseyeTextureOff);
		} else {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.bullseyeTextureOn);
		}
		GL11.glPushMatrix();

		GL11.glTranslatef((float) x + 0.5F, (float) y + height, (float) z + 0.5F);

		// Negative Y and Z scales amount to a 0.6 shrink plus a half turn about the X axis.
		GL11.glScalef(0.6F, -0.6F, -0.6F);

		// Each unit of func_145832_p is a quarter turn about Y, so a value of 3 gives 270 degrees.
		GL11.glRotatef(rotation * 90, 0.0F, 1.0F, 0.0F);

		this.bullseyeModel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);

		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		renderModelAt((TileEntityBullseyeLantern) tileEntity, x, y, z, partialTicks);
	}
}
