/*
 * Draws the barrel item with the barrel block's model at that block's full scale and 1.4375 lift.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.models.ModelBarrel;

public class ItemBarrelRenderer extends ItemModelRenderer {

	public ItemBarrelRenderer() {
		super(new ModelBarrel(), null, "Barrel", "Barrel", 1.0F, 1.4375F);
	}
}
