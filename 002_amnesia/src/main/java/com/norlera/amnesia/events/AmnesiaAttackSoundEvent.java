/*
 * Plays a looping attack sound that follows one player. The constructor places the sound at the
 * player's position. Each tick moves it to the player's current coordinates. Once
 * TickHandler.chase becomes false, the sound marks itself finished, and func_147667_k then reports
 * that to the sound system.
 */
package com.norlera.amnesia.events;

import com.norlera.amnesia.handler.TickHandler;

import net.minecraft.client.audio.ITickableSound;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * contains the code for all the sounds played during an attack
 */

public class AmnesiaAttackSoundEvent extends PositionedSound implements ITickableSound
{
	protected boolean donePlaying = false;
	private EntityPlayer player;

	public AmnesiaAttackSoundEvent(ResourceLocation path, EntityPlayer player, float volume, float pitch)
	{
		super(path);
		// The music class stores its repeat argument in this same field, so true here makes the
		// attack sound loop until the chase ends instead of playing once.
		this.field_147659_g = true;
		this.player = player;
		this.field_147662_b = volume;
		this.field_147663_c = pitch;
		this.field_147660_d = (float)player.field_70165_t;
		this.field_147661_e = (float)player.field_70163_u;
		this.field_147658_f = (float)player.field_70161_v;
		this.field_147665_h = 0;
	}

	public AmnesiaAttackSoundEvent(String path, EntityPlayer player, float volume, float pitch)
	{
		this(new ResourceLocation(path), player, volume, pitch);
	}

	@Override
	public void func_73660_a()
	{
		this.field_147660_d = (float)player.field_70165_t;
		this.field_147661_e = (float)player.field_70163_u;
		this.field_147658_f = (float)player.field_70161_v;
		
		// donePlaying is never set back to false, so a sound ended this way stays ended even if a
		// chase starts again; a new instance is needed.
		if(!TickHandler.chase)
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
