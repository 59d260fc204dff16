/*
 * Maps numeric GUI ids to objects for FML's GUI system. On the server only id 0 has an element, a
 * BookContainer, while on the client ids 0 to 20 each build a book screen. Constructing the
 * handler registers it with NetworkRegistry against Amnesia.instance, so no separate registration
 * step is needed. Any id without a case returns null on either side.
 */
package com.norlera.amnesia.gui;

import com.norlera.amnesia.Amnesia;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BookGuiHandler implements IGuiHandler
{
    public BookGuiHandler()
    {
        // Reads Amnesia.instance at construction time, so the handler is tied to whatever that
        // field holds at that point.
        NetworkRegistry.INSTANCE.registerGuiHandler(Amnesia.instance, this);
    }

    @Override

    public Object getServerGuiElement(int ID, EntityPlayer player,

            World world, int x, int y, int z)
    {
        switch (ID)
        {
            // Id 0 is the only server-side case; the client side pairs it with BookGuiMenu.
            case 0:
                return new BookContainer(player);

        }

        // Reached for every id except 0.
        return null;
    }

    @Override

    public Object getClientGuiElement(int ID, EntityPlayer player,

            World world, int x, int y, int z)
    {
        switch (ID)
        {
            case 0:
                return new BookGuiMenu(player);

            // Ids 1 to 4 are the four info pages, BookGui1 to BookGui4.
            case 1:
                return new BookGui1(player);

            case 2:
                return new BookGui2(player);

            case 3:
                return new BookGui3(player);

            case 4:
                return new BookGui4(player);

            // Ids 5 to 20 are BookGuiItemsBlocks1 to 16, so entry n has id n + 4. For example, id
            // 14 gives BookGuiItemsBlocks10.
            case 5:
                return new BookGuiItemsBlocks1(player);

            case 6:
                return new BookGuiItemsBlocks2(player);

            case 7:
                return new BookGuiItemsBlocks3(player);

            case 8:
                return new BookGuiItemsBlocks4(player);

            case 9:
                return new BookGuiItemsBlocks5(player);

            case 10:
                return new BookGuiItemsBlocks6(player);

            case 11:
                return new BookGuiItemsBlocks7(player);

            case 12:
                return new BookGuiItemsBlocks8(player);

            case 13:
                return new BookGuiItemsBlocks9(player);

            case 14:
                return new BookGuiItemsBlocks10(player);

            case 15:
                return new BookGuiItemsBlocks11(player);

            case 16:
                return new BookGuiItemsBlocks12(player);

            case 17:
                return new BookGuiItemsBlocks13(player);

            case 18:
                return new BookGuiItemsBlocks14(player);

            case 19:
                return new BookGuiItemsBlocks15(player);

            case 20:
                return new BookGuiItemsBlocks16(player);
        }

        // Reached for any id outside 0 to 20, including negatives.
        return null;
    }
}
