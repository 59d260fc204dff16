/*
 * Block item built on ItemReed for Amnesia.CandleholderOnBlock, with field_77777_bU 1.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.ItemReed;

public class ItemCandleholderOn extends ItemReed {

	public ItemCandleholderOn()
	{
		super(Amnesia.CandleholderOnBlock);	
		this.func_111206_d("amnesia:CandleholderOn");
		this.field_77777_bU = 1;
	}

}
