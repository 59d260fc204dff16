/*
 * Defines the unlit hanging lantern, which needs support from the block above and is lit by using
 * it with a tinderbox. On use it checks the inventory for a tinderbox, takes one outside creative
 * mode and swaps in rooflanternOn; with no tinderbox the use fails. Support is re-checked on
 * neighbour changes and on ticks, and when it is gone the block drops itself and clears. Breaking
 * also drops the block's own item, and each placed block gets a TileEntityRoofLantern.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.render.TileEntityRoofLantern;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStairs;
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
import net.minecraftforge.common.util.ForgeDirection;

public class RoofLanternOff extends BlockContainer
{
    public RoofLanternOff(Material material)
    {
        super(material);     
        func_149711_c(0.2F);
        func_149672_a(field_149777_j);
        func_149647_a(Amnesia.custom);
        // The box fills the full height from 0 to 1 and spans 0.3 to 0.7 in x and z, reaching up
        // to the block it hangs from.
        func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 1F, 0.7F);
        func_149658_d("fluffy:RoofLanternOff");
    }
  
    @Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xx, float yy, float zz)
    {
        // The use fails only outside creative mode with no tinderbox in the inventory; creative
        // players light it without one.
        if (!player.field_71075_bZ.field_75098_d && !player.field_71071_by.func_146028_b(Item.func_150898_a(Amnesia.tinderbox)))
        {
            return false;
        }
        else
        {
            if (!player.field_71075_bZ.field_75098_d)
            {
                // One tinderbox is consumed before the swap.
                player.field_71071_by.func_146026_a(Item.func_150898_a(Amnesia.tinderbox));
            }

            // No state is copied to the lit block, unlike the fuel carried between the floor
            // lantern's forms.
            world.func_147449_b(x, y, z, Amnesia.rooflanternOn);
            world.func_72956_a(player, "fluffy:Candle", 0.7F, 1);
            return true;
        }
    }
 
    @Override
	public AxisAlignedBB func_149668_a(World world, int i, int j, int k)
    {
        return null;
    }

    public boolean func_149718_j(World worldIn, int x, int y, int z)
    {
        return this.func_149742_c(worldIn, x, y, z);
    }

    public boolean func_149742_c(World world, int x, int y, int z)
    {    
        // Only support from above counts here: a solid underside on the block above, or one of the
        // blocks checked below. A floor under the lantern does not hold it.
        if (world.isSideSolid(x, y + 1, z,  ForgeDirection.DOWN ))
        { 
        	return true;
        }	else {	
            Block block = world.func_147439_a(x, y+1, z);
            
            if (block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U))
            {
            	// For the two listed blocks, hanging is allowed only when metadata bit 8 is clear:
            	// metadata 1 passes and 9 fails.
            	return (world.func_72805_g(x, y+1, z) & 8) == 0;
            }
            else
            if (block instanceof BlockStairs)
            {
            	// Stairs allow hanging only when bit 4 is clear: metadata 2 passes and 6 fails.
            	return (world.func_72805_g(x, y+1,z) & 4) == 0;            	
            }
        	else
        		
            if (block instanceof BlockFence)
            {
            	return true;
            }
            
       else
        		return block instanceof BlockStairs;
        	}
    }    

    @Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
    {
        super.func_149695_a(world, x, y, z, block);
        this.checkFlowerChange(world, x, y, z);
    }

    @Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        this.checkFlowerChange(world, x, y, z);
    }

    protected final void checkFlowerChange(World world, int i, int j, int k)
    {
        // With no support the block drops one of itself at the centre and then clears.
        if (!this.func_149718_j(world, i, j, k))
        {
        	ItemStack is = new ItemStack(Amnesia.rooflanternOff);
        	world.func_72838_d(new EntityItem(world, i + 0.5D, j + 0.5D, k + 0.5D, is));
            world.func_147449_b(i, j, k, Blocks.field_150350_a);
        }
    }
    
    @Override
	public int func_149645_b() {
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
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
    {
        return new ItemStack(Amnesia.rooflanternOff);
    }
    
    @Override
	public Item func_149650_a(int p_149650_1_, Random rand, int p_149650_2_) {
		// Breaking drops this block's own item, matching the pick-block result and the
		// support-loss drop.
		return Item.func_150898_a(Amnesia.rooflanternOff);
	}
 
	@Override
	public TileEntity func_149915_a(World world, int metadata)
    {
        // Each placed block gets a fresh TileEntityRoofLantern.
        return new TileEntityRoofLantern();
    }
}
