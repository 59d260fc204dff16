/*
 * Reports a burn time of 6400 for lantern oil and 0 for every other item, judged only by the
 * stack's item.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FuelHandler implements IFuelHandler{
	@Override
	public int getBurnTime(ItemStack fuel) {
		Item item = fuel.func_77973_b();
		if(item == Amnesia.lanternoil)
			return 6400;
		else
			return 0;
	}
}
