/*
 * Item that places Amnesia.lanternoilBlock through ItemReed's block placing, with field_77777_bU
 * 64 and tab Amnesia.custom.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.ItemReed;

public class Lanternoil extends ItemReed
{
public Lanternoil()
{
	super(Amnesia.lanternoilBlock);
	this.field_77777_bU = 64;
	this.func_77637_a(Amnesia.custom);
	this.func_111206_d("fluffy:Lanternoil");
}
}
