/*
 * Block item built on ItemReed for Amnesia.CandleholderOffBlock, placed in Amnesia.custom, with
 * field_77777_bU 1.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.ItemReed;

public class ItemCandleholderOff extends ItemReed {

	public ItemCandleholderOff()
	{
		super(Amnesia.CandleholderOffBlock);		
		this.func_77637_a(Amnesia.custom);
		this.func_111206_d("amnesia:CandleholderOff");
		this.field_77777_bU = 1;
	}

}
