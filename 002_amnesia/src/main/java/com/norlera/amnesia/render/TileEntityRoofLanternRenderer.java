package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelRoofLantern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityRoofLanternRenderer extends TileEntitySpecialRenderer {
	public ModelRoofLantern roofLanternModel = new ModelRoofLantern();
	public ResourceLocation roofLanternTextureOff = new ResourceLocation("amnesia", "textures/models/RoofLanternOff.png");
	public ResourceLocation roofLanternTextureOn = new ResourceLocation("amnesia", "textures/models/RoofLanternOn.png");

	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
		// Only the off block gets the off texture; anything else draws lit.
		if (tile.func_145838_q() == Amnesia.RoofLanternOff) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.roofLanternTextureOff);
		} else {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.roofLanternTextureOn);
		}
		GL11.glPushMatrix();

		// The model is 22 pixels high around its origin; at 0.7 size it fills the block from
		// floor to ceiling.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);

		// Flipping y and z turns the upside-down model over; 0.7 shrinks it.
		GL11.glScalef(0.7F, -0.7F, -0.7F);

		// Shared with the item renderer, so block and item draw the globe alike.
		renderLantern(this.roofLanternModel);

		GL11.glPopMatrix();
	}

	/**
	 * Draws the solid parts, then the globe see-through, last so what is behind it shows.
	 */
	static void renderLantern(ModelRoofLantern model) {
		model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		model.renderGlass(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		// Blending is switched off again so nothing drawn afterwards is blended.
		GL11.glDisable(GL11.GL_BLEND);
	}
}
