/*
 * Bullseye lantern item: ModelBullseye at 0.6 size, unlifted; the BullseyeLanternOff item gets the
 * off texture.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelBullseye;

public class ItemBullseyeLanternRenderer extends ItemModelRenderer {

	public ItemBullseyeLanternRenderer() {
		super(new ModelBullseye(), 0.6F, 0.0F, "BullseyeLanternOn", Amnesia.BullseyeLanternOff, "BullseyeLanternOff");
	}
}
