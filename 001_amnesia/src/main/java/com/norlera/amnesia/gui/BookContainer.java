/*
 * Container with no slots that answers true for every player given to its one check.
 */
package com.norlera.amnesia.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class BookContainer extends Container
{
    public BookContainer(EntityPlayer player)
    {
    }

    public boolean func_75145_c(EntityPlayer player)
    {
        return true;
    }
}
