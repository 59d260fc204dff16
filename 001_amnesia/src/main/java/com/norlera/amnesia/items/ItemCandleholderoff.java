/*
 * An ItemReed for the Amnesia.candleOff block that shows the fixed name "Candleholder" and returns
 * 1 from func_77639_j.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.ItemReed;
import net.minecraft.item.ItemStack;

public class ItemCandleholderoff extends ItemReed
{
	public ItemCandleholderoff() 
	{
		super(Amnesia.candleOff);
		func_77637_a(Amnesia.custom);
		func_111206_d("fluffy:CandleOff");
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
