/*
 * Tile entity with no stored state that opts out of per-tick updates.
 */
package com.norlera.amnesia.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityOil extends TileEntity {

	public boolean canUpdate(){
		return false;
	}

}
