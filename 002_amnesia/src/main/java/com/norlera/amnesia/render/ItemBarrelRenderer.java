/*
 * Barrel item: ModelBarrel at 0.8 size, lifted 0.75, one texture only.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.models.ModelBarrel;

public class ItemBarrelRenderer extends ItemModelRenderer {

	public ItemBarrelRenderer() {
		super(new ModelBarrel(), 0.8F, 0.75F, "Barrel");
	}
}
