/*
 * Lit counterpart of RoofLanternOff with the same ceiling support rule and TileEntityRoofLantern,
 * plus a func_149715_a value of 0.9F. A click swaps in the unlit block and plays "random.fizz"
 * with arguments 0.4F and 2.0F. When support is lost, checkFlowerChange spawns an
 * Amnesia.RoofLanternOn item, not the unlit one, matching what func_149650_a returns.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.tileentity.TileEntityRoofLantern;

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
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Lit roof lantern. Any click that is not refused puts it out by swapping it for
 * Amnesia.RoofLanternOff. No item is needed or returned.
 */
public class RoofLanternOn extends BlockContainer {

	public RoofLanternOn(Material material)
	{
		super(material);
		this.func_149711_c(0.2F);
        this.func_149715_a(0.9F);
		this.func_149672_a(Block.field_149777_j);
        this.func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 1.0F, 0.7F);
        this.func_149658_d("amnesia:RoofLanternOn");
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float posX, float posY, float posZ)
    {
        if (player.func_71045_bC() == null && player.func_71045_bC() != null || player.func_70093_af())
        {
            return false;
        }
        
        world.func_147449_b(x, y, z, Amnesia.RoofLanternOff);
        world.func_72908_a(x, y, z, "random.fizz", 0.4F, 2.0F);
        return true;
    }

   @Override
   public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
   {
       return null;
   }

   /**
    * checkFlowerChange calls this, so changing func_149742_c changes both placement and the
    * support check.
    */
   public boolean func_149718_j(World world, int x, int y, int z)
   {
       return this.func_149742_c(world, x, y, z);
   }

   @Override
   public boolean func_149742_c(World world, int x, int y, int z)
   {
       // Only the block at y + 1 is checked: a lantern at y 64 looks at y 65. Without a solid
       // downward face there, it needs stairs with meta bit 4 clear, a BlockFence, or one of the
       // two named blocks with meta bit 8 clear.
       if (world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN))
       {
           return true;
       }
       Block block = world.func_147439_a(x, y + 1, z);
       if (!block.equals(Blocks.field_150376_bx) && !block.equals(Blocks.field_150333_U))
       {
           if (block instanceof BlockStairs)
           {
               return (world.func_72805_g(x, y + 1, z) & 4) == 0;
           }
           else
           {
               // Stairs were handled above, so here only a BlockFence returns true.
               return block instanceof BlockFence ? true : block instanceof BlockStairs;
           }
       }
       else
       {
           return (world.func_72805_g(x, y + 1, z) & 8) == 0;
       }

   }

   @Override
   public void func_149695_a(World world, int x, int y, int z, Block block)
   {
       super.func_149695_a(world, x, y, z, block);
       this.checkFlowerChange(world, x, y, z);
   }

   @Override
   public void func_149674_a(World world, int x, int y, int z, Random random)
   {
       this.checkFlowerChange(world, x, y, z);
   }

   protected final void checkFlowerChange(World world, int x, int y, int z)
   {
       // Runs from both neighbour updates and ticks. The item appears at (x + 0.5, y + 0.5, z +
       // 0.5) before the spot is set to Blocks.field_150350_a.
       if (!this.func_149718_j(world, x, y, z))
       {
       	ItemStack is = new ItemStack(Amnesia.RoofLanternOn);
       	world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, is));
           world.func_147449_b(x, y, z, Blocks.field_150350_a);
       }
   }
   
   public int func_149645_b()
	{
		return -2;
	}
   
   public boolean func_149662_c()
	{
		return false;
	}
   
   public boolean func_149686_d()
	{
		return false;
	}
   
   @Override
   public Item func_149650_a(int meta, Random random, int fortune)
   {
   	// Returns the lit item for every meta and fortune, the same item checkFlowerChange spawns.
   	return Item.func_150898_a(Amnesia.RoofLanternOn);
   }
   
   @Override
   public TileEntity func_149915_a(World world, int meta)
   {
       return new TileEntityRoofLantern();
   }
    
}
