/*
 * A plain item with no behaviour of its own; the constructor only sets field_77777_bU to 64,
 * Amnesia.custom and the string "fluffy:Fat".
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.item.Item;

public class Fat extends Item
{
    public Fat() {
        super();
        field_77777_bU = 64;
        func_77637_a(Amnesia.custom);
        func_111206_d("fluffy:Fat");
    }
    
}
