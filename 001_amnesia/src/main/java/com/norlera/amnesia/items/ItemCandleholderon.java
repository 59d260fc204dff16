/*
 * Lit counterpart built on Amnesia.candleOn, with the same fixed "Candleholder" name and a
 * func_77639_j of 1, but it is not given Amnesia.custom.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.ItemReed;
import net.minecraft.item.ItemStack;

public class ItemCandleholderon extends ItemReed
{
	public ItemCandleholderon() 
	{
		super(Amnesia.candleOn);
		func_111206_d("fluffy:CandleOn");
	}
	
	@Override
	public String func_77653_i(ItemStack item) {
		return "Candleholder";
	}

	@Override
    public int func_77639_j()
    {
        return 1;
    }
}
