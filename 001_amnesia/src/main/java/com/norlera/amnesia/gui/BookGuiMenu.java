/*
 * Draws a 256-by-256 menu panel centred on the screen, with fixed text and five buttons, and
 * replaces itself with another screen when a button is pressed. The panel's corner is recomputed
 * from the screen size and xSize/ySize both when drawing and when laying out buttons, so the two
 * formulas must stay the same or the buttons drift off the texture. Button ids 0 to 3 open
 * BookGui1 to BookGui4 for the current player, and id 4 passes null in place of a screen.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BookGuiMenu extends GuiScreen {
	/**
	 * Panel size in pixels, and also the size of the texture region drawn at (0, 0).
	 */
	public int xSize = 256;
	public int ySize = 256;

	public BookGuiMenu(EntityPlayer player) {
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float p_73863_3_) {
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0F);
		Minecraft.func_71410_x().field_71446_o
				.func_110577_a(new ResourceLocation("fluffy", "textures/gui/BookGuiMenu.png"));
		// Centring offset; on a 480-wide screen, left = (480 - 256) / 2 = 112.
		int left = (this.field_146294_l - this.xSize) / 2;
		int top = (this.field_146295_m - this.ySize) / 2;
		this.func_73729_b(left, top, 0, 0, this.xSize, this.ySize);
		this.field_146289_q.func_78276_b("Main Menu", left + 170, top + 16, 0);
		this.field_146289_q.func_78276_b("Version: " + "1.0.0", left + 40, top + 50, 0);
		this.field_146289_q.func_78276_b("by ExampleAuthor", left + 160, top + 50, 0);
		this.field_146289_q.func_78276_b("All rights reversed!", left + 110, top + 230, 0);
		// Called after the panel and text so that what the superclass draws, such as the buttons,
		// lands on top of them.
		super.func_73863_a(mouseX, mouseY, p_73863_3_);
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}

	@Override
	public void func_73866_w_() {
		int left = (this.field_146294_l - this.xSize) / 2;
		int top = (this.field_146295_m - this.ySize) / 2;
		// Ids must match the checks in func_146284_a; the four 80-by-20 buttons sit 40 pixels
		// apart, starting at top + 80.
		this.field_146292_n.add(new GuiButton(0, left + 85, top + 80, 80, 20, "Features"));
		this.field_146292_n.add(new GuiButton(1, left + 85, top + 120, 80, 20, "Items/Blocks"));
		this.field_146292_n.add(new GuiButton(2, left + 85, top + 160, 80, 20, "Quick Note"));
		this.field_146292_n.add(new GuiButton(3, left + 85, top + 200, 80, 20, "Other"));
		// 236 + 20 = 256, so this button sits flush in the panel's top-right corner.
		this.field_146292_n.add(new GuiButton(4, left + 236, top + 0, 20, 20, "X"));

	}

	@Override
	public void func_146284_a(GuiButton button) {
		Minecraft mc = Minecraft.func_71410_x();
		if (button.field_146127_k == 0) {
			mc.func_147108_a(new BookGui1(mc.field_71439_g));
		}
		if (button.field_146127_k == 1) {
			mc.func_147108_a(new BookGui2(mc.field_71439_g));
		}
		if (button.field_146127_k == 2) {
			mc.func_147108_a(new BookGui3(mc.field_71439_g));
		}
		if (button.field_146127_k == 3) {
			mc.func_147108_a(new BookGui4(mc.field_71439_g));
		}
		if (button.field_146127_k == 4) {
			mc.func_147108_a(null);
		}
	}
}
