/*
 * Client-only render hooks for the mod's lanterns and other lights. render draws a lantern model
 * on the player when inventory slot 8 holds the lit or unlit lantern and the held item is neither,
 * using a solid frame pass and a translucent glass pass inside one pushed matrix. lanternHolding
 * runs before a player is rendered and, from the held item alone, writes one number into
 * field_78120_m of three models reached through the RenderPlayer. The hooks share no state and
 * read the inventory afresh on each call.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.render.Contants;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

public class LanternRenderEventHandler {
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void render(RenderPlayerEvent.Specials.Pre event) {

		EntityPlayer player = event.entityPlayer;

		//if the player is holding the on- or the offlantern, exit
		if (player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == Amnesia.lanternoffItem || player.func_71045_bC().func_77973_b() == Amnesia.lanternonItem)) {
			// Leaving before any matrix push means nothing is drawn here while a lantern is in
			// hand, and no push is left unpopped.
			return;
		// if a lantern is in the last hotbar slot, render it on the player
		} else if (player.field_71071_by.field_70462_a[8] != null && (player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.lanternonItem || player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.lanternoffItem)) {

			// Pushed only on this path and popped at its end, so the rotations, translation and
			// scale stay local to this drawing.
			GL11.glPushMatrix();

			// bind the texture
			if (player.field_71071_by.field_70462_a[8] != null && player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.lanternonItem) { // sets the texture
				// Only the two lantern items get this far, so anything that is not the lit one
				// takes the off texture.
				Minecraft.func_71410_x().field_71446_o.func_110577_a(Contants.lanternOnTexture); // texture : on
			} else {
				Minecraft.func_71410_x().field_71446_o.func_110577_a(Contants.lanternOffTexture); // texture : off
			}

			// move the lantern to its position
					GL11.glRotatef(28F, 1F, 0F, 0F);
					// Transforms compose in call order: the translate below moves along axes
					// already turned by all three rotations, so reordering these calls moves the
					// lantern.
					GL11.glRotatef(40F, 0F, 1F, 0F);
					GL11.glRotatef(-15F, 0F, 0F, 1F);
					GL11.glTranslatef(0.1F, 0.8F, -0.0F);
					// Scaling comes last, so 0.35 shrinks the model to about a third without
					// shrinking the 0.8 offset above it.
					float scale = 0.35F;
					GL11.glScalef(scale, scale, scale);

			// The frame is drawn opaque first so the glass pass can blend over it; 0.0625 is 1/16,
			// the per-pixel unit of model boxes.
			Contants.model.func_78088_a(player, 0, 0, 0, 0, 0, 0.0625f); // draw frame
			
			// draw lantern glass
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			// Alpha 0.6 with this blend function makes the glass 60 percent opaque.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.6F);
			Contants.model.renderGlass(player, 0, 0, 0, 0, 0, 0.0625f); // draw glass
			GL11.glDisable(GL11.GL_BLEND);
			// Resetting colour and blending keeps later rendering from inheriting the tint or
			// transparency.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopMatrix();
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void lanternHolding(RenderLivingEvent.Pre event) {
	      // Only uncancelled player renders are handled; the casts below treat the renderer as a
	      // RenderPlayer.
	      if(!(event.isCanceled()) && event.entity instanceof EntityPlayer) {
	    	  ItemStack item = event.entity.func_70694_bm();
	    	  // With an empty hand, or an item none of the checks match, the three fields keep
	    	  // whatever value they already had.
	    	  if(item == null) return;
	              if (item.func_77973_b() == Amnesia.lanternonItem) {
	                  // Each branch writes the same value to field_77109_a and both other models
	                  // so they agree; the lit lantern gives 6, the unlit one 2.
	                  RenderPlayer rp = (RenderPlayer)event.renderer;

	                  ModelBiped field_77108_b = rp.field_77108_b;
	                  ModelBiped field_77111_i = rp.field_77111_i;

	                  rp.field_77109_a.field_78120_m = 6;
	                  
	                  field_77111_i.field_78120_m = 6;
	                  field_77108_b.field_78120_m = 6;
	              } else if(item.func_77973_b() == Amnesia.lanternoffItem) {
	            	  RenderPlayer rp = (RenderPlayer) event.renderer;

	                  ModelBiped field_77108_b = rp.field_77108_b;
	                  ModelBiped field_77111_i = rp.field_77111_i;

	                  rp.field_77109_a.field_78120_m = 2;
	                  field_77111_i.field_78120_m = 2;
	                  field_77108_b.field_78120_m = 2;
	              }
	              // Candles give 5 whether lit or unlit.
	              if (item.func_77973_b() == Amnesia.candleonItem) {
	                  RenderPlayer rp = (RenderPlayer)event.renderer;

	                  ModelBiped field_77108_b = rp.field_77108_b;
	                  ModelBiped field_77111_i = rp.field_77111_i;

	                  rp.field_77109_a.field_78120_m = 5;
	                  
	                  field_77111_i.field_78120_m = 5;
	                  field_77108_b.field_78120_m = 5;
	              } else if(item.func_77973_b() == Amnesia.candleoffItem) {
	            	  RenderPlayer rp = (RenderPlayer) event.renderer;

	                  ModelBiped field_77108_b = rp.field_77108_b;
	                  ModelBiped field_77111_i = rp.field_77111_i;

	                  rp.field_77109_a.field_78120_m = 5;
	                  field_77111_i.field_78120_m = 5;
	                  field_77108_b.field_78120_m = 5;
	              }
	              // Flashlights differ: lit gives 4 and unlit 0, so holding a lit flashlight
	              // writes 4 to all three models.
	              if (item.func_77973_b() == Amnesia.flashlightOn) {
	                  RenderPlayer rp = (RenderPlayer)event.renderer;

	                  ModelBiped field_77108_b = rp.field_77108_b;
	                  ModelBiped field_77111_i = rp.field_77111_i;

	                  rp.field_77109_a.field_78120_m = 4;
	                  
	                  field_77111_i.field_78120_m = 4;
	                  field_77108_b.field_78120_m = 4;
	              } else if(item.func_77973_b() == Amnesia.flashlightOff) {
	            	  RenderPlayer rp = (RenderPlayer) event.renderer;

	                  ModelBiped field_77108_b = rp.field_77108_b;
	                  ModelBiped field_77111_i = rp.field_77111_i;

	                  rp.field_77109_a.field_78120_m = 0;
	                  field_77111_i.field_78120_m = 0;
	                  field_77108_b.field_78120_m = 0;
	              }
	              // The bullseye lantern reuses the lantern's values, 6 lit and 2 unlit.
	              if (item.func_77973_b() == Amnesia.bullseyelanternonItem) {
	                  RenderPlayer rp = (RenderPlayer)event.renderer;

	                  ModelBiped field_77108_b = rp.field_77108_b;
	                  ModelBiped field_77111_i = rp.field_77111_i;

	                  rp.field_77109_a.field_78120_m = 6;
	                  
	                  field_77111_i.field_78120_m = 6;
	                  field_77108_b.field_78120_m = 6;
	              } else if(item.func_77973_b() == Amnesia.bullseyelanternoffItem) {
	            	  RenderPlayer rp = (RenderPlayer) event.renderer;

	                  ModelBiped field_77108_b = rp.field_77108_b;
	                  ModelBiped field_77111_i = rp.field_77111_i;

	                  rp.field_77109_a.field_78120_m = 2;
	                  field_77111_i.field_78120_m = 2;
	                  field_77108_b.field_78120_m = 2;
	              }
	      }
	}
}
