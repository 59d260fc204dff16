/*
 * Draws chandelier items at 0.9 scale, giving the unlit chandelier block's item the
 * ChandelierUnlit texture and every other stack ChandelierLit, after turning that block into its
 * item for the comparison.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelChandelier;

import net.minecraft.item.Item;

public class ItemChandelierRenderer extends ItemModelRenderer {

	public ItemChandelierRenderer() {
		super(new ModelChandelier(), Item.func_150898_a(Amnesia.chandelierUnlit), "ChandelierUnlit", "ChandelierLit", 0.9F, 0.44F);
	}
}
