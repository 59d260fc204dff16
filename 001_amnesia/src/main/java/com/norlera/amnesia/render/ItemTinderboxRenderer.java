package com.norlera.amnesia.render;

public class ItemTinderboxRenderer extends ItemModelRenderer {

	public ItemTinderboxRenderer() {
		super(TileEntityTinderboxRenderer.box, null, "Tinderbox", "Tinderbox", 1.0F, 0.0625F);
	}
}
