/*
 * Renders a fixed book page on the unlit and lit torch: a centred textured panel, a title, nine
 * lines on lighting and unlighting, and a two-line crafting list. The panel corner is computed
 * from xSize, ySize and the screen fields in both func_73863_a and func_73866_w_, so the text and
 * the Menu and X buttons share one origin. func_146284_a handles only ids 0 and 2, building a new
 * BookGuiMenu or passing null to func_147108_a.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiItemsBlocks9 extends GuiScreen {

	public int xSize = 256;
	public int ySize = 256;
	
	public BookGuiItemsBlocks9(EntityPlayer player)
    {
    }
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiEmpty.png"));
		// Integer division rounds toward zero, so an odd leftover such as 513 - 256 = 257 gives
		// left = 128, and the extra pixel falls on the right.
		int left = (this.field_146294_l - this.xSize) / 2;
		int top = (this.field_146295_m - this.ySize) / 2;
		this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
        
        // The title starts 150 pixels into the panel while body text starts at 28, which places
        // the title to the right.
        this.field_146289_q.func_78276_b("Unlit/Lit Torch", left + 150, top + 16, 0);
        
        this.field_146289_q.func_78276_b("It gives out more light and last forever.", left + 28, top + 50, 0);
        this.field_146289_q.func_78276_b("You can light it in different ways.", left + 28, top + 60, 0);
        this.field_146289_q.func_78276_b("If you have a tinderbox anywhere just", left + 28, top + 70, 0);
        this.field_146289_q.func_78276_b("right click on it. You can also use a lit", left + 28, top + 80, 0);
        this.field_146289_q.func_78276_b("torch in your hand.", left + 28, top + 90, 0);
        this.field_146289_q.func_78276_b("If you have some unlit torch just right", left + 28, top + 100, 0);
        this.field_146289_q.func_78276_b("click on a lit torch to lit all up.", left + 28, top + 110, 0);
        this.field_146289_q.func_78276_b("To unlight simply right click on it.", left + 28, top + 120, 0);
        this.field_146289_q.func_78276_b("It won't give of light in your hand!", left + 28, top + 130, 0);
        
        this.field_146289_q.func_78276_b("Crafting:", left + 28, top + 150, 0);
        this.field_146289_q.func_78276_b("TorchCloth", left + 28, top + 160, 0);
        this.field_146289_q.func_78276_b("Stick", left + 28, top + 170, 0);
		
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
        // These positions are fixed at this call. The draw method recomputes its corner every
        // frame, but the buttons keep these values until func_73866_w_ runs again.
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
