/*
 * Draws the Fat entry page: a heading and two black paragraphs on the centred book texture, with
 * Menu at the page's bottom-right and X at its top-right. As in BookGui1, X carries id 2, and
 * func_146284_a either opens BookGuiMenu or clears the open screen.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks1 extends GuiScreen
{
    public int xSize = 256;
    public int ySize = 256;

    public BookGuiItemsBlocks1(EntityPlayer player)
    {}

    @Override
    public void func_73863_a(int x, int y, float f)
    {
        GL11.glColor4f(1, 1, 1, 1);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        int posX = (field_146294_l - xSize) / 2;
        int posY = (field_146295_m - ySize) / 2;
        func_73729_b(posX, posY, 0, 0, xSize, ySize);
        // The heading sits at x +170, y +16, matching the other pages.
        field_146289_q.func_78276_b("Fat", posX + 170, posY + 16, 0);

        field_146289_q.func_78276_b("The basic component to get this mod", posX + 28, posY + 50, 0);
        field_146289_q.func_78276_b("started. You can make a lot of usefull", posX + 28, posY + 60, 0);
        field_146289_q.func_78276_b("stuff with it.", posX + 28, posY + 70, 0);

        // The Crafting section begins 20 below the last description line at +70.
        field_146289_q.func_78276_b("Crafting:", posX + 28, posY + 90, 0);
        field_146289_q.func_78276_b("To get fat you just have to put any", posX + 28, posY + 100, 0);
        field_146289_q.func_78276_b("raw meat into the crafting table.", posX + 28, posY + 110, 0);

        // Called last so the buttons are drawn over the text and texture.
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
        field_146292_n.add(new GuiButton(0, posX + 226, posY + 236, 30, 20, "Menu"));
        // X takes id 2; only this class's func_146284_a reads it.
        field_146292_n.add(new GuiButton(2, posX + 236, posY + 0, 20, 20, "X"));
    }

    @Override
    public void func_146284_a(GuiButton button)
    {
        // Fetched once before both checks, and each branch calls func_147108_a on it.
        Minecraft mc = Minecraft.func_71410_x();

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
