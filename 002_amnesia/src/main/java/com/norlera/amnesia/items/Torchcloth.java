/*
 * A plain item with field_77777_bU 64, Amnesia.custom and the "amnesia:Torchcloth" string, with no
 * behaviour of its own.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.Item;

public class
Torchcloth extends Item
{
	public
	Torchcloth()
	{
		this.field_77777_bU = 64;
		this.func_77637_a(Amnesia.custom);
		this.func_111206_d("amnesia:Torchcloth");
	}
}
