/*
 * Displays a fixed book page on the battery. func_73863_a binds one texture, draws it as a centred
 * 256 by 256 panel, and writes the title, description, crafting grid and recharge note line by
 * line relative to that panel. func_73866_w_ places Menu and X buttons against the panel corners.
 * func_146284_a maps their ids 0 and 2 to a new BookGuiMenu or to a null passed to func_147108_a.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks5 extends GuiScreen {

	public int xSize = 256;
	public int ySize = 256;
	
	public BookGuiItemsBlocks5(EntityPlayer player)
    {
    }
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
		// Sets the colour to opaque white first; without this, a colour left by earlier GL drawing
		// would tint the page texture.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
		int left = (this.field_146294_l - this.xSize) / 2;
		int top = (this.field_146295_m - this.ySize) / 2;
		// The panel rectangle must be drawn before the text, or it would cover the lines written
		// below.
		this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        
        this.field_146289_q.func_78276_b("Battery", left + 170, top + 16, 0);
        
        this.field_146289_q.func_78276_b("This item gives life for the", left + 28, top + 50, 0);
        this.field_146289_q.func_78276_b("flashlight and minerhelmet.", left + 28, top + 60, 0);
        this.field_146289_q.func_78276_b("They are rechargable!", left + 28, top + 70, 0);
        
        this.field_146289_q.func_78276_b("Crafting:", left + 28, top + 90, 0);
        this.field_146289_q.func_78276_b("Air-RedstoneTorch-Air", left + 28, top + 100, 0);
        this.field_146289_q.func_78276_b("Iron-RedstoneRepeater-Iron", left + 28, top + 110, 0);
        this.field_146289_q.func_78276_b("Iron-Redstone-Iron", left + 28, top + 120, 0);
        
        this.field_146289_q.func_78276_b("To charge up the empty battery simply", left + 28, top + 140, 0);
        this.field_146289_q.func_78276_b("put a redstone block next to it in a", left + 28, top + 150, 0);
        this.field_146289_q.func_78276_b("crafting grid.", left + 28, top + 160, 0);
		
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	
	/**
	 * Returns a constant false whatever the page's state.
	 */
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
        // Both ids are checked independently; any id other than 0 or 2 matches neither test and
        // the click does nothing.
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
