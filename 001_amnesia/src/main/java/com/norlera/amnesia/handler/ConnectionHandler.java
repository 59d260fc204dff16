/*
 * Whenever any player logs in, broadcasts a new PacketSettings to all players through Amnesia's
 * packet pipeline, not only to the newcomer.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.pakets.PacketSettings;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

public class ConnectionHandler {
	@SubscribeEvent
	public void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent event){
		Amnesia.packetPipeline.sendToAll(new PacketSettings());
	}
}
