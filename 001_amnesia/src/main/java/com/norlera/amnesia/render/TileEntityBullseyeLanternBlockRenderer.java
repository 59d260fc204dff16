/*
 * Draws the bullseye lantern model for each TileEntityBullseyeLantern. func_147500_a casts the
 * tile and passes it to renderAModelAt. That method picks the off or on texture from the tile's
 * block and lowers the model when func_147466_a reports a block beneath. It then applies a
 * translate, a scale and quarter-turn rotation inside a pushed GL matrix.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelBullseye;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityBullseyeLanternBlockRenderer extends TileEntitySpecialRenderer {

	private ModelBullseye model;

	public TileEntityBullseyeLanternBlockRenderer() {
		this.model = new ModelBullseye();
	}

	public void renderAModelAt(TileEntityBullseyeLantern tile, double d, double d1, double d2, float f1) {

		// Sit lower when there is a solid block underneath
		float height = 0.645F;
		if (WorldClient.func_147466_a(Minecraft.func_71410_x().field_71441_e, tile.field_145851_c, tile.field_145848_d - 1, tile.field_145849_e)) {
			height = 0.300F;
		}
		// Each step of this value adds 90 degrees about the Y axis, so 3 turns the model 270
		// degrees.
		int rotation = tile.func_145832_p();

		// Only bullseyelanternOff gets the off texture; any other block is drawn lit.
		if (tile.func_145838_q() == Amnesia.bullseyelanternOff) {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/BullseyeLanternOff.png"));
		} else {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/models/BullseyeLanternOn.png"));
		}

		// Pushing and popping the matrix keeps this translation, scale and rotation from carrying
		// into later draws.
		GL11.glPushMatrix();
		GL11.glTranslatef((float) d + 0.5F, (float)d1 + height, (float)d2 + 0.5F);

		// Negating Y and Z flips the model while shrinking it to 0.6 of its size.
		GL11.glScalef(0.6F, -0.6F, -0.6F);
		GL11.glRotatef(rotation * 90, 0.0F, 1, 0.0F);
		
		this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
    public void func_147500_a(TileEntity tileEntity, double d, double d1, double d2, float f1) {
		// The cast throws ClassCastException if this renderer is given any other tile entity type.
		renderAModelAt((TileEntityBullseyeLantern)tileEntity, d, d1, d2, f1);
	}
}
