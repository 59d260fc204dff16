/*
 * Draws the book's features page and handles its two buttons. Each draw binds a shared page
 * texture, paints its 256x256 region centred in the span given by field_146294_l and
 * field_146295_m, then writes a heading and five short paragraphs of black text at fixed offsets
 * from that corner. func_73866_w_ works out the same corner to place Menu and X on the page's
 * right edge. func_146284_a then either opens BookGuiMenu or clears the open screen, depending on
 * the button id.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGui1 extends GuiScreen
{
    /**
     * Serves as both the copied texture region and the size used for centring, so the two stay in
     * step only while they share this value.
     */
    public int xSize = 256;
    public int ySize = 256;

    public BookGui1(EntityPlayer player)
    {}

    @Override
    public void func_73863_a(int x, int y, float f)
    {
        // Resets the draw colour to opaque white so the page texture is not tinted by colour left
        // over from earlier drawing.
        GL11.glColor4f(1, 1, 1, 1);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        // Integer half of the leftover space: with 427 and 256 this gives (427 - 256) / 2 = 85.
        int posX = (field_146294_l - xSize) / 2;
        int posY = (field_146295_m - ySize) / 2;
        func_73729_b(posX, posY, 0, 0, xSize, ySize);
        // Colour 0 draws black. The heading sits at x +170 near the page's right side, while body
        // lines start at +28.
        field_146289_q.func_78276_b("Features", posX + 170, posY + 16, 0);

        // Body lines step 10 pixels down, and a 20-pixel step starts a new paragraph.
        field_146289_q.func_78276_b("This mod adds most of the light sources", posX + 28, posY + 50, 0);
        field_146289_q.func_78276_b("from the game Amnesia, plus a bit more.", posX + 28, posY + 60, 0);

        field_146289_q.func_78276_b("Use the mod in survival, creative or", posX + 28, posY + 80, 0);
        field_146289_q.func_78276_b("for great adventure maps.", posX + 28, posY + 90, 0);

        field_146289_q.func_78276_b("Most of the stuff comes with 3D blocks", posX + 28, posY + 110, 0);
        field_146289_q.func_78276_b("and items for the best gameplay.", posX + 28, posY + 120, 0);
        field_146289_q.func_78276_b("They requires oil, energy or some", posX + 28, posY + 130, 0);
        field_146289_q.func_78276_b("tinderbox in order to get them working.", posX + 28, posY + 140, 0);

        field_146289_q.func_78276_b("Some items has dynamic light, but do note", posX + 28, posY + 160, 0);
        field_146289_q.func_78276_b("it can cause some lag!", posX + 28, posY + 170, 0);

        field_146289_q.func_78276_b("Some items are for decoration only but", posX + 28, posY + 190, 0);
        field_146289_q.func_78276_b("many of them are realy useful", posX + 28, posY + 200, 0);
        field_146289_q.func_78276_b("if you are lost in the darkness.", posX + 28, posY + 210, 0);

        // Comes after the page and text so the buttons are painted over them.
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
        // 226 + 30 and 236 + 20 both equal 256, so Menu fills the page's bottom-right corner. X
        // below also ends at 236 + 20 = 256, along the top edge.
        field_146292_n.add(new GuiButton(0, posX + 226, posY + 236, 30, 20, "Menu"));
        field_146292_n.add(new GuiButton(2, posX + 236, posY + 0, 20, 20, "X"));
    }

    @Override
    public void func_146284_a(GuiButton button)
    {
        Minecraft mc = Minecraft.func_71410_x();

        // Ids are this screen's own: 0 is Menu and 2 is X.
        if (button.field_146127_k == 0)
        {
            mc.func_147108_a(new BookGuiMenu(mc.field_71439_g));
        }

        if (button.field_146127_k == 2)
        {
            // Passing null leaves no screen open, which closes the book.
            mc.func_147108_a(null);
        }
    }
}
