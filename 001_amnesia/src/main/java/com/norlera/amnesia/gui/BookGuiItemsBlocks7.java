/*
 * Draws a fixed book page on the tinderbox: a centred 256 by 256 textured panel, a title near the
 * top right, five lines of usage text and a two-line crafting note, each offset from the panel
 * corner. Menu and X buttons are added in func_73866_w_. func_146284_a opens a new BookGuiMenu for
 * id 0 or passes null to func_147108_a for id 2.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks7 extends GuiScreen {

	public int xSize = 256;
	public int ySize = 256;
	
	public BookGuiItemsBlocks7(EntityPlayer player)
    {
    }
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Loads the page texture from the fluffy domain; renaming or moving the image file
		// requires changing this path.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
		int left = (this.field_146294_l - this.xSize) / 2;
		int top = (this.field_146295_m - this.ySize) / 2;
		this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        
        this.field_146289_q.func_78276_b("Tinderbox", left + 170, top + 16, 0);
        
        // Body lines start at left + 28 and step down 10 pixels each. A 20-pixel gap separates the
        // description from the crafting section at top + 110.
        this.field_146289_q.func_78276_b("Lighting up chandle holders, unlit torches,", left + 28, top + 50, 0);
        this.field_146289_q.func_78276_b("unlit chandeliers and unlit roof lanterns.", left + 28, top + 60, 0);
        this.field_146289_q.func_78276_b("You can place it down pick it up and don't", left + 28, top + 70, 0);
        this.field_146289_q.func_78276_b("even have to hold it to lit up stuffs.", left + 28, top + 80, 0);
        this.field_146289_q.func_78276_b("In creative you don't need to have any.", left + 28, top + 90, 0);
        
        this.field_146289_q.func_78276_b("Crafting:", left + 28, top + 110, 0);
        this.field_146289_q.func_78276_b("A flintandsteel, a stick, and a piece", left + 28, top + 120, 0);
        this.field_146289_q.func_78276_b("of gunpowder in the crafting table.", left + 28, top + 130, 0);
		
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
        	// A fresh BookGuiMenu is built from mc.field_71439_g each time, so nothing from this
        	// page carries over to it.
        	mc.func_147108_a(new BookGuiMenu(mc.field_71439_g));
        }
        if (button.field_146127_k == 2)
        {
        	mc.func_147108_a(null);
        }
    }
}
