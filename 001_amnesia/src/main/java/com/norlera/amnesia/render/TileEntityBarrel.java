/*
 * Keeps a barrel's integer oil level in its tag compound, writing and reading it under the key
 * "BarrelDamage", so both methods must use the same key.
 */
package com.norlera.amnesia.render;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBarrel extends TileEntity {

	public int barrelOilLevel = 0;


	@Override
	public void func_145841_b(NBTTagCompound theTag) {
		super.func_145841_b(theTag);
		theTag.func_74768_a("BarrelDamage", this.barrelOilLevel);
	}

	@Override
	public void func_145839_a(NBTTagCompound theTag) {
		super.func_145839_a(theTag);
		this.barrelOilLevel = theTag.func_74762_e("BarrelDamage");
	}
}
