/*
 * Draws roof lantern items at the roof lantern block's 0.7 scale and 0.52 lift, with the unlit
 * texture for rooflanternOff's item, then adds the glass.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelRoofLantern;

import net.minecraft.item.Item;

public class ItemRoofLanternRenderer extends ItemModelRenderer {

	public ItemRoofLanternRenderer() {
		super(new ModelRoofLantern(), Item.func_150898_a(Amnesia.rooflanternOff), "RoofLanternOff", "RoofLanternOn", 0.7F, 0.52F);
	}

	@Override
	protected void render() {
		super.render();
		// The model field is held as a ModelBase, so it is cast back to reach renderGlass.
		glass(true);
		((ModelRoofLantern) model).renderGlass(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		glass(false);
	}
}
