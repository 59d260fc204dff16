/*
 * Defines the lit hanging lantern, the counterpart of RoofLanternOff, which gives light and smoke.
 * Using it while not sneaking swaps it back to rooflanternOff with a fizz sound, and no tinderbox
 * is returned. Sneaking leaves it alone. Support from the block above follows the same rules as
 * the unlit form, and losing it drops a lit rooflanternOn item and clears the block. Breaking
 * drops the lit block's own item as well.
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

public class RoofLanternOn extends BlockContainer
{
    public RoofLanternOn(Material material)
    {
        super(material);     
        func_149711_c(0.2F);
        func_149672_a(field_149777_j);
        // The light value 0.9 is scaled by 15 and truncated, giving light level 13.
        func_149715_a(0.9F);
        func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 1F, 0.7F);
        func_149658_d("fluffy:RoofLanternOn");

    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xx, float yy, float zz)
    {
        // Sneaking gives false and leaves the lantern lit; any other use, whatever is held, puts
        // it out.
        if ((player.func_71045_bC() == null) && player.func_71045_bC() != null || player.func_70093_af())
        {
        	return false;
        } else {
            // Putting it out needs nothing in hand and returns nothing to the player.
            world.func_147449_b(x, y, z, Amnesia.rooflanternOff);
            world.func_72956_a(player, "random.fizz", 0.4F, 2);
            return true;
        }        
    }

    @Override
	public AxisAlignedBB func_149668_a(World world, int i, int j, int k)
    {
        return null;
    }

    @Override
	public void func_149734_b(World world, int x, int y, int z, Random random)
    {    		            
			world.func_72805_g(x, y, z);

			double smokeX = x + 0.5F;
            // The smoke sits at y+0.9, near the top of the full-height box, centred in x and z.
            double smokeY = y + 0.9F;
            double smokeZ = z + 0.5F;

            world.func_72869_a("smoke", smokeX, smokeY, smokeZ, 0.0D, 0.0D, 0.0D);
    } 
    
    public boolean func_149718_j(World worldIn, int x, int y, int z)
    {
        return this.func_149742_c(worldIn, x, y, z);
    }

    public boolean func_149742_c(World world, int x, int y, int z)
    {    
        // A solid underside on the block above is enough on its own; a floor below does not count.
        if (world.isSideSolid(x, y + 1, z,  ForgeDirection.DOWN ))
        { 
        	return true;
        }	else {	
            Block block = world.func_147439_a(x, y+1, z);
            
            if (block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U))
            {
            	// For the two listed blocks, hanging is allowed only when metadata bit 8 is clear:
            	// 1 passes and 9 fails.
            	return (world.func_72805_g(x, y+1, z) & 8) == 0;
            }
            else
            if (block instanceof BlockStairs)
            {
            	// Stairs allow hanging only when bit 4 is clear: 2 passes and 6 fails.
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
        // Neighbour changes and ticks both re-check support through checkFlowerChange.
        this.checkFlowerChange(world, x, y, z);
    }

    @Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        this.checkFlowerChange(world, x, y, z);
    }

    protected final void checkFlowerChange(World world, int i, int j, int k)
    {
        if (!this.func_149718_j(world, i, j, k))
        {
        	// The drop is the lit block's item, so the lantern comes back lit rather than in its
        	// unlit form.
        	ItemStack is = new ItemStack(Amnesia.rooflanternOn);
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
        return new ItemStack(Amnesia.rooflanternOn);
    }
    
    @Override
	public Item func_149650_a(int p_149650_1_, Random rand, int p_149650_2_) {
		// Breaking drops the lit item too, the same as the pick-block and support-loss paths.
		return Item.func_150898_a(Amnesia.rooflanternOn);
	}
    
	@Override
	public TileEntity func_149915_a(World world, int metadata)
    {
        // Each placed block gets a fresh TileEntityRoofLantern.
        return new TileEntityRoofLantern();
    }
    
	
	
}
