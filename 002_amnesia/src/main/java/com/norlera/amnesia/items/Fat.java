/*
 * Plain item stacking to 64 in the mod's creative tab.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.Item;

public class Fat extends Item
{
    public Fat()
    {
        this.field_77777_bU = 64;
        this.func_77637_a(Amnesia.custom);
        this.func_111206_d("amnesia:Fat");
    }
}
