/*
 * Block that opens the music box GUI through Amnesia.proxy on every click and keeps its
 * TileEntityMusicBox's isPowered flag in step with func_72864_z. Each change of that flag, and
 * removal of the block, sends a MusicBoxMessageHandler with the tile's track, volume, repeat and
 * isPowered to all through Amnesia.snw.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.pakets.MusicBoxMessageHandler;
import com.norlera.amnesia.tileentity.TileEntityMusicBox;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class MusicBox extends BlockContainer{

	public MusicBox(Material material) 
	{
		super(material);
        this.func_149647_a(Amnesia.custom);
		this.func_149711_c(0.2F);
		this.func_149658_d("amnesia:MusicBox");
	}
	
	@Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityplayer, int side, float hitX, float hitY, float hitZ)
    {
		// There is no side or item check here: every click opens the GUI and returns true.
		Amnesia.proxy.openMusicBoxGui(entityplayer, x, y, z);
        return true;
    }
	
	@Override
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
		// Only runs when world.field_72995_K is false, so flag changes and messages come from that
		// side alone.
		if(!world.field_72995_K)
		{
			TileEntityMusicBox musicbox = (TileEntityMusicBox) world.func_147438_o(x, y, z);
			// A message goes out only on a change of state: becoming powered while isPowered is
			// false sets it and sends once, and later updates while still powered send nothing.
			if(world.func_72864_z(x, y, z) && !musicbox.isPowered)
			{
				musicbox.isPowered = true;
				Amnesia.snw.sendToAll(new MusicBoxMessageHandler(x, y, z, musicbox.track, musicbox.volume, musicbox.repeat, musicbox.isPowered));
			}
			else if (!world.func_72864_z(x, y, z) && musicbox.isPowered)
			{
				musicbox.isPowered = false;
				Amnesia.snw.sendToAll(new MusicBoxMessageHandler(x, y, z, musicbox.track, musicbox.volume, musicbox.repeat, musicbox.isPowered));
			}
		}
    }
	
	@Override
    public void func_149725_f(World world, int x, int y, int z, int meta)
    {
		// Nothing is sent when the music box's tile entity is already gone.
		if(!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityMusicBox)
		{
			// The message carries the tile's current isPowered value unchanged, with the same
			// fields as the power-change messages.
			TileEntityMusicBox musicbox = (TileEntityMusicBox) world.func_147438_o(x, y, z);
			Amnesia.snw.sendToAll(new MusicBoxMessageHandler(x, y, z, musicbox.track, musicbox.volume, musicbox.repeat, musicbox.isPowered));
		}
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune)
    {
        // The Amnesia.MusicBox item is returned for every meta and fortune value.
        return Item.func_150898_a(Amnesia.MusicBox);
    }
    
	@Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityMusicBox();
    }
}
