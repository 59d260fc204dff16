/*
 * An unlit lantern block that either stands on a solid top or hangs beneath a supporting block,
 * with its oil level kept in a TileEntityLantern. A click with lantern oil or a second fuel item
 * looked up through GameRegistry adds fuel up to a configured cap. A sneaking click with an empty
 * hand picks it up as an item carrying its oil, and any other click tries to light it by swapping
 * in the lit lantern block. Each block swap creates a new tile entity and resets metadata, so the
 * oil level and facing are read first and written back afterwards. Neighbour changes and ticks
 * drop the lantern when its support is lost.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemLanternOff;
import com.norlera.amnesia.tileentity.TileEntityLantern;

import cpw.mods.fml.common.registry.GameRegistry;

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
import net.minecraft.init.Items;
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

public class BlockLanternOff extends BlockContainer
{
    public BlockLanternOff(Material mat)
    {
        super(mat);
        func_149711_c(0.5F);
        func_149672_a(Block.field_149777_j);
        this.func_149658_d("amnesia:LanternOff");
    }
    
	@Override
    public MovingObjectPosition func_149731_a(World par1World, int x, int y, int z, Vec3 par5Vec3, Vec3 par6Vec3)
    {
		par1World.func_72805_g(x, y, z);
		// Standing on a solid block uses a lower box, otherwise the lantern hangs from above
		float minY = 0.42f;
		float maxY = 1;
		if(World.func_147466_a(par1World, x, y-1, z))
		{
			minY = 0;
			maxY = 0.6f;
		}
        // The bounds belong to the block type, not to one position, so they are set for this
        // lantern right before every ray trace.
        this.func_149676_a(0.3f, minY, 0.3f, 0.7f, maxY, 0.7f);;
        
        return super.func_149731_a(par1World, x, y, z, par5Vec3, par6Vec3);
    }
	
	public boolean func_149727_a(World par1World, int x, int y, int z, EntityPlayer player, int par6, float par7, float par8, float par9)
	{
		int meta = par1World.func_72805_g(x, y, z);
		
		if (player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == Amnesia.LanternOil || player.func_71045_bC().func_77973_b() == GameRegistry.findItem("Forestry", "biomassCan")))
		{
			// Capacity is LanternFuelCapacity*60 and each fuel item adds MinutesPerBottle*60,
			// clamped to capacity; for example, with capacity 600, a level of 550 plus a 300
			// refill becomes 600 rather than 850.
			if (((TileEntityLantern)par1World.func_147438_o(x, y, z)).lanternOilLevel < Amnesia.LanternFuelCapacity*60)
			{
				((TileEntityLantern)par1World.func_147438_o(x, y, z)).lanternOilLevel += Amnesia.MinutesPerBottle*60;
				if (((TileEntityLantern)par1World.func_147438_o(x, y, z)).lanternOilLevel >= Amnesia.LanternFuelCapacity*60)
					{
						((TileEntityLantern)par1World.func_147438_o(x, y, z)).lanternOilLevel = Amnesia.LanternFuelCapacity*60;
					}
				par1World.func_72908_a(x, y, z, "amnesia:Lanternfuel", 0.6F, 1.0F);
				
	            // Creative players keep the item. A used oil bottle gives back an empty glass
	            // bottle (dropped here when the inventory has no room), and the other fuel item
	            // gives nothing back.
	            if (!player.field_71075_bZ.field_75098_d)
			          {
			        	  ItemStack consumeoil = player.func_71045_bC();
			        	  consumeoil.field_77994_a--;
			        	  
			        	  ItemStack bottle = new ItemStack(Items.field_151069_bo);
			        	  // Only a used oil item yields a bottle, and the fallback item entity is
			        	  // spawned only when the world is not remote.
			        	  if (consumeoil.func_77973_b() == Amnesia.LanternOil && !player.field_71071_by.func_70441_a(bottle) && !par1World.field_72995_K)
			        		  par1World.func_72838_d(new EntityItem(par1World, x + 0.5D, y + 0.5D, z + 0.5D, bottle));
			          }
			}
			else
			{
				  // The message is sent only from the non-remote world so the player sees it once.
				  if (!par1World.field_72995_K){player.func_145747_a(new ChatComponentText("Lantern is full!"));}
			}
			return true;
		}
		// This branch is entered whenever the player sneaks; sneaking while holding an item
		// returns false.
		if ((player.func_71045_bC() != null) && (player.func_71045_bC() == null) || player.func_70093_af())
		{
			if ((player.func_71045_bC() == null) && player.func_70093_af())
			{
				par1World.func_72956_a(player, "amnesia:GeneralPickup", 0.6F, 1.0f);
				// The item goes into the empty selected slot first so the next line can tag that
				// held stack with the oil level, and the block is cleared only after that read
				// because clearing it removes the tile entity.
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.LanternOff,1));
				ItemLanternOff.setOilLevel(player.func_71045_bC(),((TileEntityLantern)par1World.func_147438_o(x, y, z)).lanternOilLevel);
				par1World.func_147449_b(x, y, z, Blocks.field_150350_a);
				return true;
			}
			else
			return false;
		}
		else
		{
			// The lantern lights only if it has oil or decoration mode is on, and never while
			// keepOff is set; with keepOff set nothing happens, but the click still returns true.
			if ((((TileEntityLantern)par1World.func_147438_o(x, y, z)).lanternOilLevel > 0 || Amnesia.DecorationLantern) && !((TileEntityLantern)par1World.func_147438_o(x, y, z)).keepOff)
			{
				int oillevel = ((TileEntityLantern)par1World.func_147438_o(x, y, z)).lanternOilLevel;
				// Swapping creates a fresh tile entity and resets metadata, so the facing and the
				// oil level saved just above are restored next.
				par1World.func_147449_b(x, y, z,Amnesia.LanternOnBlock);
				par1World.func_72921_c(x, y, z, meta, 2);
				((TileEntityLantern)par1World.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
				par1World.func_72908_a(x, y, z, "amnesia:Lanternon", 0.6F, 1.0F);
			}
			else
			{
				// Feedback is given only when the lantern has no oil and decoration mode is off,
				// whatever keepOff holds.
				if (!(((TileEntityLantern)par1World.func_147438_o(x, y, z)).lanternOilLevel > 0) && !Amnesia.DecorationLantern)
				{
					par1World.func_72908_a(x, y, z, "amnesia:Lanternoff", 0.7F, 1.0F);
					if (!par1World.field_72995_K)player.func_145747_a(new ChatComponentText("Out of fuel!"));
				}
			}

			return true;
		}

	}

    @Override
    public void func_149689_a(World par1World, int x, int y, int z, EntityLivingBase par5EntityLivingBase, ItemStack par6ItemStack)
    {
		// Yaw quarters 0 to 3 are stored as metadata 2, 3, 4 and 5. For example, yaw 180 gives
		// floor(2.5)=2, which is stored as 4.
		int rotation = MathHelper.func_76128_c((par5EntityLivingBase.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		
		// Every branch writes rotation+2, so the facing metadata is always 2 to 5.
		if (rotation == 0)
        {
			par1World.func_72921_c(x, y, z, (rotation+2), 2);
        }

        if (rotation == 1)
        {
			par1World.func_72921_c(x, y, z, (rotation+2), 2);
        }

        if (rotation == 2)
        {
			par1World.func_72921_c(x, y, z, (rotation+2), 2);
        }

        if (rotation == 3)
        {
			par1World.func_72921_c(x, y, z, (rotation+2), 2);
        }
    }

	@Override
    public AxisAlignedBB func_149668_a(World par1World, int par2, int par3, int par4)
    {
        // With no collision box, entities pass through the lantern.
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
		// Support is checked in order: a solid top below, then a solid bottom face above, then a
		// lower-half slab, right-side-up stairs or a fence above; anything else gives false.
		if (World.func_147466_a(world, x, y - 1, z))
		{
			
			return true;
		}
        else if (world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN))
        {
            return true;
        }
        else
        {
            Block above = world.func_147439_a(x, y + 1, z);
            // Slabs only hold the lantern when they sit in the lower half
    		if (above.equals(Blocks.field_150376_bx) || above.equals(Blocks.field_150333_U))
    		{
    			// Metadata bit 8 marks a slab in the upper half, which gives false.
    			return (world.func_72805_g(x, y + 1, z) & 8) == 0;
    		}
    		else if (above instanceof BlockStairs)
            {
                // Bit 4 of the stairs metadata marks upside-down stairs, which give false.
                return (world.func_72805_g(x, y + 1, z) & 4) == 0;
            }
            else if (above instanceof BlockFence)
    		{
    			return true;
    		}
            else
            {
                // Stairs were already handled above, so this returns false for any other block.
                return above instanceof BlockStairs;
            }
        }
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

	// Drops the lantern, keeping its oil level, once it can no longer stay here
	protected final void checkFlowerChange(World par1World, int par2, int par3, int par4)
	{
		if (!this.func_149718_j(par1World, par2, par3, par4))
		{
			ItemStack is= new ItemStack(Amnesia.LanternOff);
			// The oil level is read before the block is cleared, since clearing it removes the
			// tile entity, and the dropped stack carries it because the null drop item means
			// breaking drops nothing.
			ItemLanternOff.setOilLevel(is,((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).lanternOilLevel);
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
	@Override
    public boolean func_149686_d()
    {
        return false;
    }
    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World par1World, int x, int y, int z)
    {
    	// Picking the block gives a plain unlit lantern item with no oil level set on it.
    	return new ItemStack(Amnesia.LanternOff);
    }
    @Override
    public Item func_149650_a(int par1, Random par2Random, int par3)
    {
        return null;
    }
	
	@Override
	public TileEntity func_149915_a(World world, int blockMeta)
	{
		return new TileEntityLantern();
	}
}
