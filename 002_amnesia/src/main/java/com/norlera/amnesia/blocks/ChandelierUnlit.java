/*
 * Chandelier block that, when clicked, swaps itself for Amnesia.ChandelierLit and plays
 * "amnesia:LitUp". The swap happens only when the player passes the field_75098_d check or
 * func_146028_b finds an Amnesia.Tinderbox. It stays valid while func_142742_c accepts the block
 * above. Neighbour updates and ticks both run checkFlowerChange, which turns an unsupported
 * chandelier into drops and Blocks.field_150350_a.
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

public class ChandelierUnlit extends BlockContainer {
	
	public ChandelierUnlit(Material material)
	{
		super(material);
		this.func_149711_c(0.2F);
		this.func_149647_a(Amnesia.custom);
		this.func_149676_a(0.0F, 0.1F, 0.0F, 1.0F, 1.0F, 1.0F);
		this.func_149672_a(Block.field_149777_j);
		this.func_149658_d("amnesia:ChandelierUnlit");
	}
	
	  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float posX, float posY, float posZ)
	  {
		  // Either condition is enough; with both false the method returns false and the block is
		  // left unchanged.
		  if (player.field_71075_bZ.field_75098_d || player.field_71071_by.func_146028_b(Item.func_150898_a(Amnesia.Tinderbox)))
		    {
			  world.func_147449_b(x, y, z, Amnesia.ChandelierLit);
		     world.func_72908_a(x, y, z, "amnesia:LitUp", 1.0F, 1.0F);
		     // The block has already been swapped by now; func_146026_a is skipped when
		     // field_75098_d is true, the same flag that let the player in without a Tinderbox.
		     if(!player.field_71075_bZ.field_75098_d)
		     {
		    	 player.field_71071_by.func_146026_a(Item.func_150898_a(Amnesia.Tinderbox));
		     }
		     return true;
		    }
		  else
		  {
			  return false;
		  }
	  }
	  
	  @Override
	  public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	  {
		  return null;
	  }
	  
      /**
       * checkFlowerChange goes through this method, so the support rule is kept in func_149742_c
       * alone.
       */
      public boolean func_149718_j(World world, int x, int y, int z)
      {
          return this.func_149742_c(world, x, y, z);
      }

      @Override
      public boolean func_149742_c(World world, int x, int y, int z)
      {
          // A block above with a solid downward face always suffices; the checks below only matter
          // for other blocks.
          if (world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN))
          {
              return true;
          }
          Block block = world.func_147439_a(x, y + 1, z);
          if (!block.equals(Blocks.field_150376_bx) && !block.equals(Blocks.field_150333_U))
          {
              if (block instanceof BlockStairs)
              {
                  // Stairs above count only with metadata bit 4 clear: meta 2 gives 2 & 4 = 0 and
                  // passes, meta 6 gives 6 & 4 = 4 and fails.
                  return (world.func_72805_g(x, y + 1, z) & 4) == 0;
              }
              else
              {
                  // Stairs were handled above, so here only a BlockFence returns true and any
                  // other block gives false.
                  return block instanceof BlockFence ? true : block instanceof BlockStairs;
              }
          }
          else
          {
              // For the two blocks named in the test, bit 8 must be clear: meta 3 passes, meta 11
              // gives 11 & 8 = 8 and fails.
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

        if (!this.func_149718_j(world, x, y, z))
        {
        	// The metadata is read while this block is still in place, so func_149697_b gets its
        	// own value; the 0 is passed through unchanged.
        	this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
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
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityChandelier();
    }
    
}
