/*
 * Draws the Unlit/Lit Chandelier entry page: description lines and three recipe lines in black on
 * the centred book texture. It also has Menu and X buttons, handled by id, with 0 opening the menu
 * and 2 closing the book.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks10 extends GuiScreen
{
    public int xSize = 256;
    public int ySize = 256;

    public BookGuiItemsBlocks10(EntityPlayer player)
    {}

    @Override
    public void func_73863_a(int x, int y, float f)
    {
        GL11.glColor4f(1, 1, 1, 1);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        int posX = (field_146294_l - xSize) / 2;
        int posY = (field_146295_m - ySize) / 2;
        func_73729_b(posX, posY, 0, 0, xSize, ySize);
        // Starts at x +130, 40 pixels left of the +170 that the shorter headings use on the other
        // pages.
        field_146289_q.func_78276_b("Unlit/Lit Chandelier", posX + 130, posY + 16, 0);
        // Lines follow on at 10-pixel steps with no paragraph gaps until Crafting at +110, which
        // is 20 below +90.
        field_146289_q.func_78276_b("Gives out the most light of all", posX + 28, posY + 50, 0);
        field_146289_q.func_78276_b("light sources.", posX + 28, posY + 60, 0);
        field_146289_q.func_78276_b("In survival you need a tinderbox.", posX + 28, posY + 70, 0);
        field_146289_q.func_78276_b("Only tinderbox works!", posX + 28, posY + 80, 0);
        field_146289_q.func_78276_b("Right click on it to light or unlight it.", posX + 28, posY + 90, 0);
        field_146289_q.func_78276_b("Crafting:", posX + 28, posY + 110, 0);
        // Each recipe line names three cells, one row of the grid, from the top row down.
        field_146289_q.func_78276_b("Air-Iron-Air", posX + 28, posY + 120, 0);
        field_146289_q.func_78276_b("UnlitTorch-WoodenFence-UnlitTorch", posX + 28, posY + 130, 0);
        field_146289_q.func_78276_b("UnlitTorch-WoodenFence-UnlitTorch", posX + 28, posY + 140, 0);

        super.func_73863_a(x, y, f);
    }

    @Override
    public boolean func_73868_f()
    {
        return false;
    }

    @Override
    public void func_73866_w_()
    {
        int posX = (field_146294_l - xSize) / 2;
        int posY = (field_146295_m - ySize) / 2;
        // Menu fills the bottom-right corner, since 226 + 30 and 236 + 20 both reach 256.
        field_146292_n.add(new GuiButton(0, posX + 226, posY + 236, 30, 20, "Menu"));
        // X is id 2 here, the same as in BookGuiItemsBlocks1.
        field_146292_n.add(new GuiButton(2, posX + 236, posY + 0, 20, 20, "X"));
    }

    @Override
    public void func_146284_a(GuiButton button)
    {
        Minecraft mc = Minecraft.func_71410_x();

        // Ids are local to this screen; 0 is Menu.
        if (button.field_146127_k == 0)
        {
            mc.func_147108_a(new BookGuiMenu(mc.field_71439_g));
        }

        if (button.field_146127_k == 2)
        {
            // Null clears the screen, closing the book.
            mc.func_147108_a(null);
        }
    }
}
