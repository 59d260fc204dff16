package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelRoofLantern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityRoofLanternRenderer extends TileEntitySpecialRenderer {

	private ModelRoofLantern model = new ModelRoofLantern();

	/**
	 * Renders the roof lantern hanging from the block above, with the unlit texture only for
	 * rooflanternOff, then its glass.
	 */
	@Override
    public void func_147500_a(TileEntity tile, double d, double d1, double d2, float f1) {

		// Only rooflanternOff gets the off texture, and any other block gets the lit one.
		if (tile.func_145838_q() == Amnesia.rooflanternOff) {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/RoofLanternOff.png"));
		} else {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/RoofLanternOn.png"));
		}

		GL11.glPushMatrix();
		// The model reaches 11 sixteenths up, which at 0.7 ends at the top of the block.
		GL11.glTranslatef((float) d + 0.5F, (float)d1 + 0.52F, (float)d2 + 0.5F);
		// The 0.7 scale pairs with the 0.52 lift: 11/16 × 0.7 is about 0.48, and 0.52 + 0.48
		// reaches 1.
		GL11.glScalef(0.7F, -0.7F, -0.7F);

		this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		// The glass is drawn after the body so it blends over it.
		ItemModelRenderer.glass(true);
		this.model.renderGlass(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		ItemModelRenderer.glass(false);
		GL11.glPopMatrix();
	}
}
