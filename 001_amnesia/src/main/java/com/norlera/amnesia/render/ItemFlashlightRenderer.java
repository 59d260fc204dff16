/*
 * Draws flashlight items unscaled, with FlashlightOff for flashlightOff and FlashlightOn for any
 * other stack.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelFlashlight;

public class ItemFlashlightRenderer extends ItemModelRenderer {

	public ItemFlashlightRenderer() {
		super(new ModelFlashlight(), Amnesia.flashlightOff, "FlashlightOff", "FlashlightOn", 1.0F, 0.5F);
	}
}
