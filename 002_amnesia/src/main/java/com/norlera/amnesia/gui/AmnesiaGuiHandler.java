package com.norlera.amnesia.gui;

import com.norlera.amnesia.Amnesia;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Maps GUI ids to screens: id 1 is the book. It registers itself when constructed, after
 * Amnesia.instance has been set.
 */
public class AmnesiaGuiHandler implements IGuiHandler
{
    public AmnesiaGuiHandler()
    {
        // Each construction registers again, so build only one.
        NetworkRegistry.INSTANCE.registerGuiHandler(Amnesia.instance, this);
    }

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        // Ids must agree on both sides. Any id other than 1 gives no screen on either side.
        return ID == 1 ? new AmnesiaGuiContainer(player) : null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        return ID == 1 ? new BookGui(player) : null;
    }
}
