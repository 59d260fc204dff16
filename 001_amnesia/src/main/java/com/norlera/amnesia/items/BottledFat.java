/*
 * An ItemReed built around Amnesia.bottledfatBlock, with field_77777_bU set to 64 and the shared
 * Amnesia.custom setting.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.ItemReed;

	public class BottledFat extends ItemReed
	{

	public BottledFat() {
		super(Amnesia.bottledfatBlock);
		field_77777_bU = 64;
		func_77637_a(Amnesia.custom);
		func_111206_d("fluffy:Bottledfat");
	}

	}
