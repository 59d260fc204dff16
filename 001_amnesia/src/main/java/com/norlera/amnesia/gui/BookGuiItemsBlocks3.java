/*
 * Renders a fixed book page on the oil barrel: a textured 256 by 256 panel centred on screen, a
 * title near the top right, a block of usage text and a three-row crafting pattern. Each line sits
 * 10 pixels below the last, starting from a left margin of 28. func_73866_w_ adds two buttons with
 * ids 0 and 2 at panel-relative spots. func_146284_a switches to a new BookGuiMenu for id 0 and
 * passes null to func_147108_a for id 2. Text positions are recomputed every frame, while button
 * positions are fixed when func_73866_w_ runs.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks3 extends GuiScreen {

	public int xSize = 256;
	public int ySize = 256;
	
	public BookGuiItemsBlocks3(EntityPlayer player)
    {
    }
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
		// When field_146294_l is smaller than xSize the result is negative, for example (200 -
		// 256) / 2 = -28, and the panel begins off the left edge.
		int left = (this.field_146294_l - this.xSize) / 2;
		int top = (this.field_146295_m - this.ySize) / 2;
		// Copies an xSize by ySize region, starting at texture coordinates 0,0, onto the panel
		// corner.
		this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        
        this.field_146289_q.func_78276_b("Oil barrel", left + 170, top + 16, 0);
        
        this.field_146289_q.func_78276_b("It has 3 function.", left + 28, top + 50, 0);
        this.field_146289_q.func_78276_b("First of all pour some lantern oil to it.", left + 28, top + 60, 0);
        this.field_146289_q.func_78276_b("To check the oil level right click", left + 28, top + 70, 0);
        this.field_146289_q.func_78276_b("on it with empty hand.", left + 28, top + 80, 0);
        this.field_146289_q.func_78276_b("For instant refuel your lanterns", left + 28, top + 90, 0);
        this.field_146289_q.func_78276_b("simply right click on it with a lantern", left + 28, top + 100, 0);
        this.field_146289_q.func_78276_b("in your hand.", left + 28, top + 110, 0);
        this.field_146289_q.func_78276_b("If you don't want to have oil in your", left + 28, top + 120, 0);
        this.field_146289_q.func_78276_b("lantern you can SHIFT + click on it", left + 28, top + 130, 0);
        this.field_146289_q.func_78276_b("to pour your oil back.", left + 28, top + 140, 0);
        this.field_146289_q.func_78276_b("DO NOT brake it if it has oil in it", left + 28, top + 150, 0);
        this.field_146289_q.func_78276_b("otherwise you will lose all!", left + 28, top + 160, 0);
        this.field_146289_q.func_78276_b("In creative you it has unlimited uses!", left + 28, top + 170, 0);
        
        this.field_146289_q.func_78276_b("Crafting:", left + 28, top + 190, 0);
        this.field_146289_q.func_78276_b("Planks-Planks-Planks", left + 28, top + 200, 0);
        this.field_146289_q.func_78276_b("Planks-Air-Planks", left + 28, top + 210, 0);
        // The last crafting row sits at top + 220. Text placed much further down runs into the
        // Menu button, which begins at top + 236.
        this.field_146289_q.func_78276_b("Planks-Iron-Planks", left + 28, top + 220, 0);
		
        // Runs after the page text so the superclass drawing lands on top of it.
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
