/*
 * Implements the unlit lantern block, whose fuel is held in a TileEntityLantern made for each
 * placed block. Right-clicking with lantern oil tops that level up to a configured capacity,
 * sneaking with an empty hand turns the block back into an item that carries the level, and other
 * clicks swap in the lit block and copy the level across. Placement stores a facing in the
 * metadata from the placer's yaw, and support is rechecked on neighbour changes and scheduled
 * ticks, dropping the item with its oil when lost. The selection box and the support test both
 * depend on whether the lantern stands on a block or hangs below one.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemLanternoff;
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

public class LanternOff extends BlockContainer
{
    public LanternOff(Material par3Material) 
    {
    	super(par3Material);
		func_149711_c(0.5F);
		func_149672_a(Block.field_149777_j);
		func_149658_d("fluffy:LanternOff");
	}
	
	@Override
	// Selection box sits low when standing on a block, high when hanging
    public MovingObjectPosition func_149731_a(World par1World, int par2, int par3, int par4, Vec3 par5Vec3, Vec3 par6Vec3)
	{
		par1World.func_72805_g(par2, par3, par4);
		float adjustx = 0.0F;
        float adjusty = 0.0F;
        float adjustz = 0.0F;
        // Defaults describe a hanging lantern, y 0.42 to 1.0; a solid top surface below switches
        // to 0 to 0.6.
        float movebox1 = 0.42F;
        float movebox2 = 1.0F;
        if(World.func_147466_a(par1World, par2, par3 - 1, par4))
        {
        	movebox1 = 0.00F;
        	movebox2 = 0.6F;
        }
        // Bounds are set just before the super call because that call tests the ray against the
        // block's current bounds.
        this.func_149676_a(0.3F + adjustx, movebox1 + adjusty, 0.3F + adjustz, 0.7F + adjustx, movebox2 + adjusty, 0.7F + adjustz);

		return super.func_149731_a(par1World, par2, par3, par4, par5Vec3, par6Vec3);
	}
	
	@Override
	// Refills with lantern oil, picks up when sneaking with an empty hand, otherwise lights the lantern
	public boolean func_149727_a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
    {
		int meta = par1World.func_72805_g(par2, par3, par4);
		if(par5EntityPlayer.func_71045_bC() != null && par5EntityPlayer.func_71045_bC().func_77973_b() == Amnesia.lanternoil)
        {
        	 // Levels are compared against capacity times 60, so both configured values are scaled
        	 // the same way; e.g. capacity 10 and 5 minutes per bottle from 500 gives 800, clamped
        	 // to 600.
        	 if (((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).lanternOilLevel < (Amnesia.lanternFuelCapacity * 60))
        	 {
        		 ((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).lanternOilLevel += (Amnesia.fuelMinutesPerBottle * 60);
        		 if (((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).lanternOilLevel >= (Amnesia.lanternFuelCapacity * 60)) 
        		 {
            		 ((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).lanternOilLevel = (Amnesia.lanternFuelCapacity * 60);
        		}
        		 
        		 par1World.func_72956_a(par5EntityPlayer, "fluffy:Lanternfuel", 0.6F, 1.0F);
     		 	// Creative players keep their bottle; otherwise one is taken from the held stack.
     		 	if (!par5EntityPlayer.field_71075_bZ.field_75098_d)
     		 	{
     		 		ItemStack consumeoil = par5EntityPlayer.func_71045_bC();
     		 		--consumeoil.field_77994_a;
     		 	}
        	}
        	else if(!par1World.field_72995_K)
        	{
        		par5EntityPlayer.func_145747_a(new ChatComponentText("Lantern is full!"));
        	}
        	// Holding oil always consumes the click, even when the lantern is full.
        	return true;
        }
        {
			// This branch is entered only while sneaking; sneaking with an item in hand returns
			// false without changing the block.
			if (par5EntityPlayer.func_71045_bC() != null && par5EntityPlayer.func_71045_bC() == null || par5EntityPlayer.func_70093_af())
	    	{
	    		if((par5EntityPlayer.func_71045_bC() == null) && par5EntityPlayer.func_70093_af())
	        	{
	                par1World.func_72956_a(par5EntityPlayer, "fluffy:Candlepick", 0.6F, 1.0F);
	                // The new item goes into the selected hotbar slot first, so the next line's
	                // held-item lookup returns that stack and the oil level is written onto it.
	                par5EntityPlayer.field_71071_by.func_70299_a(par5EntityPlayer.field_71071_by.field_70461_c, new ItemStack(Amnesia.lanternoffItem,1));
	                ItemLanternoff.setOilLevel(par5EntityPlayer.func_71045_bC(), ((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).lanternOilLevel);
	                // The block is removed only after the level has been read from its tile
	                // entity.
	                par1World.func_147449_b(par2, par3, par4, Blocks.field_150350_a);
	               
	        	}
	        	else
	        	{
	        		return false;  
	        	}
	        	
	        	return true;
	      
	    	}
	    	
        	else if(((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).lanternOilLevel <= 0 && (Amnesia.decorationLantern != 0) || ((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).keepOff)
        	{
        		// With decorationLantern set to 1 an empty lantern gives a sound and a message;
        		// other non-zero values, or keepOff, leave it off silently. With 0, an empty
        		// lantern still lights.
        		if(((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).lanternOilLevel <= 0 && Amnesia.decorationLantern == 1)
            	{
        			par1World.func_72956_a(par5EntityPlayer, "fluffy:Lanternoff", 0.7F, 1.0F);
        			
        			if(!par1World.field_72995_K)
        			{
        				par5EntityPlayer.func_145747_a(new ChatComponentText("Out of fuel!"));
        			}
            	}
        	}
        	else 
        	{
	        	// Replacing the block drops the old tile entity, so the level is saved first and
	        	// written onto the tile entity found at the position afterwards.
	        	int oillevel = ((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).lanternOilLevel;
	        	par1World.func_147449_b(par2, par3, par4, Amnesia.lanternOn);
	            // Setting the block resets the metadata, so the saved facing is restored; flag 2
	            // sends the change to clients.
	            par1World.func_72921_c(par2, par3, par4, meta, 2);
	           
	            ((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).lanternOilLevel = oillevel;
	            
	        	par1World.func_72956_a(par5EntityPlayer, "fluffy:Lanternon", 0.6F, 1.0F);
	            
	            return true;
        	}
	    	// Clicks that leave the lantern off still count as handled.
	    	return true;
        }
    }
    
    public void func_149689_a(World par1World, int par2, int par3, int par4, EntityLivingBase par5EntityLivingBase, ItemStack par6ItemStack)
    {
        // Yaw is turned into a quarter turn from 0 to 3: yaw 90 gives floor(1.5) = 1; yaw -90
        // gives floor(-0.5) = -1, masked by 3 to 3.
        int rotation = MathHelper.func_76128_c((par5EntityLivingBase.field_70177_z * 4F) / 360F + 0.5D) & 3;

        if (rotation == 0)
        {
        	// Each branch stores the quarter turn plus 2, so facing metadata runs from 2 to 5.
        	par1World.func_72921_c(par2, par3, par4, rotation + 2, 2);
        }

        if (rotation == 1)
        {
        	par1World.func_72921_c(par2, par3, par4, rotation + 2, 2);
        }

        if (rotation == 2)
        {
        	par1World.func_72921_c(par2, par3, par4, rotation + 2, 2);
        }

        if (rotation == 3)
        {
        	par1World.func_72921_c(par2, par3, par4, rotation + 2, 2);
        }
    }
    
	@Override
    public AxisAlignedBB func_149668_a(World par1World, int par2, int par3, int par4)
    {
        // No collision box, so entities pass through the lantern.
        return null;
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?  This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
    public boolean func_149662_c()
    {
        return false;
    }

    /**
     * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
     */
    public boolean func_149686_d()
    {
        return false;
    }
    
    @Override
    public Item func_149650_a(int p_149650_1_, Random p_149650_2_, int p_149650_3_)
    {
        // Ordinary breaking drops nothing; the only drop is the item spawned when support is lost,
        // which carries the oil level.
        return null;
    }
    
    @Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
	{
    	// The pick-block stack is a fresh item with no oil level set on it.
    	return new ItemStack(Amnesia.lanternoffItem);
	}
	
    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityLantern();
    }
	
	@Override
    public boolean func_149718_j(World par1World, int par2, int par3, int par4)
    {
        return this.func_149742_c(par1World, par2, par3, par4);
    }

    /**
     * The lantern stands on a solid top surface or hangs from a solid bottom side, a bottom slab, upright stairs or a fence.
     */
    @Override
    public boolean func_149742_c(World par1World, int par2, int par3, int par4)
    {
    	// Standing on a solid top surface is tried before any hanging support.
    	if(World.func_147466_a(par1World, par2, par3 - 1, par4))
    		return true;
    	if (par1World.isSideSolid(par2, par3 + 1, par4, ForgeDirection.DOWN))
        {
        	return true;
        }
    	
    	Block testblock = par1World.func_147439_a(par2, par3 + 1, par4);
		if((testblock).equals(Blocks.field_150376_bx) || (testblock).equals(Blocks.field_150333_U))
		{
			return ((par1World.func_72805_g(par2, par3 + 1, par4) & 8) == 0);
		}
	    if (testblock instanceof BlockStairs)
			return (par1World.func_72805_g(par2, par3 + 1, par4) & 4) == 0;
	    if (testblock instanceof BlockFence)
	 		return true;
	    if (testblock instanceof BlockStairs)
		 	return true;
		
	    
    	return false;
    }
    
    /**
     * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed are
     * their own) Args: x, y, z, neighbor block
     */
    @Override
    public void func_149695_a(World par1World, int par2, int par3, int par4, Block par5)
    {
        super.func_149695_a(par1World, par2, par3, par4, par5);
        // The support check follows the parent's neighbour handling.
        this.checkFlowerChange(par1World, par2, par3, par4);
    }

    /**
     * Ticks the block if it's been scheduled
     */
    @Override
    public void func_149674_a(World par1World, int par2, int par3, int par4, Random par5Random)
    {
        this.checkFlowerChange(par1World, par2, par3, par4);
    }

    protected final void checkFlowerChange(World par1World, int par2, int par3, int par4)
    {
        if (!this.func_149718_j(par1World, par2, par3, par4))
        {
            ItemStack itemStack = new ItemStack(Amnesia.lanternoffItem);
            // The oil level is copied onto the dropped item before the block, and with it the tile
            // entity, is removed.
            ItemLanternoff.setOilLevel(itemStack, ((TileEntityLantern)par1World.func_147438_o(par2, par3, par4)).lanternOilLevel);
            EntityItem entityItem = new EntityItem(par1World, par2 + 0.5D, par3 + 0.5D, par4 + 0.5D, itemStack);
            par1World.func_72838_d(entityItem);
            par1World.func_147449_b(par2, par3, par4, Blocks.field_150350_a);
        }
    }
    
    /**
     * The type of render function that is called for this block
     */
    @Override
    public int func_149645_b()
    {
        return -2;
    }


}
