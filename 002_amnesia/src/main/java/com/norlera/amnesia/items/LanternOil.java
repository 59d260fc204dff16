/*
 * A plain ItemReed subclass bound to Amnesia.LanternOilBlock, with field_77777_bU 64 and no
 * behaviour of its own.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.ItemReed;

public class
LanternOil extends ItemReed
{
	public
	LanternOil()
	{
		super(Amnesia.LanternOilBlock);
		this.field_77777_bU = 64;
		this.func_77637_a(Amnesia.custom);
		this.func_111206_d("amnesia:Lanternoil");
	}
}
