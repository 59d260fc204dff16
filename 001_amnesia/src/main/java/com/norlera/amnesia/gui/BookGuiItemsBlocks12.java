/*
 * Shows the roof lantern page of the book, drawn and wired the same way as the other pages: the
 * centered page image, fixed-position text, and Menu and X buttons whose ids the click handler
 * maps to the book menu or to closing the screen.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks12 extends GuiScreen {
    public int xSize = 256;
    public int ySize = 256;

    public BookGuiItemsBlocks12(EntityPlayer player) {
    }

    @Override
    public void func_73863_a(int x, int y, float ticks) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        int left = (this.field_146294_l - this.xSize)/2;
        int top = (this.field_146295_m - this.ySize)/2;
        this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        // The title x offset is a hand-picked number, not measured from the string width, so
        // changing the title text may need a new offset to keep it centered over the page.
        this.field_146289_q.func_78276_b("Unlit/Lit Roof lantern", 120+left, 16+top, 0);
        this.field_146289_q.func_78276_b("Gives a decent amount of light.", 28+left, 50+top, 0);
        this.field_146289_q.func_78276_b("In survival you need a tinderbox!", 28+left, 60+top, 0);
        this.field_146289_q.func_78276_b("To light or unlight it just right click on it.", 28+left, 70+top, 0);
        this.field_146289_q.func_78276_b("Its dosen't require lantern oil.", 28+left, 80+top, 0);
        this.field_146289_q.func_78276_b("Crafting:", 28+left, 100+top, 0);
        this.field_146289_q.func_78276_b("Air-Iron-Air", 28+left, 110+top, 0);
        this.field_146289_q.func_78276_b("GlassPane-String-GlassPane", 28+left, 120+top, 0);
        this.field_146289_q.func_78276_b("Iron-Iron-Iron", 28+left, 130+top, 0);

        super.func_73863_a(x, y, ticks);
    }

    /**
     * Returning false keeps the game running behind the open page.
     */
    public boolean func_73868_f() {
        return false;
    }

    public void func_73866_w_() {
        int left = (this.field_146294_l - this.xSize)/2;
        int top = (this.field_146295_m - this.ySize)/2;
        // Menu covers x 226 to 256 and y 236 to 256 of the page, flush with its lower-right
        // corner; the X button likewise ends at x 256 in the top-right corner.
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
