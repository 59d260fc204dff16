/*
 * Background music that stays attached to a player. Each new instance records its path, volume and
 * repeat flag in the static last* fields. Every tick the sound moves to the player's coordinates
 * and ends when a chase starts, when the player's music-playing flag is false, or when the
 * player's field_70128_L is set. An instance built with other set to true, on the first tick that
 * stop condition holds, sets the music-playing flag back to true and clears other instead of
 * ending.
 */
package com.norlera.amnesia.events;

import com.norlera.amnesia.handler.ExtendedPlayerPropertiesHandler;
import com.norlera.amnesia.handler.TickHandler;

import net.minecraft.client.audio.ITickableSound;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * contains all the code for the music
 */

public class AmnesiaMusicEvent extends PositionedSound implements ITickableSound
{
	protected boolean donePlaying = false;
	private EntityPlayer player;
	public boolean other;
	
	//settings of the last music played
	public static ResourceLocation lastmusic;
	public static float lastvolume;
	public static boolean lastrepeat;

	public AmnesiaMusicEvent(ResourceLocation path, EntityPlayer player, float volume, float pitch, boolean repeat, boolean other)
	{
		super(path);
		
		this.player = player;
		this.field_147662_b = volume;
		this.field_147663_c = pitch;
		// Unlike the attack and search sounds, looping here is left to the caller.
		this.field_147659_g = repeat;
		this.field_147660_d = (float)player.field_70165_t;
		this.field_147661_e = (float)player.field_70163_u;
		this.field_147658_f = (float)player.field_70161_v;
		this.field_147665_h = 0;
		this.other = other;
		
		//setting variables
		lastmusic = path;
		lastvolume = volume;
		lastrepeat = repeat;
	}

	public AmnesiaMusicEvent(String path, EntityPlayer player, float volume, float pitch, boolean repeat, boolean other)
	{
		this(new ResourceLocation(path), player, volume, pitch, repeat, other);
	}

	@Override
	public void func_73660_a()
	{
		//making sure the music stays on the player
		this.field_147660_d = (float)player.field_70165_t;
		this.field_147661_e = (float)player.field_70163_u;
		this.field_147658_f = (float)player.field_70161_v;
		
		if(player != null)
		{
			// With other true, the first check below is skipped on this tick and other is cleared
			// only afterwards. So an "other" instance survives one stop condition and ends on a
			// later tick where the condition still holds, for example a chase that is still
			// running.
			if((TickHandler.chase) || (!ExtendedPlayerPropertiesHandler.get(player).isMusicPlaying()))
			{
				if(other == false)
				{
					donePlaying = true;
				}
				
				if(other)
				{
					ExtendedPlayerPropertiesHandler.get(player).setMusicPlaying(true);
					other = false;
				}
			}
			
			if (player.field_70128_L)
			{
				donePlaying = true;
			}
		}
	}

	@Override
	public boolean func_147667_k()
	{
		return this.donePlaying;
	}
}
