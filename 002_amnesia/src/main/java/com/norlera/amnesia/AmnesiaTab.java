/*
 * Defines a creative tab that returns the fixed "Amnesia Mod" string from func_78024_c and uses
 * Amnesia.LanternOn as its icon item.
 */
package com.norlera.amnesia;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class AmnesiaTab extends CreativeTabs {

	public AmnesiaTab(int index, String label) {
		super(index, label);
	}
	
	public String func_78024_c()
	{
		return "Amnesia Mod";
	}

    @Override
    public Item func_78016_d()
    {
        return Amnesia.LanternOn;
    }
}
