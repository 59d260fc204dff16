/*
 * Reed-style item, stacking to 64, that places Amnesia.BottledFatBlock when used.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.ItemReed;

public class BottledFat extends ItemReed
{
    public BottledFat()
    {
        super(Amnesia.BottledFatBlock);
        this.field_77777_bU = 64;
        this.func_77637_a(Amnesia.custom);
        this.func_111206_d("amnesia:Bottledfat");
    }
}
