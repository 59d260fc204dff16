/*
 * Draws lantern items with the shared Contants model, at the 0.35 scale and 0.525 lift the
 * standing lantern block uses.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;

public class ItemLanternRenderer extends ItemModelRenderer {

	public ItemLanternRenderer() {
		super(Contants.model, Amnesia.lanternoffItem, "LanternOff", "LanternOn", 0.35F, 0.525F);
	}

	@Override
	protected void render() {
		super.render();
		// The glass goes on after the body at 0.6 alpha, and blending is switched off again.
		glass(true);
		Contants.model.renderGlass(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		glass(false);
	}
}
