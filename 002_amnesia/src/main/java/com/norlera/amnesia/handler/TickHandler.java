/*
 * Runs a client-side sanity meter, from 0 to 100, on each client tick while Amnesia.Sanity is on
 * and the client flag field_71415_G is set. tickEnd advances the static numTicks on the START
 * phase and calls Sanity on the END phase, so Sanity's modulo checks see this tick's value. Sanity
 * drains sanity and runs a chase (shader, terror sound, delayed attack music) while the first
 * grunt or brute found is visible. It plays search music once that target is lost. Light then
 * drains or restores sanity, and low sanity brings the phosphor shader, a server message and a
 * ringing sound.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.events.AmnesiaAttackSoundEvent;
import com.norlera.amnesia.events.AmnesiaSearchSoundEvent;
import com.norlera.amnesia.mobs.EntityBrute;
import com.norlera.amnesia.mobs.EntityGrunt;
import com.norlera.amnesia.pakets.PotionEffectMessageHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class TickHandler {
    /**
     * Counts 0, 1, ..., 100 and then wraps to 0, so one cycle is 101 ticks. A check like numTicks
     * % 20 == 0 fires at 0, 20, 40, 60, 80 and 100, and 100 and 0 fall on back-to-back ticks.
     */
    public static long numTicks =	0;
    public static int sanity = 100;
    public boolean fear = false;
    public static boolean chase = false;
    public static boolean wasGrunt = false;
    public static boolean wasBrute = false;
    
    /**
     * Ticks of sight left before the attack music starts. It rests at 50, and 100 marks that the
     * music has already played for this chase, because the countdown skips 100.
     */
    private int counter = 50;
    
	@SubscribeEvent
 	 public void tickEnd(TickEvent.ClientTickEvent event) {
		if (event.phase.equals(TickEvent.Phase.START)){
			if (numTicks < 100) {
		        numTicks++;
		    } else if (numTicks >= 100) {
		        numTicks = 0;
		    }
		}
		if(Amnesia.Sanity && event.phase.equals(TickEvent.Phase.END)) {    
			Minecraft mc = Minecraft.func_71410_x();
			if(mc.field_71415_G){
				Sanity(mc);
			}
		}
	}
	
	public void Sanity(Minecraft mc){	
		int X = (int) Math.floor(mc.field_71439_g.field_70165_t);
		int Y = (int) Math.floor(mc.field_71439_g.field_70163_u);
		int Z = (int) Math.floor(mc.field_71439_g.field_70161_v);
		
		// The search box is the player's bounding box grown by 19 on each side. The loop breaks on
		// the first grunt or brute the iterator returns, whether or not it is visible, so a hidden
		// first one keeps any others from being checked.
		List<EntityLiving> entities = mc.field_71441_e.func_94576_a(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(19, 19, 19), EntityGrunt.field_82192_a);
		
		EntityGrunt entitygrunt = null;
		EntityBrute entitybrute = null;
		
		boolean foundTarget = false;
		
		Iterator<EntityLiving> i = entities.iterator();
        while (i.hasNext())
        {
	        Entity entity = i.next();
	        
	        if(entity instanceof EntityGrunt){
	        	
	        	entitygrunt = (EntityGrunt)entity;
                
                if(entitygrunt != null && mc.field_71439_g.func_70685_l(entitygrunt)){
                	foundTarget = true;
                }

                break;
	        }else if(entity instanceof EntityBrute){
	        	
	        	entitybrute = (EntityBrute)entity;
	        	
	        	if(entitybrute != null && mc.field_71439_g.func_70685_l(entitybrute)){
	        		foundTarget = true;
	        	}
	            
	            break;
	        }
        }
        
        // field_75098_d is the creative-mode flag, so creative players are never chased or drained
        // here.
        if(foundTarget && !mc.field_71439_g.field_71075_bZ.field_75098_d) {
        	
        	if(numTicks % 20 == 0){
        		if(sanity > 0){
        			sanity --;
        		}
        	}
        	
        	// If building the shader throws IOException, the terror sound and the chase flag are
        	// skipped as well, so the whole step is tried again next tick.
        	if (!chase) {
    			try {
    				// While fear is on, the phosphor shader stays in place and the deconverge one
    				// is not installed.
    				if(!fear){
    					mc.field_71460_t.field_147707_d = new ShaderGroup(mc.func_110434_K(), mc.func_110442_L(), mc.func_147110_a(), new ResourceLocation("shaders/post/deconverge.json"));
    					mc.field_71460_t.field_147707_d.func_148026_a(mc.field_71443_c, mc.field_71440_d);
    				}
    		        ISound terror = new AmnesiaAttackSoundEvent("amnesia:sanity.Terror", mc.field_71439_g, 0.3F, 1.0F);
    		        mc.func_147118_V().func_147682_a(terror);
    		        chase = true;
    			} catch(IOException ioexception) {
    			}
    		}
        	
        	
	        // Example: from 50, about 50 ticks in sight count down to 0. The music for the spotted
	        // kind then plays once, and the counter parks at 100 until the chase ends.
	        if (counter == 0){
	        	if(entitygrunt != null) {
	        		ISound music = new AmnesiaAttackSoundEvent("amnesia:music.AttackGrunt", mc.field_71439_g, 0.8F, 1.0F);
	        		mc.func_147118_V().func_147682_a(music);
	        		wasGrunt = true;
	        	}else if(entitybrute != null) {
	        		ISound music = new AmnesiaAttackSoundEvent("amnesia:music.AttackBrute", mc.field_71439_g, 0.8F, 1.0F);
	        		mc.func_147118_V().func_147682_a(music);
	        		wasBrute = true;
	        	}
	            counter = 100;
	        }else if(counter != 100) {
	            counter--;
	        }
        
        }else if(chase){
        	if(!fear){
        		mc.field_71460_t.field_147707_d = null;
        	}
        	
        	counter = 50;
        	
        	if(wasGrunt){
        		
        		if(!ExtendedPlayerPropertiesHandler.get(mc.field_71439_g).isMusicPlaying()){
        			ISound music = new AmnesiaSearchSoundEvent("amnesia:music.SearchGrunt", mc.field_71439_g, 0.8F, 1.0F);
        			mc.func_147118_V().func_147682_a(music);
        		}
        		
        		wasGrunt = false;
        	}else if(wasBrute){
        		
        		if(!ExtendedPlayerPropertiesHandler.get(mc.field_71439_g).isMusicPlaying()){
        			ISound music = new AmnesiaSearchSoundEvent("amnesia:music.SearchBrute", mc.field_71439_g, 0.8F, 1.0F);
        			mc.func_147118_V().func_147682_a(music);
        		}
        		
        		wasBrute = false;
        	}

        	chase = false;
        }
        
        if(!mc.field_71439_g.field_71075_bZ.field_75098_d){
        	// A brightness of exactly 0.1 neither drains nor restores sanity.
        	if (mc.field_71439_g.func_70013_c(1.0F) < 0.1F){
    	     	if(numTicks % 40 == 0){
	    			if(sanity > 0){
	    				sanity --;
	    				mc.field_71441_e.func_72980_b(X, Y, Z, "amnesia:sanity.Drain", 999, 1, false);
	            	}
    	     	}
    		}
    		 
    		if (mc.field_71439_g.func_70013_c(1.0F) > 0.1F){
    	    	if(numTicks % 20 == 0){
    	    		// Sanity does not recover while a chase is running.
    	    		if((sanity < 100) && !chase){
    	    			sanity ++;
    	            }
    	    	}
    		}

    		if(sanity < 5){
    		 	// The message goes out at numTicks 0, 28, 56 and 84, while the ringing sound below
    		 	// plays on every tick below 5.
    		 	if(numTicks % 28 == 0){
    		 		Amnesia.snw.sendToServer(new PotionEffectMessageHandler());
    		 	}
    		 	mc.field_71441_e.func_72980_b(X, Y, Z, "amnesia:sanity.Earring", 1, 1, false);
    		}
        	
        }
    		 
		 // The phosphor shader is built once, on entering fear. On returning to 25 or more it is
		 // cleared and the settings flag is toggled, undoing the forced set in the next block.
		 if(sanity < 25 && !fear && !mc.field_71439_g.field_71075_bZ.field_75098_d) {
				try {
					mc.field_71460_t.field_147707_d = new ShaderGroup(mc.func_110434_K(), mc.func_110442_L(), mc.func_147110_a(), new ResourceLocation("shaders/post/phosphor.json"));
					mc.field_71460_t.field_147707_d.func_148026_a(mc.field_71443_c, mc.field_71440_d);
					fear = true;
				} catch(IOException ioexception) {
				}
		 }else if(sanity >= 25 && fear) {
		 		fear = false;
		 		mc.field_71474_y.field_74326_T = !mc.field_71474_y.field_74326_T;
				mc.field_71460_t.field_147707_d = null;
		 }
		 	 
		 // Forces the flag on every tick while sanity is below 25, and the exit from fear above
		 // toggles it back off.
		 if(sanity < 25 && !mc.field_71439_g.field_71075_bZ.field_75098_d && !mc.field_71474_y.field_74326_T) {
			mc.field_71474_y.field_74326_T = !mc.field_71474_y.field_74326_T;
		 }
   }
  
}
