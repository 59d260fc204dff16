/*
 * Draws the Items/Blocks index page: the centred page texture and a heading, plus Menu and X
 * buttons and a column of sixteen narrow buttons, one per entry. func_146284_a maps each button id
 * to a screen. Id 0 opens BookGuiMenu and id 1 clears the open screen. Ids 2 to 17 open
 * BookGuiItemsBlocks1 to 16, each the class numbered one less than the id. A new entry needs both
 * a button here and a matching branch below with the next id.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGui2 extends GuiScreen
{
    public int xSize = 256;
    public int ySize = 256;

    public BookGui2(EntityPlayer player)
    {}

    @Override
    public void func_73863_a(int x, int y, float f)
    {
        GL11.glColor4f(1, 1, 1, 1);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        int posX = (field_146294_l - xSize) / 2;
        int posY = (field_146295_m - ySize) / 2;
        func_73729_b(posX, posY, 0, 0, xSize, ySize);
        // Only the heading is drawn as text; the entries themselves are the buttons added in
        // func_73866_w_.
        field_146289_q.func_78276_b("Items/Blocks", posX + 170, posY + 16, 0);

        // Runs after the page is painted, so the sixteen entry buttons appear on top of it.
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
        // X takes id 1 on this screen because ids 2 and up belong to the entry list.
        field_146292_n.add(new GuiButton(1, posX + 236, posY + 0, 20, 20, "X"));
        // Entries are 160 wide at x +48, leaving 48 pixels on each side of the 256 page. Each is
        // 10 high and the next starts 10 lower, so they stack with no gap from y +50 down to +210.
        field_146292_n.add(new GuiButton(2, posX + 48, posY + 50, 160, 10, "Fat"));
        field_146292_n.add(new GuiButton(3, posX + 48, posY + 60, 160, 10, "Bottled fat and Lantern oil"));
        field_146292_n.add(new GuiButton(4, posX + 48, posY + 70, 160, 10, "Oil barrel"));
        field_146292_n.add(new GuiButton(5, posX + 48, posY + 80, 160, 10, "Light bulb"));
        field_146292_n.add(new GuiButton(6, posX + 48, posY + 90, 160, 10, "Battery"));
        field_146292_n.add(new GuiButton(7, posX + 48, posY + 100, 160, 10, "Torch cloth"));
        field_146292_n.add(new GuiButton(8, posX + 48, posY + 110, 160, 10, "Tinderbox"));
        field_146292_n.add(new GuiButton(9, posX + 48, posY + 120, 160, 10, "New vanilla torch"));
        field_146292_n.add(new GuiButton(10, posX + 48, posY + 130, 160, 10, "Unlit/Lit Torch"));
        field_146292_n.add(new GuiButton(11, posX + 48, posY + 140, 160, 10, "Unlit/Lit Chandelier"));
        field_146292_n.add(new GuiButton(12, posX + 48, posY + 150, 160, 10, "Candle holder"));
        field_146292_n.add(new GuiButton(13, posX + 48, posY + 160, 160, 10, "Unlit/Lit Roof lantern"));
        field_146292_n.add(new GuiButton(14, posX + 48, posY + 170, 160, 10, "Lantern"));
        field_146292_n.add(new GuiButton(15, posX + 48, posY + 180, 160, 10, "Bullseye lantern"));
        field_146292_n.add(new GuiButton(16, posX + 48, posY + 190, 160, 10, "Flashlight"));
        // The last row sits at +200 and ends at +210, still well above the Menu button at +236.
        field_146292_n.add(new GuiButton(17, posX + 48, posY + 200, 160, 10, "Miner helmet"));
    }

    @Override
    public void func_146284_a(GuiButton button)
    {
        // The branches are separate ifs, but every id is unique, so at most one matches per click.
        if (button.field_146127_k == 0)
        {
            field_146297_k.func_147108_a(new BookGuiMenu(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 1)
        {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_147108_a(null);
        }

        // Entry ids start at 2 and each opens the page numbered id - 1. For example, id 11
        // (Unlit/Lit Chandelier) opens BookGuiItemsBlocks10.
        if (button.field_146127_k == 2)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks1(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 3)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks2(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 4)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks3(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 5)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks4(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 6)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks5(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 7)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks6(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 8)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks7(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 9)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks8(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 10)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks9(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 11)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks10(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 12)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks11(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 13)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks12(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 14)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks13(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 15)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks14(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 16)
        {
            field_146297_k.func_147108_a(new BookGuiItemsBlocks15(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 17)
        {
            // The highest id, 17 (Miner helmet), opens BookGuiItemsBlocks16. Ids with no branch do
            // nothing.
            field_146297_k.func_147108_a(new BookGuiItemsBlocks16(this.field_146297_k.field_71439_g));
        }
    }
}
