/*
 * Candleholder item: ModelCandleholder at 0.8 size, lifted 0.3; the CandleholderOff item draws
 * with the off texture.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelCandleholder;

public class ItemCandleholderRenderer extends ItemModelRenderer {

	public ItemCandleholderRenderer() {
		super(new ModelCandleholder(), 0.8F, 0.3F, "CandleholderOn", Amnesia.CandleholderOff, "CandleholderOff");
	}
}
