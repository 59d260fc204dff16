/*
 * Tinderbox item: ModelTinderbox at double size, unlifted, one texture only.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.models.ModelTinderbox;

public class ItemTinderboxRenderer extends ItemModelRenderer {

	public ItemTinderboxRenderer() {
		super(new ModelTinderbox(), 2.0F, 0.0F, "Tinderbox");
	}
}
