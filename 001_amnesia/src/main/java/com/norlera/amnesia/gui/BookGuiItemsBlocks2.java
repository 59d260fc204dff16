/*
 * Shows a single fixed book page about bottled fat and lantern oil. func_73863_a centres a 256 by
 * 256 textured panel and writes a title plus two described items at hard-coded offsets from its
 * corner. func_73866_w_ adds a Menu and an X button at that same corner, and func_146284_a acts on
 * their ids. Both layout methods derive the corner from xSize, ySize and the screen fields in the
 * same way, so text and buttons stay aligned only while those inputs match between calls.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks2 extends GuiScreen {

	/**
	 * Shared by drawing and button placement. The buttons read it only when func_73866_w_ runs, so
	 * a later change moves the panel but leaves the buttons where they were.
	 */
	public int xSize = 256;
	public int ySize = 256;
	
	public BookGuiItemsBlocks2(EntityPlayer player)
    {
    }
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
		// Resets the colour to opaque white so the texture is not tinted by colour state left over
		// from earlier drawing.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
		// Integer division centres the panel: a width of 427 gives (427 - 256) / 2 = 85, and the
		// odd pixel is dropped.
		int left = (this.field_146294_l - this.xSize) / 2;
		int top = (this.field_146295_m - this.ySize) / 2;
		this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        
        this.field_146289_q.func_78276_b("Bottled fat and Lantern oil", left + 90, top + 16, 0);
        
        this.field_146289_q.func_78276_b("Bottled fat:", left + 28, top + 50, 0);
        this.field_146289_q.func_78276_b("You can place it down or make", left + 28, top + 60, 0);
        this.field_146289_q.func_78276_b("lantern oil out of it.", left + 28, top + 70, 0);
        
        this.field_146289_q.func_78276_b("Crafting:", left + 28, top + 90, 0);
        this.field_146289_q.func_78276_b("Just 2 fat and 1 empty bottle.", left + 28, top + 100, 0);
        
        this.field_146289_q.func_78276_b("|--------------------------------|", left + 28, top + 110, 0);
        this.field_146289_q.func_78276_b("|--------------------------------|", left + 28, top + 120, 0);
        
        this.field_146289_q.func_78276_b("Lantern oil:", left + 28, top + 140, 0);
        this.field_146289_q.func_78276_b("Place it down, pick it up or fuel", left + 28, top + 150, 0);
        this.field_146289_q.func_78276_b("your lanterns with it.", left + 28, top + 160, 0);
        this.field_146289_q.func_78276_b("You can also fill up the barrel with that.", left + 28, top + 170, 0);
        
        this.field_146289_q.func_78276_b("Crafting:", left + 28, top + 190, 0);
        this.field_146289_q.func_78276_b("Put bottled fat into the furnace.", left + 28, top + 200, 0);
		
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
