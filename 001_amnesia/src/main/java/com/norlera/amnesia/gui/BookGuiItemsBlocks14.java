/*
 * Shows the bullseye lantern page of the book with the centered page image, black text, and only
 * the Menu and X buttons; its handler sends id 0 to the book menu and id 2 to closing the screen.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks14 extends GuiScreen {
    public int xSize = 256;
    public int ySize = 256;

    public BookGuiItemsBlocks14(EntityPlayer player) {
    }

    @Override
    public void func_73863_a(int x, int y, float ticks) {
        // Opaque white draw color so the page image keeps its own colors.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        // A screen 200 pixels tall gives top = (200 - 256) / 2 = -28, so the upper part of the
        // page and the X button fall off screen.
        int left = (this.field_146294_l - this.xSize)/2;
        int top = (this.field_146295_m - this.ySize)/2;
        // Draws the page at the computed corner, taking the region from the top-left of the bound
        // image.
        this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        this.field_146289_q.func_78276_b("Bullseye lantern", 140+left, 16+top, 0);
        this.field_146289_q.func_78276_b("Works the same as the lantern except", 28+left, 50+top, 0);
        this.field_146289_q.func_78276_b("this reflects the light where are you", 28+left, 60+top, 0);
        this.field_146289_q.func_78276_b("looking at.", 28+left, 70+top, 0);
        this.field_146289_q.func_78276_b("Please read Lantern usage before this.", 28+left, 80+top, 0);

        this.field_146289_q.func_78276_b("Crafting:", 28+left, 100+top, 0);
        this.field_146289_q.func_78276_b("Iron-Stick-Iron", 28+left, 110+top, 0);
        this.field_146289_q.func_78276_b("Iron-String-GlassPane", 28+left, 120+top, 0);
        this.field_146289_q.func_78276_b("Iron-Iron-Iron", 28+left, 130+top, 0);

        // Called last so the buttons are drawn over the page rather than under it.
        super.func_73863_a(x, y, ticks);
    }

    public boolean func_73868_f() {
        return false;
    }

    public void func_73866_w_() {
        int left = (this.field_146294_l - this.xSize)/2;
        int top = (this.field_146295_m - this.ySize)/2;
        // No id 3 button is added here, so the handler's checks only ever see id 0 or 2.
        this.field_146292_n.add(new GuiButton(0, left+226, top+236, 30, 20, "Menu"));
        this.field_146292_n.add(new GuiButton(2, left+236, top+0, 20, 20, "X"));
    }

    public void func_146284_a(GuiButton button) {
        Minecraft mc = Minecraft.func_71410_x();

        if(button.field_146127_k == 0) {
            mc.func_147108_a(new BookGuiMenu(mc.field_71439_g));
        }
        if(button.field_146127_k == 2) {
            mc.func_147108_a(null);
        }
    }
}
