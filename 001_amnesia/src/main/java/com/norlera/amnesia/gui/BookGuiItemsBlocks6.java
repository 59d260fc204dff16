/*
 * Shows a fixed book page on the torch cloth, drawing a centred textured panel with a title, one
 * note and a two-line crafting description. Two buttons placed in func_73866_w_ either replace
 * this screen with a new BookGuiMenu built from mc.field_71439_g or pass null to func_147108_a.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks6 extends GuiScreen {

	/**
	 * Panel size in pixels. Together with field_146294_l and field_146295_m, it fixes where every
	 * text line and both buttons go.
	 */
	public int xSize = 256;
	public int ySize = 256;
	
	public BookGuiItemsBlocks6(EntityPlayer player)
    {
    }
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
		// For a 480 by 270 screen, left = (480 - 256) / 2 = 112 and top = (270 - 256) / 2 = 7.
		int left = (this.field_146294_l - this.xSize) / 2;
		int top = (this.field_146295_m - this.ySize) / 2;
		this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        
        this.field_146289_q.func_78276_b("Torch cloth", left + 165, top + 16, 0);
        
        this.field_146289_q.func_78276_b("Only for unlit torch crafting recipe!", left + 28, top + 50, 0);
        
        this.field_146289_q.func_78276_b("Crafting:", left + 28, top + 70, 0);
        this.field_146289_q.func_78276_b("A white whool block with a bottle of", left + 28, top + 80, 0);
        this.field_146289_q.func_78276_b("lantern oil in the workbench.", left + 28, top + 90, 0);
		
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	
	public boolean func_73868_f()
    {
        return false;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public void func_73866_w_()
    {
        // Recomputes the same corner as the draw method so the buttons line up with the panel.
        int left = (this.field_146294_l - this.xSize) / 2;
		int top = (this.field_146295_m - this.ySize) / 2;
		this.field_146292_n.add(new GuiButton(0, left + 226, top + 236, 30, 20, "Menu"));
		this.field_146292_n.add(new GuiButton(2, left + 236, top + 0, 20, 20, "X"));
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
	public void func_146284_a(GuiButton button)
    {
		Minecraft mc = Minecraft.func_71410_x();
        if (button.field_146127_k == 0)
        {
        	mc.func_147108_a(new BookGuiMenu(mc.field_71439_g));
        }
        if (button.field_146127_k == 2)
        {
        	mc.func_147108_a(null);
        }
    }
}
