package com.norlera.amnesia.blocks;

import com.norlera.amnesia.tileentity.TileEntityDoor;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Base of the mod's doors. The host's door does the two halves, opening and redstone; this adds a
 * TileEntityDoor to each half, which holds the lock state and which every caller casts to.
 */
public class AmnesiaBlockDoor extends BlockDoor implements ITileEntityProvider {

	public AmnesiaBlockDoor(Material material) {
		super(material);
	}

	/**
	 * Each half of the door gets its own TileEntityDoor, whatever its metadata.
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityDoor();
	}
}
