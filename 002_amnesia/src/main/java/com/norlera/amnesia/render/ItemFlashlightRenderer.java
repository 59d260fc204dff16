/*
 * Flashlight item: ModelFlashlight at full size, lowered 0.09, one texture only.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.models.ModelFlashlight;

public class ItemFlashlightRenderer extends ItemModelRenderer {

	public ItemFlashlightRenderer() {
		super(new ModelFlashlight(), 1.0F, -0.09F, "Flashlight");
	}
}
