/*
 * Shows the second lantern page, with the dual-wield notes and the crafting rows, in the same
 * centered layout as the first page. Its Back button reuses id 3 and the exact position of the
 * first page's Next button, so the same spot flips between the two pages.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks13P2 extends GuiScreen {
    public int xSize = 256;
    public int ySize = 256;

    public BookGuiItemsBlocks13P2(EntityPlayer player) {
    }

    @Override
    public void func_73863_a(int x, int y, float ticks) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Binds the page image before the textured draw below, which copies its 256 by 256 region
        // starting at texture coordinates 0, 0.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
        int left = (this.field_146294_l - this.xSize)/2;
        int top = (this.field_146295_m - this.ySize)/2;
        this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        this.field_146289_q.func_78276_b("Lantern 2/2", 170+left, 16+top, 0);
        this.field_146289_q.func_78276_b("For dual wield place the lantern", 28+left, 50+top, 0);
        this.field_146289_q.func_78276_b("to the 9th hotbar slot and you can", 28+left, 60+top, 0);
        this.field_146289_q.func_78276_b("press F to turn it on without holding it.", 28+left, 70+top, 0);
        this.field_146289_q.func_78276_b("Its gonna hang on your belt.", 28+left, 80+top, 0);

        // The blank 10-pixel step before this heading separates the text from the crafting rows.
        this.field_146289_q.func_78276_b("Crafting:", 28+left, 100+top, 0);
        this.field_146289_q.func_78276_b("Iron-Stick-Iron", 28+left, 110+top, 0);
        this.field_146289_q.func_78276_b("GlassPane-String-GlassPane", 28+left, 120+top, 0);
        this.field_146289_q.func_78276_b("Iron-Iron-Iron", 28+left, 130+top, 0);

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
        this.field_146292_n.add(new GuiButton(0, left+226, top+236, 30, 20, "Menu"));
        this.field_146292_n.add(new GuiButton(2, left+236, top+0, 20, 20, "X"));
        this.field_146292_n.add(new GuiButton(3, left+100, top+200, 60, 20, "Back"));


    }

    public void func_146284_a(GuiButton button) {
        Minecraft mc = Minecraft.func_71410_x();

        if(button.field_146127_k == 0) {
            mc.func_147108_a(new BookGuiMenu(mc.field_71439_g));
        }
        if(button.field_146127_k == 2) {
            mc.func_147108_a(null);

        }
        // Id 3 opens a new first lantern page, closing the loop with that page's Next button; ids
        // 0 and 2 behave as on every other page.
        if(button.field_146127_k == 3) {
            mc.func_147108_a(new BookGuiItemsBlocks13(mc.field_71439_g));
        }
    }

}
