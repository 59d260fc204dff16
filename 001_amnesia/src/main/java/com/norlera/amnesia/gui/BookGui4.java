/*
 * Draws the Other page, three short paragraphs of black text on the centred book texture. It has
 * the same Menu and X buttons as the other info pages, with X on id 1.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGui4 extends GuiScreen
{
    public int xSize = 256;
    public int ySize = 256;

    public BookGui4(EntityPlayer player)
    {}

    @Override
    public void func_73863_a(int x, int y, float f)
    {
        GL11.glColor4f(1, 1, 1, 1);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        // With 320 this is (320 - 256) / 2 = 32. A span under 256 gives a negative result, such as
        // (200 - 256) / 2 = -28, which starts the page past the left edge.
        int posX = (field_146294_l - xSize) / 2;
        int posY = (field_146295_m - ySize) / 2;
        func_73729_b(posX, posY, 0, 0, xSize, ySize);
        field_146289_q.func_78276_b("Other", posX + 170, posY + 16, 0);

        field_146289_q.func_78276_b("There is a config file where you can", posX + 28, posY + 50, 0);
        field_146289_q.func_78276_b("edit different values and settings.", posX + 28, posY + 60, 0);

        // Each paragraph starts 20 below the previous one's last line: 60 to 80, then 90 to 110.
        field_146289_q.func_78276_b("For best performance use Optifine or", posX + 28, posY + 80, 0);
        field_146289_q.func_78276_b("FPSPlus+!", posX + 28, posY + 90, 0);

        field_146289_q.func_78276_b("Please report any bugs you have found!", posX + 28, posY + 110, 0);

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
        // Menu ends at 226 + 30 = 256 and 236 + 20 = 256, the page's bottom-right corner.
        field_146292_n.add(new GuiButton(0, posX + 226, posY + 236, 30, 20, "Menu"));
        // X sits in the top-right corner: 236 + 20 = 256 at y +0.
        field_146292_n.add(new GuiButton(1, posX + 236, posY + 0, 20, 20, "X"));
    }

    @Override
    public void func_146284_a(GuiButton button)
    {
        if (button.field_146127_k == 0)
        {
            field_146297_k.func_147108_a(new BookGuiMenu(this.field_146297_k.field_71439_g));
        }

        if (button.field_146127_k == 1)
        {
            Minecraft mc = Minecraft.func_71410_x();
            // Null leaves no screen open.
            mc.func_147108_a(null);
        }
    }
}
