/*
 * Gives LanternOil a burn time of 6400 ticks through IFuelHandler, and returns 0 for every other
 * item.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FuelHandler implements IFuelHandler
{

    @Override
    public int getBurnTime(ItemStack fuel)
    {
        Item item = fuel.func_77973_b();

        //number is burn time in ticks
        if (item == Amnesia.LanternOil)
        {
            return 6400;
        }
        return 0;
    }

}
