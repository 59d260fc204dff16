/*
 * Shows the candle holder page of the book: a 256 by 256 page image centered on screen with black
 * text at fixed offsets, a Menu button and an X button placed with the same centering math, and a
 * click handler that picks the next screen by button id.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks11 extends GuiScreen {
    public int xSize = 256;
    public int ySize = 256;

    public BookGuiItemsBlocks11(EntityPlayer player) {
    }

    @Override
    public void func_73863_a(int x, int y, float ticks) {
        // Resets the draw color to opaque white so the page image is not tinted by a color left
        // over from earlier drawing.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        // Integer centering: on a 427-pixel-wide screen left = (427 - 256) / 2 = 85; a screen
        // narrower than 256 gives a negative offset and the page runs off the edge.
        int left = (this.field_146294_l - this.xSize)/2;
        int top = (this.field_146295_m - this.ySize)/2;
        this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        this.field_146289_q.func_78276_b("Candle holder", 160+left, 16+top, 0);
        this.field_146289_q.func_78276_b("A cheap carryable low light source.", 28+left, 50+top, 0);
        this.field_146289_q.func_78276_b("It only requires a tinderbox and last", 28+left, 60+top, 0);
        this.field_146289_q.func_78276_b("forever. To light it press F while its", 28+left, 70+top, 0);
        this.field_146289_q.func_78276_b("in your hand or place it down, right click", 28+left, 80+top, 0);
        this.field_146289_q.func_78276_b("on it and SHIFT + click to pick it up.", 28+left, 90+top, 0);
        this.field_146289_q.func_78276_b("In survival you need a tinderbox!", 28+left, 100+top, 0);
        this.field_146289_q.func_78276_b("Crafting:", 28+left, 120+top, 0);
        this.field_146289_q.func_78276_b("Air-Air-Stick", 28+left, 130+top, 0);
        this.field_146289_q.func_78276_b("Iron-Fat-Iron", 28+left, 140+top, 0);
        this.field_146289_q.func_78276_b("Air-Iron-Air", 28+left, 150+top, 0);
        // Runs after the page and text so the inherited drawing, buttons included, lands on top of
        // them.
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

    }

    public void func_146284_a(GuiButton button) {
        Minecraft mc = Minecraft.func_71410_x();

        // Ids match the button setup: 0 opens a new book menu screen, and 2 passes null to close
        // this screen.
        if(button.field_146127_k == 0) {
            mc.func_147108_a(new BookGuiMenu(mc.field_71439_g));
        }
        if(button.field_146127_k == 2) {
            mc.func_147108_a(null);

        }
    }
}
