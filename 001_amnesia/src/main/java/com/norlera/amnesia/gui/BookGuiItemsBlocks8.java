/*
 * Presents a single book page about the new torch. Each frame it centres and draws a 256 by 256
 * textured panel, writes a title and eight lines of text relative to the panel corner, then lets
 * the superclass draw. func_73866_w_ anchors a Menu and an X button to the same corner.
 * func_146284_a switches to a new BookGuiMenu on id 0 or passes null to func_147108_a on id 2.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks8 extends GuiScreen {

	public int xSize = 256;
	/**
	 * Used for vertical centring and as the drawn height of the panel. The Menu button's top + 236
	 * plus its height of 20 ends exactly at this 256.
	 */
	public int ySize = 256;
	
	public BookGuiItemsBlocks8(EntityPlayer player)
    {
    }
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
		int left = (this.field_146294_l - this.xSize) / 2;
		// A screen height of 240 gives (240 - 256) / 2 = -8, so the panel's top edge starts above
		// the visible area.
		int top = (this.field_146295_m - this.ySize) / 2;
		this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        
        this.field_146289_q.func_78276_b("New vanilla torch", left + 140, top + 16, 0);
        
        this.field_146289_q.func_78276_b("The old vanilla torch is replaced", left + 28, top + 50, 0);
        this.field_146289_q.func_78276_b("by this new torch. You can still get", left + 28, top + 60, 0);
        this.field_146289_q.func_78276_b("the old one in creative.", left + 28, top + 70, 0);
        this.field_146289_q.func_78276_b("The difference is that the new torch", left + 28, top + 80, 0);
        this.field_146289_q.func_78276_b("burns down to the ground after a while.", left + 28, top + 90, 0);
        this.field_146289_q.func_78276_b("And don't give out that much light.", left + 28, top + 100, 0);
        this.field_146289_q.func_78276_b("Once you placed it you can't get it back!", left + 28, top + 110, 0);
        
        this.field_146289_q.func_78276_b("Crafting still the same as the old one!", left + 28, top + 130, 0);
		
        // Called last so whatever the superclass draws lands over the panel and text.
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
