/*
 * Client screen for a music box block: it edits the box's track, volume and repeat flag and
 * mirrors every change to the server. Init first checks whether a mod named "Amnesia MusicBox
 * Addon" is loaded; only then are the five buttons added and the settings drawn, and otherwise the
 * panel shows a warning. Each click changes the tile entity at (x, y, z) directly and then sends
 * all three values in a MusicBoxGuiMessageHandler.
 */
package com.norlera.amnesia.gui;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.pakets.MusicBoxGuiMessageHandler;
import com.norlera.amnesia.tileentity.TileEntityMusicBox;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class MusicBoxGui extends GuiScreen
{
	int x, y, z;
	
	public int xSize = 176;
	public int ySize = 88;
	
	/**
	 * Decided in init from the loaded mod list and read by draw; it also decides whether any
	 * buttons exist, so the action handler is only reached when it is true.
	 */
	private boolean isInstalled = false;
	
	
	public MusicBoxGui(EntityPlayer player)
	{
		
	}
	
	public MusicBoxGui(EntityPlayer player, int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public void func_73863_a(int x, int y, float partialTicks)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("amnesia", "textures/gui/MusicBox.png"));
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		func_73729_b(posX, posY , 0, 0, xSize, ySize);
		
		if (isInstalled)
		{
			// The tile entity is looked up again each frame, so values changed by clicks show at
			// once. Indexing music by track relies on the action handler keeping track between 0
			// and music.length - 1.
			TileEntityMusicBox musicbox = (TileEntityMusicBox)Minecraft.func_71410_x().field_71441_e.func_147438_o(this.x, this.y, this.z);
			this.field_146289_q.func_78276_b(EnumChatFormatting.GREEN+"Select a track to play:", posX + 31, posY + 6, 0);
			this.field_146289_q.func_78276_b(EnumChatFormatting.GREEN + "" + musicbox.track, posX + 25, posY + 24, 0);
			this.field_146289_q.func_78276_b(EnumChatFormatting.GREEN + musicbox.music[musicbox.track].toString(), posX + 60, posY + 24, 0);
			this.field_146289_q.func_78276_b(EnumChatFormatting.GREEN + "" + musicbox.volume, posX + 25, posY + 44, 0);
			this.field_146289_q.func_78276_b(EnumChatFormatting.GREEN + "Can repeat: " + musicbox.repeat, posX + 12, posY + 60, 0);
			this.field_146289_q.func_78276_b(EnumChatFormatting.RED + "Apply a redstone signal!", posX + 27, posY + 75, 0);
			
		}
		else
		{
			this.field_146289_q.func_78276_b(EnumChatFormatting.RED+"MusicBox addon isn't installed!", posX + 13, posY + 40, 0);
		}
		
		super.func_73863_a(x, y, partialTicks);
	}
	
	public void func_73866_w_()
	{
		
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		
		// The scan stops at the first mod whose trimmed name matches; with no match, or an empty
		// list, isInstalled ends false.
		for (Iterator modsIT = Loader.instance().getModList().iterator(); modsIT.hasNext();)
        {
            ModContainer modc = (ModContainer)modsIT.next();
            if("Amnesia MusicBox Addon".equals(modc.getName().trim()))
            {
            	isInstalled = true;
            	break;
            }
            else
            {
            	isInstalled = false;
            }
        }
		
		if (isInstalled)
		{
			// Ids 0 and 1 step the track, 2 and 3 the volume, and 4 flips repeat; the handler
			// tells them apart only by id.
			field_146292_n.add(new GuiButton(0, posX + 45, posY + 23, 12, 10, ">"));
			field_146292_n.add(new GuiButton(1, posX + 12, posY + 23, 12, 10, "<"));
			field_146292_n.add(new GuiButton(2, posX + 45, posY + 43, 12, 10, ">"));
			field_146292_n.add(new GuiButton(3, posX + 12, posY + 43, 12, 10, "<"));
			field_146292_n.add(new GuiButton(4, posX + 105, posY + 58, 38, 12, "Toggle"));
		}
		
		super.func_73866_w_();
	}
	
	public boolean func_73868_f()
	{
		return false;
	}
	
	public void func_146284_a(GuiButton button)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		World world = mc.field_71441_e;
		TileEntityMusicBox musicbox = (TileEntityMusicBox)world.func_147438_o(this.x, this.y, this.z);
		
		if (button.field_146127_k == 0)
		{
			// A step is applied only below the last index and then clamped: with 25 tracks and
			// track 20, shift gives 30, which the check below lowers to 24.
			if (musicbox.track < musicbox.music.length - 1)
			{
				// holding left shift skips ten tracks
				if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
				{
					musicbox.track = musicbox.track + 10;
				}
				else
				{
					musicbox.track++;
				}
			}
			if (musicbox.track > musicbox.music.length - 1)
			{
				musicbox.track = musicbox.music.length - 1;
			}
			// Every button sends the full set of track, volume and repeat, not just the value it
			// changed.
			Amnesia.snw.sendToServer(new MusicBoxGuiMessageHandler(x, y, z, musicbox.track, musicbox.volume, musicbox.repeat));
		}
		if (button.field_146127_k == 1)
		{
			// The same clamp at the low end: track 4 with shift gives -6, which becomes 0.
			if (musicbox.track > 0)
			{
				if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
				{
					musicbox.track = musicbox.track - 10;
				}
				else
				{
					musicbox.track--;
				}
			}
			if (musicbox.track < 0)
			{
				musicbox.track = 0;
			}
			Amnesia.snw.sendToServer(new MusicBoxGuiMessageHandler(x, y, z, musicbox.track, musicbox.volume, musicbox.repeat));
		}
		if (button.field_146127_k == 2)
		{
			// Volume moves in steps of 10 and is raised only while below 100, so starting from a
			// multiple of 10 it stays between 0 and 100.
			if (musicbox.volume < 100)
			{
				musicbox.volume = musicbox.volume + 10;
			}
			Amnesia.snw.sendToServer(new MusicBoxGuiMessageHandler(x, y, z, musicbox.track, musicbox.volume, musicbox.repeat));
		}
		if (button.field_146127_k == 3)
		{
			if (musicbox.volume > 0)
			{
				musicbox.volume = musicbox.volume - 10;
			}
			Amnesia.snw.sendToServer(new MusicBoxGuiMessageHandler(x, y, z, musicbox.track, musicbox.volume, musicbox.repeat));
		}
		// Flips repeat and sends it like the other buttons.
		if (button.field_146127_k == 4)
		{
			if (musicbox.repeat)
			{
				musicbox.repeat = false;
			}
			else
			{
				musicbox.repeat = true;
			}
			Amnesia.snw.sendToServer(new MusicBoxGuiMessageHandler(x, y, z, musicbox.track, musicbox.volume, musicbox.repeat));
		}
		
	}
	
	
	
}
