/*
 * Defines the lit floor lantern, which either stands on a solid-topped block or hangs under a
 * supporting block, and keeps its fuel in a TileEntityLantern. Using it with lanternoil refuels it
 * up to a cap. Sneaking with an empty hand picks it up as a lanternonItem that carries its oil
 * level. Any other use swaps it for the unlit lanternOff block and carries over the facing
 * metadata and the oil. Placement stores a facing taken from the placer's yaw, and loss of support
 * drops a lanternoffItem that holds the oil level.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemLanternoff;
import com.norlera.amnesia.items.ItemLanternon;
import com.norlera.amnesia.render.TileEntityLantern;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class LanternOn extends BlockContainer
{
    public LanternOn(Material material)
    {
        super(material);              
        func_149711_c(0.5F);
        func_149672_a(Block.field_149777_j);
        func_149658_d("fluffy:LanternOn");
    }
    
    @Override
    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 vec3d, Vec3 vec3d1)
    {
        world.func_72805_g(x, y, z);
        // These are the hanging defaults: the box runs from 0.42 up to the top of the cell.
        float movebox1 = 0.42F;
        float movebox2 = 1;
        // Standing on a block: box sits low; otherwise hanging from above
       if (World.func_147466_a(world, x, y - 1, z))
        {
        		movebox1 = 0;
           		movebox2 = 0.6F;
        	}
       // The bounds live on the single shared block object, so they are set again right before
       // each ray trace: a standing lantern traces from 0 to 0.6, a hanging one from 0.42 to 1.
       this.func_149676_a(0.3F, movebox1, 0.3F, 0.7F, movebox2, 0.7F);

        return super.func_149731_a(world, x, y, z, vec3d, vec3d1);
    }
    
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xx, float yy, float zz)
    {
    	// The metadata is read up front so the facing can be copied onto the unlit block in the
    	// last branch.
    	int meta = world.func_72805_g(x, y, z);

        if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.lanternoil)
        {
			// The lantern takes fuel only while it is below the cap of lanternFuelCapacity times
			// 60.
			if (((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel < Amnesia.lanternFuelCapacity * 60)
			{
        	((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel += (Amnesia.fuelMinutesPerBottle * 60);
        	
        	// Example with a capacity of 10 and 3 minutes per bottle: the cap is 600, so a level
        	// of 500 rises to 680 and is clamped back to 600. A level of 600 is refused before
        	// this point.
        	if (((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel >= Amnesia.lanternFuelCapacity * 60)
    		{
    			((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel = Amnesia.lanternFuelCapacity * 60;
    		}

            world.func_72956_a(player, "fluffy:Lanternfuel", 0.6F, 1);

            // Outside creative mode one bottle is taken from the held stack, which is changed in
            // place.
            if (!player.field_71075_bZ.field_75098_d)
            {
            	ItemStack consumeoil = player.func_71045_bC();
            	consumeoil.field_77994_a--;
            }   
			} else if (!world.field_72995_K) {
				player.func_145747_a(new ChatComponentText("Lantern is full!"));
			}
            return true;
        }

        else

        if ((player.func_71045_bC() == null) && player.func_71045_bC() != null || player.func_70093_af())
        {
            // Entered while sneaking. A sneaking player who holds something other than lanternoil
            // gets false, and nothing changes.
            if (player.func_71045_bC() == null && player.func_70093_af())
            {
            	world.func_72956_a(player, "fluffy:Candlepick", 0.6F, 1);
            	// The empty current slot receives a new lanternonItem, which becomes the held
            	// stack. The oil level is written into it before the block and its tile entity are
            	// cleared.
            	player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.lanternonItem, 1));
                ItemLanternon.setOilLevel(player.func_71045_bC(), ((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel);
               world.func_147449_b(x, y, z, Blocks.field_150350_a);
                   return true;
            }
        	return false;
        }
        
        else
        {
            // The oil level is read before the swap because replacing the block replaces its tile
            // entity. After the swap, the facing metadata (with flag 2) and the saved level are
            // written onto the new lanternOff block.
            int oillevel = ((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel;
        	world.func_147449_b(x, y, z, Amnesia.lanternOff);
            world.func_72921_c(x, y, z, meta, 0x02);
        	((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
            world.func_72956_a(player, "fluffy:Lanternoff", 0.6F, 1);
            return true;
        }
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entityliving, ItemStack p_149689_6_)
    {
    	// Yaw is mapped to 0..3, e.g. 90 gives floor(1.5) = 1, and -90 gives floor(-0.5) & 3 = 3.
    	// Values written: 0 gives 2, 1 gives 3, 2 gives 4, 3 gives 5.
    	int rotation = MathHelper.func_76128_c(entityliving.field_70177_z * 4F / 360F + 0.5D) & 3;
    	{
    		if (rotation == 0)
            {
    			world.func_72921_c(x, y, z, rotation + 2, 0x02);
            }	
    		
    		if (rotation == 1)
            {
    			world.func_72921_c(x, y, z, rotation + 2, 0x02);
            }	
    		
    		
    		if (rotation == 2)
            {
    			world.func_72921_c(x, y, z, rotation + 2, 0x02);
            }	
    		if (rotation == 3)
            {
    			world.func_72921_c(x, y, z, rotation + 2, 0x02);
            }	
    		
    	}

    }

    @Override
	public AxisAlignedBB func_149668_a(World world, int i, int j, int k)
    {
        return null;
    }
    
    /**
     * Survival uses the placement rule, so a lantern stays wherever it could have been placed.
     */
    public boolean func_149718_j(World worldIn, int x, int y, int z)
    {
        return this.func_149742_c(worldIn, x, y, z);
    }

    public boolean func_149742_c(World world, int x, int y, int z)
    {
    	
    	
        // A solid top surface below, or a solid underside on the block above, is enough; otherwise
        // the block above decides.
        if (!World.func_147466_a(world, x, y - 1, z) && !world.isSideSolid(x, y + 1, z,  ForgeDirection.DOWN ))
        {            
            Block block = world.func_147439_a(x, y+1, z);
            
            if (block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U))
            {
            	// For the two listed blocks above, hanging is allowed only when metadata bit 8 is
            	// clear: metadata 1 passes and 9 fails.
            	return (world.func_72805_g(x, y+1, z) & 8) == 0;
            }
            else
            if (block instanceof BlockStairs)
            {
            	// Stairs above allow hanging only when bit 4 is clear: metadata 2 passes and 6
            	// fails.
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

        else 
        	
       	return true;
    }
    
    
    @Override
	public void func_149734_b(World world, int x, int y, int z, Random random)
    {
    		// Smoke rises from y+0.8 for a hanging lantern and from y+0.4 for one standing on a
    		// solid top, centred in x and z.
    		float height = 0.8F;
    		if (World.func_147466_a(world, x, y - 1, z))
            {
    			height = 0.4F;        		
        	}
			world.func_72805_g(x, y, z);
			
			double smokeX = x + 0.5F;
            double smokeY = y + height;
            double smokeZ = z + 0.5F;

            world.func_72869_a("smoke", smokeX, smokeY, smokeZ, 0.0D, 0.0D, 0.0D);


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
        if (!this.func_149718_j(world, i, j, k))
        {
        	// Loss of support keeps the fuel: the dropped item is an unlit lanternoffItem with the
        	// tile entity's oil level written in, and the level is read before the block is
        	// cleared.
        	ItemStack is = new ItemStack(Amnesia.lanternoffItem);
            ItemLanternoff.setOilLevel(is, ((TileEntityLantern)world.func_147438_o(i, j, k)).lanternOilLevel);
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
        // Pick-block gives a plain lanternonItem with no oil level set on it.
        return new ItemStack(Amnesia.lanternonItem);
    }
    
    @Override
	public Item func_149650_a(int p_149650_1_, Random rand, int p_149650_2_) {
		// Breaking drops nothing, so the oil leaves with the lantern only through pick-up or
		// support loss.
		return null;
	}  
    
	@Override
	public TileEntity func_149915_a(World world, int metadata)
    {
        return new TileEntityLantern();
    }
    
	
	
}
