/*
 * Forge client event handlers that draw light items on players. render draws a small lantern model
 * at the player's belt when the player's extended properties report hotbarLantern() as 1 or 2,
 * with the lit texture for 1 and the unlit one for 2. lanternHolding runs before each living
 * entity renders. For a player holding one of the mod's lantern, candleholder, flashlight or
 * bullseye lantern items, it writes a pose number into field_78120_m on all three biped models of
 * the player renderer.
 */
package com.norlera.amnesia.events;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.ExtendedPlayerPropertiesHandler;
import com.norlera.amnesia.models.ModelLantern;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

/**
 * Registering and rendering the lantern belt
 */

public class LanternBeltRenderEvent
{
	//variables
	private ModelLantern model = new ModelLantern();
	/**
	 * Both textures come from the "amnesia" resource domain and are chosen per frame by
	 * hotbarLantern() in render.
	 */
	private ResourceLocation lanternOnTexture = new ResourceLocation("amnesia", "textures/models/LanternOn.png");
	private ResourceLocation lanternOffTexture = new ResourceLocation("amnesia", "textures/models/LanternOff.png");
	
	@SubscribeEvent
	public void render(RenderPlayerEvent.Specials.Pre event)
	{
		//getting the player
		EntityPlayer player = event.entityPlayer;
		
		//creating properties instance
		ExtendedPlayerPropertiesHandler props = ExtendedPlayerPropertiesHandler.get(player);
		
		//if the player has a lantern equiped
		if(props.hotbarLantern() == 1 || props.hotbarLantern() == 2)
		{
			// Push and pop keep the rotations, translation and scale below from leaking into the
			// rest of the player's special rendering.
			GL11.glPushMatrix();
			
			//binding texture depending on is light is on or off
			if(props.hotbarLantern() == 1) {
				Minecraft.func_71410_x().field_71446_o.func_110577_a(lanternOnTexture);
			}
			if(props.hotbarLantern() == 2) {
				Minecraft.func_71410_x().field_71446_o.func_110577_a(lanternOffTexture);
			}
	
			//putting the model into position
			GL11.glRotatef(5, 1, 0, 0);
			GL11.glRotatef(-40, 0, 1, 0);
			GL11.glRotatef(165, 0, 0, 1);
			GL11.glTranslatef(0.0F, -1.4F, -0.12F);
			
			//scaling down the model
			float scale = 0.1F;
			GL11.glScalef(scale, scale, scale);
	
			//rendering the model
			model.renderAll();
	
			GL11.glPopMatrix();
		}
	}
	@SubscribeEvent
    public void lanternHolding(RenderLivingEvent.Pre event)
    {
        // Skips events another handler already canceled, and skips non-players, because the cast
        // to RenderPlayer below assumes a player renderer.
        if (event.isCanceled()) return;
            
        if (!(event.entity instanceof EntityPlayer)) return;
        
        //getting the item the player is holding
        ItemStack item = event.entity.func_70694_bm();
        // An empty hand gives null here, and the item comparisons below would throw on it.
        if(item == null) return;
        
        //if holding a lantern
        if(item.func_77973_b() == Amnesia.LanternOn)
        {
        	RenderPlayer rp = (RenderPlayer) event.renderer;
        	
        	ModelBiped  bodyModel = rp.field_77111_i;
            ModelBiped armsModel = rp.field_77108_b;
            
            // Written before the player is drawn, so this frame's render already uses the new
            // value.
            rp.field_77109_a.field_78120_m = 6;
            armsModel.field_78120_m = 6;
            bodyModel.field_78120_m = 6;
        }
        else if(item.func_77973_b() == Amnesia.LanternOff)
        {
        	RenderPlayer rp = (RenderPlayer) event.renderer;
        	
        	ModelBiped  bodyModel = rp.field_77111_i;
            ModelBiped armsModel = rp.field_77108_b;
            
            rp.field_77109_a.field_78120_m = 2;
            armsModel.field_78120_m = 2;
            bodyModel.field_78120_m = 2;
        }
        
        //if holding a candleholder
        if(item.func_77973_b() == Amnesia.CandleholderOn)
        {
        	RenderPlayer rp = (RenderPlayer) event.renderer;
        	
        	ModelBiped  bodyModel = rp.field_77111_i;
            ModelBiped armsModel = rp.field_77108_b;
            
            rp.field_77109_a.field_78120_m = 5;
            armsModel.field_78120_m = 5;
            bodyModel.field_78120_m = 5;
        }
        else if(item.func_77973_b() == Amnesia.CandleholderOff)
        {
        	RenderPlayer rp = (RenderPlayer) event.renderer;
        	
        	ModelBiped  bodyModel = rp.field_77111_i;
            ModelBiped armsModel = rp.field_77108_b;
            
            rp.field_77109_a.field_78120_m = 5;
            armsModel.field_78120_m = 5;
            bodyModel.field_78120_m = 5;
        }
        
        if(item.func_77973_b() == Amnesia.FlashlightOn)
        {
        	RenderPlayer rp = (RenderPlayer) event.renderer;
        	
        	ModelBiped  bodyModel = rp.field_77111_i;
            ModelBiped armsModel = rp.field_77108_b;
            
            rp.field_77109_a.field_78120_m = 4;
            armsModel.field_78120_m = 4;
            bodyModel.field_78120_m = 4;
        }
        else if(item.func_77973_b() == Amnesia.FlashlightOff)
        {
        	RenderPlayer rp = (RenderPlayer) event.renderer;
        	
        	ModelBiped  bodyModel = rp.field_77111_i;
            ModelBiped armsModel = rp.field_77108_b;
            
            rp.field_77109_a.field_78120_m = 0;
            armsModel.field_78120_m = 0;
            bodyModel.field_78120_m = 0;
        }
        
        if(item.func_77973_b() == Amnesia.BullseyeLanternOn)
        {
        	RenderPlayer rp = (RenderPlayer) event.renderer;
        	
        	ModelBiped  bodyModel = rp.field_77111_i;
            ModelBiped armsModel = rp.field_77108_b;
            
            rp.field_77109_a.field_78120_m = 6;
            armsModel.field_78120_m = 6;
            bodyModel.field_78120_m = 6;
        }
        else if(item.func_77973_b() == Amnesia.BullseyeLanternOff)
        {
        	RenderPlayer rp = (RenderPlayer) event.renderer;
        	
        	ModelBiped  bodyModel = rp.field_77111_i;
            ModelBiped armsModel = rp.field_77108_b;
            
            rp.field_77109_a.field_78120_m = 2;
            armsModel.field_78120_m = 2;
            bodyModel.field_78120_m = 2;
        }
    }
}
