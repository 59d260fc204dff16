/*
 * Draws the lantern oil item with LanternOil and any other stack with BottledFat.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelOil;

public class ItemOilRenderer extends ItemModelRenderer {

	public ItemOilRenderer() {
		super(new ModelOil(), Amnesia.lanternoil, "LanternOil", "BottledFat", 0.8F, 0.4F);
	}
}
