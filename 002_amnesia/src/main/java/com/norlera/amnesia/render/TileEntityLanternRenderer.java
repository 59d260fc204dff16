/*
 * Draws a lantern tile through ModelLantern.renderAll at one tenth scale, with no axes mirrored.
 * func_147500_a forwards to renderModelAt, which picks a height and binds the off texture for
 * Amnesia.LanternOffBlock or the on texture otherwise. It then turns the model by func_145832_p.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelLantern;
import com.norlera.amnesia.tileentity.TileEntityLantern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityLanternRenderer extends TileEntitySpecialRenderer {
	public ModelLantern model = new ModelLantern();
	public ResourceLocation lanternOffTexture = new ResourceLocation("amnesia", "textures/models/LanternOff.png");
	public ResourceLocation lanternOnTexture = new ResourceLocation("amnesia", "textures/models/LanternOn.png");

	public void renderModelAt(TileEntityLantern tile, double x, double y, double z, float partialTicks) {
		float height = 0.3F;
		WorldClient world = Minecraft.func_71410_x().field_71441_e;
		// When func_147466_a is true for the block below the tile, the model drops from 0.3 to
		// -0.01, just under the block base.
		if (world.func_147466_a(Minecraft.func_71410_x().field_71441_e, tile.field_145851_c, tile.field_145848_d - 1,
				tile.field_145849_e)) {
			height = -0.01F;
		}
		int rotation = tile.func_145832_p();
		if (tile.func_145838_q() == Amnesia.LanternOffBlock) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.lanternOffTexture);
		} else {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.lanternOnTexture);
		}
		GL11.glPushMatrix();

		GL11.glTranslatef((float) x + 0.5F, (float) y + height, (float) z + 0.5F);

		GL11.glScalef(0.1F, 0.1F, 0.1F);

		// A func_145832_p value of 1 turns the model 90 degrees about Y, and 2 turns it 180.
		GL11.glRotatef(rotation * 90, 0.0F, 1.0F, 0.0F);

		this.model.renderAll();

		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		// The cast requires this renderer to be bound only to TileEntityLantern.
		renderModelAt((TileEntityLantern) tileEntity, x, y, z, partialTicks);
	}
}
