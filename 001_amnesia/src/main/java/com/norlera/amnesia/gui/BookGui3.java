/*
 * Draws a notes page of fixed black text on the centred book texture, with a Menu button at the
 * bottom-right and an X at the top-right of the page. Clicking id 0 opens BookGuiMenu, and id 1
 * clears the open screen.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGui3 extends GuiScreen
{
    public int xSize = 256;
    public int ySize = 256;

    public BookGui3(EntityPlayer player)
    {}

    @Override
    public void func_73863_a(int x, int y, float f)
    {
        GL11.glColor4f(1, 1, 1, 1);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        int posX = (field_146294_l - xSize) / 2;
        int posY = (field_146295_m - ySize) / 2;
        func_73729_b(posX, posY, 0, 0, xSize, ySize);
        // The heading uses the same spot as the other pages: x +170 on the top strip at y +16.
        field_146289_q.func_78276_b("Quick note", posX + 170, posY + 16, 0);

        // Each line is 10 pixels below the one before. Paragraphs start at +50, +90 and +150, each
        // 20 below the previous paragraph's last line.
        field_146289_q.func_78276_b("If you having problems with the mod", posX + 28, posY + 50, 0);
        field_146289_q.func_78276_b("read carefully between the lines!", posX + 28, posY + 60, 0);
        field_146289_q.func_78276_b("All info what you need is in this book!", posX + 28, posY + 70, 0);

        field_146289_q.func_78276_b("Some items are not breakable so you", posX + 28, posY + 90, 0);
        field_146289_q.func_78276_b("can only pick them up by RIGHT click or", posX + 28, posY + 100, 0);
        field_146289_q.func_78276_b("SHIFT + RIGHT click!", posX + 28, posY + 110, 0);

        // The Except lines continue at the normal 10-pixel step from +110, with no paragraph gap.
        field_146289_q.func_78276_b("Except: Torches, Chandeliers, Barrels", posX + 28, posY + 120, 0);
        field_146289_q.func_78276_b("and Roof Lanterns!", posX + 28, posY + 130, 0);

        field_146289_q.func_78276_b("In creative you don't need oil, energy", posX + 28, posY + 150, 0);
        field_146289_q.func_78276_b("or any tinderbox to lit up stuffs.", posX + 28, posY + 160, 0);

        // Runs after the text so the two buttons draw over the page.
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
        // X uses id 1 here while BookGui1 uses 2; an id only has to match this class's own
        // func_146284_a.
        field_146292_n.add(new GuiButton(1, posX + 236, posY + 0, 20, 20, "X"));
    }

    @Override
    public void func_146284_a(GuiButton button)
    {
        if (button.field_146127_k == 0)
        {
            // Returns to the menu page.
            field_146297_k.func_147108_a(new BookGuiMenu(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 1)
        {
            Minecraft mc = Minecraft.func_71410_x();
            // Null closes the book instead of opening another page.
            mc.func_147108_a(null);
        }
    }
}
