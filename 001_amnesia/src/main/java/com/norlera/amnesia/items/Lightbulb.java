/*
 * Lightbulb item with no behaviour of its own beyond constructor settings: field_77777_bU 64 and
 * Amnesia.custom.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.Item;

public class Lightbulb extends Item
{
public Lightbulb()
{
	super();
	this.field_77777_bU = 64;
	this.func_77637_a(Amnesia.custom);
	this.func_111206_d("fluffy:Lightbulb");
}
}
