/*
 * Draws the roof lantern item with ModelRoofLantern at 0.7 size, unlifted, and the item of the
 * RoofLanternOff block takes the off texture. Its render turns the model over, then shares the
 * tile renderer's globe drawing.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelRoofLantern;

import net.minecraft.item.Item;

import org.lwjgl.opengl.GL11;

public class ItemRoofLanternRenderer extends ItemModelRenderer {

	public ItemRoofLanternRenderer() {
		super(new ModelRoofLantern(), 0.7F, 0.0F, "RoofLanternOn", Item.func_150898_a(Amnesia.RoofLanternOff), "RoofLanternOff");
	}

	/**
	 * Adds the see-through globe, drawn as the block renderer draws it.
	 */
	@Override
	protected void render() {
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		TileEntityRoofLanternRenderer.renderLantern((ModelRoofLantern) this.model);
	}
}
