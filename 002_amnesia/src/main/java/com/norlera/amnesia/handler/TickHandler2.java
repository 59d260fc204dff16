/*
 * Keeps a server-side counter that runs 0 to 100, advanced on each server tick's START phase and
 * wrapped to 0 after 100.
 */
package com.norlera.amnesia.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

public class TickHandler2 {
    public static long numTicks =	0;
    
	@SubscribeEvent
 	 public void tickEnd(TickEvent.ServerTickEvent event) {
		if (event.phase.equals(TickEvent.Phase.START)){
			if (numTicks < 100) {
		        numTicks++;
		    } else if (numTicks >= 100) {
		        numTicks = 0;
		    }
		}
	}
	
}
