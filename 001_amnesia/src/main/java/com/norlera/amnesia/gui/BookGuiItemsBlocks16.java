/*
 * Shows the miner helmet page of the book in the same layout as the other pages: centered page
 * image, black text at fixed offsets from the page corner, and Menu and X buttons handled by id.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks16 extends GuiScreen {
    public int xSize = 256;
    public int ySize = 256;

    public BookGuiItemsBlocks16(EntityPlayer player) {
    }

    @Override
    public void func_73863_a(int x, int y, float ticks) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        int left = (this.field_146294_l - this.xSize)/2;
        int top = (this.field_146295_m - this.ySize)/2;
        this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        // Text color 0 is black; every coordinate is an offset from the page's top-left corner, so
        // the text moves with the centered page.
        this.field_146289_q.func_78276_b("Miner helmet", 160+left, 16+top, 0);
        this.field_146289_q.func_78276_b("Light for a long distance to find ores", 28+left, 50+top, 0);
        this.field_146289_q.func_78276_b("and gives a bit protection too.", 28+left, 60+top, 0);
        this.field_146289_q.func_78276_b("Put it in your head and press F.", 28+left, 70+top, 0);
        this.field_146289_q.func_78276_b("In survival its require a full battery.", 28+left, 80+top, 0);
        this.field_146289_q.func_78276_b("This also gives back your empty battery,", 28+left, 90+top, 0);

        this.field_146289_q.func_78276_b("Crafting:", 28+left, 110+top, 0);
        this.field_146289_q.func_78276_b("Iron-Flashlight-Iron", 28+left, 120+top, 0);
        this.field_146289_q.func_78276_b("Iron-Air-Iron", 28+left, 130+top, 0);
        this.field_146289_q.func_78276_b("Air-Air-Air", 28+left, 140+top, 0);
        super.func_73863_a(x, y, ticks);
    }

    /**
     * Returning false keeps the game running while the page is open.
     */
    public boolean func_73868_f() {
        return false;
    }

    public void func_73866_w_() {
        int left = (this.field_146294_l - this.xSize)/2;
        int top = (this.field_146295_m - this.ySize)/2;
        // Positions are fixed when the buttons are set up, using the same left and top as the draw
        // method so they stay on the page.
        this.field_146292_n.add(new GuiButton(0, left+226, top+236, 30, 20, "Menu"));
        this.field_146292_n.add(new GuiButton(2, left+236, top+0, 20, 20, "X"));
    }

    public void func_146284_a(GuiButton button) {
        Minecraft mc = Minecraft.func_71410_x();

        if(button.field_146127_k == 0) {
            mc.func_147108_a(new BookGuiMenu(mc.field_71439_g));
        }
        // Passing null to the screen-setting call closes this page.
        if(button.field_146127_k == 2) {
            mc.func_147108_a(null);
        }
    }
}
