package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class TileEntityLanternBlockRenderer extends TileEntitySpecialRenderer {

	/**
	 * Renders the lantern with the unlit texture only for lanternOff, turned by metadata, then its
	 * glass.
	 */
	@Override
    public void func_147500_a(TileEntity tile, double d, double d1, double d2, float f1) {

		// Hanging, the handle reaches the block above; on a solid block it stands on that block.
		float height = 0.89F;
		// A solid top on the block below means the lantern stands on it; otherwise it keeps the
		// hanging height.
		if (WorldClient.func_147466_a(Minecraft.func_71410_x().field_71441_e, tile.field_145851_c, tile.field_145848_d - 1, tile.field_145849_e)) {
			height = 0.525F;
		}

		// Only lanternOff gets the off texture. lanternOn, and any other block drawn by this
		// renderer, gets the on one.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(tile.func_145838_q() == Amnesia.lanternOff ? Contants.lanternOffTexture : Contants.lanternOnTexture);

		GL11.glPushMatrix();
		GL11.glTranslatef((float) d + 0.5F, (float)d1 + height, (float)d2 + 0.5F);
		// This is the same 0.35 scale the held lantern uses.
		GL11.glScalef(0.35F, -0.35F, -0.35F);
		GL11.glRotatef(tile.func_145832_p() * 90, 0.0F, 1, 0.0F);

		Contants.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		// The glass is drawn last so it blends over the body, and blending is switched off again
		// straight after.
		ItemModelRenderer.glass(true);
		Contants.model.renderGlass(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		ItemModelRenderer.glass(false);
		GL11.glPopMatrix();
	}
}
