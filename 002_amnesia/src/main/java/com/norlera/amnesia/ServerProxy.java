/*
 * Gives no-op defaults for the four proxy hooks; ClientProxy overrides all of them, so on this
 * class, every call does nothing.
 */
package com.norlera.amnesia;

import net.minecraft.entity.player.EntityPlayer;

public class ServerProxy
{
	public void initMod(){
		
	}

	public void openKeyGui(EntityPlayer player, int x, int y, int z, int meta) {

	}
	
	public void openMusicBoxGui(EntityPlayer player, int x, int y, int z) {

	}

	public void playMusic(int x, int y, int z, int track, int level, boolean repeat, boolean powered) {

	}
}
