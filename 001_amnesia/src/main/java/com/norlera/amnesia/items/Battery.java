package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.Item;

/**
 * Battery whose state is its damage value: 0 is charged, 64 is empty. With subtypes the two
 * never stack together.
 */
public class Battery extends Item
{
	public Battery()
	{
		super();
		// With subtypes, charged and empty batteries count as different stacks.
		this.func_77627_a(true);
		this.func_77637_a(Amnesia.custom);
		this.func_111206_d("fluffy:Battery");
	}
}
