/*
 * A lit chandelier that hangs under a supporting block, shows four flame particles and becomes
 * Amnesia.ChandelierUnlit when right-clicked. Support is rechecked on neighbour changes and on
 * ticks through checkFlowerChange. When support is lost, checkFlowerChange drops the block and
 * replaces it with Blocks.field_150350_a. It has no collision box, drops its own item, and
 * func_149915_a returns a new TileEntityChandelier.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.tileentity.TileEntityChandelier;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class ChandelierLit extends BlockContainer
{
	public ChandelierLit(Material material)
	{
		super(material);
		this.func_149711_c(0.2F);
		this.func_149715_a(1.0F);
		// The bounds start at y 0.1, leaving a 0.1 gap at the bottom of the cell.
		this.func_149676_a(0F, 0.1F, 0F, 1F, 1F, 1F);
		this.func_149672_a(field_149777_j);
		func_149658_d("amnesia:" + "ChandelierLit");
	}
	/**
	 * Every click swaps in the unlit block at the same position, plays a fizz and returns true.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int par6, float par7, float par8, float par9)
	{
		if (entityPlayer.func_71045_bC() != null)
			if (entityPlayer.func_71045_bC() == null)
				return false;
		world.func_147449_b(x, y, z, Amnesia.ChandelierUnlit);
		world.func_72908_a(x, y, z, "random.fizz", 0.8F, 2F);
		return true;
	}
	/**
	 * The four flames sit at height 0.75 and 0.1 in from each face, on the block's centre lines,
	 * with zero velocity.
	 */
	@Override
	public void func_149734_b(World world, int x, int y, int z, Random random)
	{
		double center = 0.5D;
		double offsetX = 0.0D;
		double offsetY = 0.0D;
		double offsetZ = 0.0D;
		world.func_72805_g(x, y, z);
		double baseX = x + 0.0F + offsetX;
		double baseY = y + 0.0F + offsetY;
		double baseZ = z + 0.0F + offsetZ;
		// one flame toward each side of the block
		world.func_72869_a("flame", baseX + center, baseY + 0.75D, baseZ + 0.9D, 0.0D, 0.0D, 0.0D);
		world.func_72869_a("flame", baseX + center, baseY + 0.75D, baseZ + 0.1D, 0.0D, 0.0D, 0.0D);
		world.func_72869_a("flame", baseX + 0.9D, baseY + 0.75D, baseZ + center, 0.0D, 0.0D, 0.0D);
		world.func_72869_a("flame", baseX + 0.1D, baseY + 0.75D, baseZ + center, 0.0D, 0.0D, 0.0D);
	}
	/**
	 * Returns null, so no box is given for collision.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}
	/**
	 * Staying and placing use the same support rule in func_149742_c.
	 */
	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		return func_149742_c(world, x, y, z);
	}
	/**
	 * Support comes from the block above. It can be any block with a solid down-facing side,
	 * Blocks.field_150376_bx or Blocks.field_150333_U with bit 8 clear, stairs with bit 4 clear,
	 * or any fence. For example, stairs with meta 5 fail, since 5 & 4 = 4.
	 */
	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		if (world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN))
			return true;
		Block block = world.func_147439_a(x, y + 1, z);
		if ((block.equals(Blocks.field_150376_bx)) || (block.equals(Blocks.field_150333_U)))
		{
			int meta = world.func_72805_g(x, y + 1, z);
			return (meta & 0x8) == 0;
		}
		if ((block instanceof BlockStairs))
		{
			int meta = world.func_72805_g(x, y + 1, z);
			return (meta & 0x4) == 0;
		}
		if ((block instanceof BlockFence))
			return true;
		return (block instanceof BlockStairs);
	}
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block par5)
	{
		super.func_149695_a(world, x, y, z, par5);
		checkFlowerChange(world, x, y, z);
	}
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		checkFlowerChange(world, x, y, z);
	}
	/**
	 * Runs from both func_149695_a and func_149674_a. The metadata is read for the drop before the
	 * block is replaced, so the drop sees the old value.
	 */
	protected final void checkFlowerChange(World world, int x, int y, int z)
	{
		if (!func_149718_j(world, x, y, z))
		{
			func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147449_b(x, y, z, Blocks.field_150350_a);
		}
	}
	@Override
	public int func_149645_b()
	{
		return -2;
	}
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	/**
	 * Drops the item form of ChandelierLit itself.
	 */
	@Override
	public Item func_149650_a(int par1, Random par2Random, int par3)
	{
		return Item.func_150898_a(Amnesia.ChandelierLit);
	}
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityChandelier();
	}
}
