/*
 * A lit candleholder block that stands only on a block with a solid top, has no collision box and
 * shows a flame particle. A click without sneaking, whatever is held, swaps it for the unlit
 * candleholder block and keeps its facing metadata. A sneaking click with an empty hand removes it
 * and puts the lit candleholder item into the held slot. Neighbour changes and block ticks both
 * run checkFlowerChange, which drops the item and clears the block once the support below is gone.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.tileentity.TileEntityCandleholder;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class BlockCandleholderOn extends BlockContainer
{
    public BlockCandleholderOn(Material par1Material)
    {
        super(par1Material);
        func_149711_c(0.2F);
        func_149672_a(Block.field_149777_j);
        func_149676_a(0.3F,0, 0.3F, 0.7F, 0.3F, 0.7F);
        this.func_149658_d("amnesia:CandleholderOn");
    }

	public boolean func_149727_a(World par1World, int x, int y, int z, EntityPlayer player, int par6, float par7, float par8, float par9)
	{
		int meta = par1World.func_72805_g(x, y, z);
		
		// This branch is entered whenever the player sneaks; only an empty hand then picks the
		// block up, and sneaking while holding an item returns false.
		if ((player.func_71045_bC() == null) && (player.func_71045_bC() != null) || player.func_70093_af())
		{
			if ((player.func_71045_bC() == null) && player.func_70093_af())
			{
				par1World.func_147449_b(x, y, z, Blocks.field_150350_a);
				par1World.func_72956_a(player, "amnesia:GeneralPickup", 1.0F, 1.1f);
				// The selected slot is known to be empty here, so the new stack fills it rather
				// than replacing an item.
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.CandleholderOn));
				return true;
			}
			else
			return false;
		}

		else
		{
			// Replacing the block resets its metadata, so the facing read at the start is written
			// back on the next line.
			par1World.func_147449_b(x, y, z,Amnesia.CandleholderOffBlock);
			par1World.func_72921_c(x, y, z, meta, 2);
		    par1World.func_72908_a(x,y,z,"random.fizz",0.4f,2.0f);
			return true;
		}
		

	}
	public void func_149689_a(World par1World, int x, int y, int z, EntityLivingBase player, ItemStack par6ItemStack)
	{
		// Metadata 1-4 stores the facing the candleholder was placed with
		int rotation = MathHelper.func_76128_c((player.field_70177_z * 4.0f / 360.0f) + 0.5D) & 3;

		// For example, yaw 90 gives floor(1.5)=1, stored as 2, and yaw -90 gives floor(-0.5)=-1,
		// which & 3 turns into 3, stored as 4; each branch writes rotation+1.
		if (rotation == 0)
		{
			par1World.func_72921_c(x, y, z, (rotation+1), 2);
		}

		if (rotation == 1)
		{
			par1World.func_72921_c(x, y, z, (rotation+1), 2);
		}

		if (rotation == 2)
		{
			par1World.func_72921_c(x, y, z, (rotation+1), 2);
		}

		if (rotation == 3)
		{
			par1World.func_72921_c(x, y, z, (rotation+1), 2);
		}
	}

	@Override
    public AxisAlignedBB func_149668_a(World par1World, int par2, int par3, int par4)
    {
        // With no collision box, entities pass through the candleholder.
        return null;
    }
	
	public void func_149734_b(World world, int x, int y, int z, Random par5Random)
    {
        world.func_72805_g(x,y,z);
        // The flame sits at the horizontal centre, 0.48 of a block above the base, with zero
        // velocity.
        double flameX = x + 0.5F;
        double flameY = y + 0.48F;
        double flameZ = z + 0.5F;
        world.func_72869_a("flame", flameX, flameY, flameZ, 0.0D, 0.0D, 0.0D);
    }
	
	@Override
	public boolean func_149718_j(World par1World, int par2, int par3, int par4)
    {
        return this.func_149742_c(par1World, par2, par3, par4);
    }
		
	public boolean func_149742_c(World world, int i, int j, int k)
	   {
	      // Only a solid top directly below counts as support, so the candleholder cannot hang
	      // from a block above.
	      return World.func_147466_a(world, i, j - 1, k);
	   }

	@Override
	public void func_149695_a(World par1World, int par2, int par3, int par4, Block par5)
	{
		super.func_149695_a(par1World, par2, par3, par4, par5);
		this.checkFlowerChange(par1World, par2, par3, par4);
	}
	@Override
	public void func_149674_a(World par1World, int par2, int par3, int par4, Random par5Random)
	{
		this.checkFlowerChange(par1World, par2, par3, par4);
	}
	// Drops the candleholder as an item once it can no longer stay here
	protected final void checkFlowerChange(World par1World, int par2, int par3, int par4)
	{
		if (!this.func_149718_j(par1World, par2, par3, par4))
		{
			ItemStack is= new ItemStack(Amnesia.CandleholderOn);
			// The item is spawned here because the drop item is null, so clearing the block drops
			// nothing by itself.
			par1World.func_72838_d(new EntityItem(par1World, par2 + 0.5D, par3 + 0.5D, par4 + 0.5D, is));
			par1World.func_147449_b(par2, par3, par4, Blocks.field_150350_a);
		}
	}
	public int func_149645_b()
	{
		return -2;
	}

	@Override
    public boolean func_149662_c()
    {
        return false;
    }

    public boolean func_149686_d()
    {
        return false;
    }
    
    public ItemStack getPickBlock(MovingObjectPosition target, World par1World, int x, int y, int z)
    {
    	return new ItemStack(Amnesia.CandleholderOn);
    }

    @Override
    public Item func_149650_a(int par1, Random par2Random, int par3)
    {
        return null;
    }
	
	@Override
	public TileEntity func_149915_a(World world, int blockMeta)
	{
		return new TileEntityCandleholder();
	}

}
