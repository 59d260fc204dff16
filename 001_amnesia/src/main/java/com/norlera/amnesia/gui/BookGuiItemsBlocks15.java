/*
 * Shows the flashlight page of the book: the centered 256 by 256 page image, usage lines and three
 * crafting rows in black text, and Menu and X buttons. Clicks are matched by button id, 0
 * switching to the book menu and 2 closing the screen.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks15 extends GuiScreen {
    public int xSize = 256;
    public int ySize = 256;

    public BookGuiItemsBlocks15(EntityPlayer player) {
    }

    @Override
    public void func_73863_a(int x, int y, float ticks) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        int left = (this.field_146294_l - this.xSize)/2;
        int top = (this.field_146295_m - this.ySize)/2;
        // The region's source corner is 0, 0 and its size is xSize by ySize, so the page image
        // must hold the page in its top-left 256 by 256 pixels.
        this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        this.field_146289_q.func_78276_b("Flashlight", 170+left, 16+top, 0);
        this.field_146289_q.func_78276_b("Another carryable light source but this", 28+left, 50+top, 0);
        this.field_146289_q.func_78276_b("is more usefull for far distances.", 28+left, 60+top, 0);
        this.field_146289_q.func_78276_b("You can't place this down!", 28+left, 70+top, 0);
        this.field_146289_q.func_78276_b("Put a battery into it in a crafting grid.", 28+left, 80+top, 0);
        this.field_146289_q.func_78276_b("If the battery is dead you get it back to", 28+left, 90+top, 0);
        this.field_146289_q.func_78276_b("recharge it.", 28+left, 100+top, 0);
        this.field_146289_q.func_78276_b("Press F to turn it on or off!", 28+left, 110+top, 0);

        // The heading starts 20 pixels below the last usage line, leaving one blank line; the
        // crafting rows then continue at 10-pixel steps.
        this.field_146289_q.func_78276_b("Crafting:", 28+left, 130+top, 0);
        this.field_146289_q.func_78276_b("Iron-Stick-Iron", 28+left, 140+top, 0);
        this.field_146289_q.func_78276_b("GlassPane-LightBulb-Lever", 28+left, 150+top, 0);
        this.field_146289_q.func_78276_b("Iron-Iron-Iron", 28+left, 160+top, 0);
        // Runs after all text so the inherited drawing, buttons included, sits on top.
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

    /**
     * The two checks are separate ifs, but the ids differ, so at most one branch runs per click.
     */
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
