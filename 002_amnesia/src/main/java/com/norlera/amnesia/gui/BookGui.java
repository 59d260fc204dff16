/*
 * Book screen with pages 0 to 4. Each frame it binds the current page's texture and draws it
 * centered on the screen. The Next and Prev buttons step the page within that range and then call
 * func_73876_c. The player given to the constructor is not kept.
 */
package com.norlera.amnesia.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class BookGui extends GuiScreen {
	public int xSize = 380, ySize = 232;
	public int page = 0;
	public BookGui(EntityPlayer player) {}
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		GL11.glColor4f(1, 1, 1, 1);
		// Centering example: on a screen 480 wide, posX = (480 - 380) / 2 = 50.
		int posX = (this.field_146294_l - xSize) / 2;
		int posY = (this.field_146295_m - ySize) / 2;
		// The page number picks the file, so textures 0.png through 4.png must exist; a new
		// ResourceLocation is built every frame.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("amnesia", "textures/gui/pages/" + page + ".png"));
		drawTexturedRect(posX, posY, 0, 0, xSize, ySize, 380, 232);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
		// f and f1 turn pixel offsets into 0..1 texture coordinates. For example, u = 0 and width
		// = 380 with textureWidth 380 span u from 0 to 1, the whole image.
		float f  = 1F / textureWidth;
		float f1 = 1F / textureHeight;
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		// Vertices go bottom-left, bottom-right, top-right, top-left.
		tessellator.func_78374_a(x, y + height, 0.0D, u * f, (v + height) * f1);
		tessellator.func_78374_a(x + width, y + height, 0.0D, (u + width) * f, (v + height) * f1);
		tessellator.func_78374_a(x + width, y, 0.0D, (u + width) * f, v * f1);
		tessellator.func_78374_a(x, y, 0.0D, u * f, v * f1);
		tessellator.func_78381_a();
	}
	public boolean func_73868_f() {
		return false;
	}
	@Override
	public void func_73866_w_() {
		int posX = (this.field_146294_l - xSize) / 2;
		int posY = (this.field_146295_m - ySize) / 2;
		// Both buttons sit 220 pixels below the book's top edge. Ids 0 and 1 are the ones
		// func_146284_a checks.
		field_146292_n.add(new GuiButton(0, posX + 274, posY + 220, 28, 12, "Next"));
		field_146292_n.add(new GuiButton(1, posX + 68, posY + 220, 28, 12, "Prev"));
		super.func_73866_w_();
	}
	
	@Override
	public void func_146284_a(GuiButton button) {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		World world = mc.field_71441_e;
		// Next works only below page 4 and Prev only above page 0, so page stays within 0..4.
		if (button.field_146127_k == 0 && page < 4) {
			page += 1;
			this.func_73876_c();
		}
		if (button.field_146127_k == 1 && page > 0) {
			page -= 1;
			this.func_73876_c();
		}
	}
}
