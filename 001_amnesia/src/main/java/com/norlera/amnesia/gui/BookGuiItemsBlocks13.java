/*
 * Shows the first of two lantern pages: the centered page image, a long block of instructions
 * written one line every 10 pixels, and Menu, X and Next buttons. The click handler maps id 0 to
 * the book menu, 2 to closing the screen and 3 to a new instance of the second lantern page, which
 * links back here with the same id.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks13 extends GuiScreen {
    public int xSize = 256;
    public int ySize = 256;

    public BookGuiItemsBlocks13(EntityPlayer player) {
    }

    @Override
    public void func_73863_a(int x, int y, float ticks) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        // Same centering formula as the button setup; the two must stay in step or the buttons
        // will not line up with the page drawn here.
        int left = (this.field_146294_l - this.xSize)/2;
        int top = (this.field_146295_m - this.ySize)/2;
        this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        this.field_146289_q.func_78276_b("Lantern 1/2", 170+left, 16+top, 0);
        this.field_146289_q.func_78276_b("A carryable light source with a good", 28+left, 50+top, 0);
        this.field_146289_q.func_78276_b("amount of light, but its need lantern oil.", 28+left, 60+top, 0);
        this.field_146289_q.func_78276_b("It can hang from the celling or sit on", 28+left, 70+top, 0);
        this.field_146289_q.func_78276_b("the ground.", 28+left, 80+top, 0);
        this.field_146289_q.func_78276_b("Right click to place it down and", 28+left, 90+top, 0);
        this.field_146289_q.func_78276_b("SHIFT + click to pick it back up.", 28+left, 100+top, 0);
        this.field_146289_q.func_78276_b("In survival you have to fuel it up", 28+left, 110+top, 0);
        this.field_146289_q.func_78276_b("by simply putting it into a crafting table", 28+left, 120+top, 0);
        this.field_146289_q.func_78276_b("with lantern oil around it, or place it", 28+left, 130+top, 0);
        this.field_146289_q.func_78276_b("down and right click on it with lantern oil", 28+left, 140+top, 0);
        this.field_146289_q.func_78276_b("or right click on a barrel while its in", 28+left, 150+top, 0);
        this.field_146289_q.func_78276_b("your hand. To light it up press F or place", 28+left, 160+top, 0);
        this.field_146289_q.func_78276_b("it down right click on it and pick it up.", 28+left, 170+top, 0);
        // The last text line sits at y 180, and the Next button starts at y 200, so little room is
        // left before added lines would reach the button.
        this.field_146289_q.func_78276_b("Tinderbox isn't required!", 28+left, 180+top, 0);

        super.func_73863_a(x, y, ticks);
    }

    public boolean func_73868_f() {
        return false;
    }

    public void func_73866_w_() {
        int left = (this.field_146294_l - this.xSize)/2;
        int top = (this.field_146295_m - this.ySize)/2;
        this.field_146292_n.add(new GuiButton(0, left+226, top+236, 30, 20, "Menu"));
        this.field_146292_n.add(new GuiButton(2, left+236, top+0, 20, 20, "X"));
        // Next spans x 100 to 160 of the 256-pixel page, roughly centered horizontally, below the
        // text.
        this.field_146292_n.add(new GuiButton(3, left+100, top+200, 60, 20, "Next"));


    }

    public void func_146284_a(GuiButton button) {
        Minecraft mc = Minecraft.func_71410_x();

        if(button.field_146127_k == 0) {
            mc.func_147108_a(new BookGuiMenu(mc.field_71439_g));
        }
        if(button.field_146127_k == 2) {
            mc.func_147108_a(null);

        }
        // Each press builds a fresh page object; no state is carried between the two lantern
        // pages.
        if(button.field_146127_k == 3) {
            mc.func_147108_a(new BookGuiItemsBlocks13P2(mc.field_71439_g));
        }
    }

}
