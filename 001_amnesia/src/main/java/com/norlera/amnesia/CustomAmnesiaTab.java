/*
 * Creative tab with the fixed label "Amnesia Lights", whose icon is the lit lantern item
 * Amnesia.lanternonItem.
 */
package com.norlera.amnesia;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CustomAmnesiaTab extends CreativeTabs
{
	
	public CustomAmnesiaTab(int par1, String par2Str) {
		super(par1,par2Str);
	}
	
	@Override
    public String func_78024_c() {
		return "Amnesia Lights";
	}
	
	@Override
    public Item func_78016_d() {

		return Amnesia.lanternonItem;

	}

}
