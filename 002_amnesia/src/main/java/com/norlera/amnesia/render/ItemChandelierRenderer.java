/*
 * Chandelier item: ModelChandelier at 0.9 size, lowered 0.08; the item of the ChandelierUnlit
 * block draws with the unlit texture.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelChandelier;

import net.minecraft.item.Item;

public class ItemChandelierRenderer extends ItemModelRenderer {

	public ItemChandelierRenderer() {
		super(new ModelChandelier(), 0.9F, -0.08F, "ChandelierLit", Item.func_150898_a(Amnesia.ChandelierUnlit), "ChandelierUnlit");
	}
}
