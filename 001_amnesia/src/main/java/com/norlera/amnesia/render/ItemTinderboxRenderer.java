/*
 * Draws the tinderbox item with the tinderbox block's model, unscaled, lifted 0.15625.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.models.ModelTinderbox;

public class ItemTinderboxRenderer extends ItemModelRenderer {

	public ItemTinderboxRenderer() {
		super(new ModelTinderbox(), null, "Tinderbox", "Tinderbox", 1.0F, 0.15625F);
	}
}
