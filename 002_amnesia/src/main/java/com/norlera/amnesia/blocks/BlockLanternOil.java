/*
 * A small block of lantern oil that rests on a block with a solid top and has no collision box.
 * Any click removes it and gives the player one LanternOil item, dropping that item at the block
 * when the inventory has no room. When the support below disappears, checkFlowerChange spawns the
 * item and clears the block.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.tileentity.TileEntityOil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class BlockLanternOil extends BlockContainer
{
    public BlockLanternOil(Material mat)
    {
        super(mat);
        func_149711_c(0.1F);
        func_149672_a(field_149778_k);
        this.func_149658_d("amnesia:LanternOil");
        // The box is 0.4 wide on each horizontal axis, centred in the block, and half a block
        // tall.
        func_149676_a(0.3F, 0, 0.3F, 0.7F, 0.5F, 0.7F);
    }

	public boolean func_149727_a(World par1World, int x, int y, int z, EntityPlayer player, int par6, float par7, float par8, float par9)
	{
		// Any click picks it up, whatever is held and whether sneaking or not. The block is
		// removed before the item is added; an item the inventory has no room for drops here.
		par1World.func_147449_b(x, y, z, Blocks.field_150350_a);
		ItemStack oil = new ItemStack(Amnesia.LanternOil,1);
		// An item that does not fit in the inventory is spawned as an entity only when the world
		// is not remote.
		if (!player.field_71071_by.func_70441_a(oil) && !par1World.field_72995_K)
			par1World.func_72838_d(new EntityItem(par1World, x + 0.5D, y + 0.5D, z + 0.5D, oil));
		par1World.func_72956_a(player, "amnesia:GeneralPickup", 0.8F, 1.0f);
					
		return true;

	}
	@Override
    public AxisAlignedBB func_149668_a(World par1World, int par2, int par3, int par4)
    {
        return null;
    }
	@Override
	public boolean func_149718_j(World par1World, int par2, int par3, int par4)
    {
        return this.func_149742_c(par1World, par2, par3, par4);
    }
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
   {
      // Only a solid top directly below supports the oil.
      return World.func_147466_a(world, x, y - 1, z);
   }
	@Override
	public void func_149695_a(World par1World, int par2, int par3, int par4, Block par5)
	{
		super.func_149695_a(par1World, par2, par3, par4, par5);
		// Support is checked again after the base neighbour handling; the tick hook below runs the
		// same check.
		this.checkFlowerChange(par1World, par2, par3, par4);
	}

	@Override
	public void func_149674_a(World par1World, int par2, int par3, int par4, Random par5Random)
	{
		this.checkFlowerChange(par1World, par2, par3, par4);
	}
	// Drops the oil as an item once it can no longer stay here
	protected final void checkFlowerChange(World par1World, int par2, int par3, int par4)
	{
		if (!this.func_149718_j(par1World, par2, par3, par4))
		{
			ItemStack is= new ItemStack(Amnesia.LanternOil);
			par1World.func_72838_d(new EntityItem(par1World, par2 + 0.5D, par3 + 0.5D, par4 + 0.5D, is));
			par1World.func_147449_b(par2, par3, par4, Blocks.field_150350_a);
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
	
    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World par1World, int x, int y, int z)
    {
    	return new ItemStack(Amnesia.LanternOil);
    }

    @Override
    public Item func_149650_a(int par1, Random par2Random, int par3)
    {
        // Breaking drops nothing, so the oil leaves as an item only through the click handler or
        // checkFlowerChange.
        return null;
    }
	
	@Override
	public TileEntity func_149915_a(World world, int blockMeta)
	{
		return new TileEntityOil();
	}
	
}
