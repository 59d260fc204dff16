/*
 * Draws a short book page on the light bulb: a centred textured panel with a title, one line of
 * description and a three-row crafting pattern. It also offers Menu and X buttons that either open
 * a new BookGuiMenu or pass null to func_147108_a.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks4 extends GuiScreen {

	public int xSize = 256;
	public int ySize = 256;
	
	public BookGuiItemsBlocks4(EntityPlayer player)
    {
    }
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
		int left = (this.field_146294_l - this.xSize) / 2;
		int top = (this.field_146295_m - this.ySize) / 2;
		this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        
        // The title starts 170 pixels into the panel, so it sits in the upper right, while body
        // text starts 28 pixels in.
        this.field_146289_q.func_78276_b("Light bulb", left + 170, top + 16, 0);
        
        this.field_146289_q.func_78276_b("Just a crafting part for the flashlight.", left + 28, top + 50, 0);
        
        this.field_146289_q.func_78276_b("Crafting:", left + 28, top + 70, 0);
        this.field_146289_q.func_78276_b("Air-GlassPane-Air", left + 28, top + 80, 0);
        this.field_146289_q.func_78276_b("GlassPane-Redstone-GlassPane", left + 28, top + 90, 0);
        this.field_146289_q.func_78276_b("Air-Iron-Air", left + 28, top + 100, 0);
		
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
		// With width 30 and height 20, the Menu button covers left + 226 to left + 256 and top +
		// 236 to top + 256, flush with the panel's bottom-right corner.
		this.field_146292_n.add(new GuiButton(0, left + 226, top + 236, 30, 20, "Menu"));
		// The X button is 20 wide at left + 236, so it also ends at the panel's right edge, in the
		// top-right corner.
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
