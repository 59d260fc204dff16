/*
 * Plays a search sound once at a player's position and moves it to the player's coordinates every
 * tick. It stops early as soon as TickHandler.chase becomes true, the opposite of the attack
 * sound, which ends when chase becomes false.
 */
package com.norlera.amnesia.events;

import com.norlera.amnesia.handler.TickHandler;

import net.minecraft.client.audio.ITickableSound;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * contains the code for the sounds played while searching
 */

public class AmnesiaSearchSoundEvent extends PositionedSound implements
ITickableSound
{
	protected boolean donePlaying = false;
	private EntityPlayer player;
	
	public AmnesiaSearchSoundEvent(ResourceLocation path, EntityPlayer player, float volume, float pitch) {
		super(path);
		// False, so the sound plays through once; only a chase can cut it short, since donePlaying
		// is set nowhere else.
		this.field_147659_g = false;
		this.player = player;
		this.field_147662_b = volume;
		this.field_147663_c = pitch;
		this.field_147660_d = (float)player.field_70165_t;
		this.field_147661_e = (float)player.field_70163_u;
		this.field_147658_f = (float)player.field_70161_v;
		this.field_147665_h = 0;
	}

	public AmnesiaSearchSoundEvent(String path, EntityPlayer player, float volume, float pitch)
	{
		this(new ResourceLocation(path), player, volume, pitch);
	}

	@Override
	public void func_73660_a()
	{
		this.field_147660_d = (float)player.field_70165_t;
		this.field_147661_e = (float)player.field_70163_u;
		this.field_147658_f = (float)player.field_70161_v;
		
		//if the game is in chase mode stop the sound
		if(TickHandler.chase)
		{
			donePlaying = true;
		}
	}
	
	@Override
	public boolean func_147667_k()
	{
		return this.donePlaying;
	}
}
