/*
 * Draws bullseye lantern items, using BullseyeLanternOff for bullseyelanternoffItem and
 * BullseyeLanternOn for every other stack, at 0.6 scale.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelBullseye;

public class ItemBullseyeLanternRenderer extends ItemModelRenderer {

	public ItemBullseyeLanternRenderer() {
		super(new ModelBullseye(), Amnesia.bullseyelanternoffItem, "BullseyeLanternOff", "BullseyeLanternOn", 0.6F, 0.3F);
	}
}
