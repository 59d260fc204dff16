package com.norlera.amnesia.torch;

import com.norlera.amnesia.Amnesia;

import java.util.Random;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Torch placed like the host's one, but dimmer; its tile entity burns it out after torchtime
 * minutes, and it drops nothing.
 */
public class NewTorch extends BlockTorch implements ITileEntityProvider
	{
	
	// The host's torch is already built of this material, so it is not passed on.
	public NewTorch(Material material)
		{
		super();
		// Level 12, below the host's torch.
		this.func_149715_a(0.8F);
		this.func_149647_a(Amnesia.custom);
		this.func_149658_d("fluffy:NewTorch");
		}
	
	/**
	 * The placed torch's tile entity is cast straight to TileEntityNewTorch, and the stack's time
	 * is read only when the stack carries a tag.
	 */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
		{
		// A burn time kept on the stack goes to the placed torch; an untagged stack leaves the
		// full time, without a tag being written onto it.
		if(stack.func_77942_o())
			{
			((TileEntityNewTorch) world.func_147438_o(x, y, z)).time = ItemBlockNewTorch.getBurnTime(stack);
			}
		}
	
	/**
	 * A new torch drops no item, whether it burns out or is broken.
	 */
	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
		{
		return null;
		}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
		{
		// Each placed torch gets its own tile entity, which counts down its burn time.
		return new TileEntityNewTorch();
		}
	}
