/*
 * Counts server ticks in a static counter, adding one at the START phase of each ServerTickEvent
 * received.
 */
package com.norlera.amnesia.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

public class TickHandler2
{
    public static long numTicks = 0;

    @SubscribeEvent
    public void tickEnd(TickEvent.ServerTickEvent event)
    {
        if (event.phase.equals(TickEvent.Phase.START))
        {
            ++numTicks;
        }
    }
}
