package com.norlera.amnesia.torch;

import java.util.Random;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Takes the place of each host torch a player places. It gives less light, its TileEntityNewTorch
 * burns it out after TorchTime minutes, and once placed it cannot be got back.
 */
public class NewTorch extends BlockTorch implements ITileEntityProvider {

	public NewTorch(Material material)
	{
		// The host's torch sets its own material, the same one the caller passes.
		super();
		// Light 12, two below the host's torch.
		this.func_149715_a(0.8F);
		// The host torch's icon, so it looks like the torch it replaced.
		this.func_149658_d("torch_on");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// Each placed torch gets its own TileEntityNewTorch, which is what burns it out.
		return new TileEntityNewTorch();
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		// Drops nothing.
		return null;
	}
}
