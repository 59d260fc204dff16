package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelOil;

public class ItemOilRenderer extends ItemModelRenderer {

	/**
	 * ModelOil at 0.8 size, lifted 0.22 within the block space.
	 */
	public ItemOilRenderer() {
		// Only lantern oil gets the oil texture; anything else draws as bottled fat.
		super(new ModelOil(), 0.8F, 0.22F, "BottledFat", Amnesia.LanternOil, "LanternOil");
	}
}
