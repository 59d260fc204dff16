/*
 * Holds a barrel's oil level as an integer, saved to and restored from the tile's tag. The tile
 * opts out of per-tick updates.
 */
package com.norlera.amnesia.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBarrel extends TileEntity {

	public int barrelOilLevel = 0;



	@Override
	public void func_145841_b(NBTTagCompound tag){
		super.func_145841_b(tag);
		tag.func_74768_a("Amnesia.Barrel", barrelOilLevel);

	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		// A tag without this key reads as 0, so the barrel then loads empty.
		barrelOilLevel = tag.func_74762_e("Amnesia.Barrel");
	}


	@Override
	public boolean canUpdate(){
		return false;
	}

}
