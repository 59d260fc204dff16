/*
 * Draws candle items: candleoffItem gets the CandleOff texture and any other stack gets CandleOn.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelCandle;

public class ItemCandleRenderer extends ItemModelRenderer {

	public ItemCandleRenderer() {
		super(new ModelCandle(), Amnesia.candleoffItem, "CandleOff", "CandleOn", 0.8F, 0.5F);
	}
}
