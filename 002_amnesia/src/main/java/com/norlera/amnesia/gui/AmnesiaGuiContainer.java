package com.norlera.amnesia.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * Container with no slots whose func_75145_c returns true for every player.
 */
public class AmnesiaGuiContainer extends Container {
	
	public AmnesiaGuiContainer(EntityPlayer player) {}

	@Override
	public boolean func_75145_c(EntityPlayer par1EntityPlayer) {
		return true;
	}
}
