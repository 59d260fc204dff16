package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.render.TileEntityCandle;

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

/**
 * Lit candle block. It drops nothing through the normal path; the pickup branch and
 * checkFlowerChange create the candle item themselves.
 */
public class CandleholderOn extends BlockContainer
{
	public CandleholderOn(Material par2Material)
	{
		super(par2Material);
		func_149711_c(0.2F);
		func_149672_a(Block.field_149777_j);
		func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.3F, 0.7F);
		func_149658_d("fluffy:CandleOn");
	}
	@Override
	// Sneaking with an empty hand picks the candle up, otherwise it is blown out
    public boolean func_149727_a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
    {
		// Read before the block is replaced, because the replacement starts at metadata 0 and the
		// facing must be copied onto the unlit candle.
		int meta = par1World.func_72805_g(par2, par3, par4);

        {
        	if (par5EntityPlayer.func_71045_bC() == null && par5EntityPlayer.func_71045_bC() != null || par5EntityPlayer.func_70093_af())
        	{
        		// The held slot is empty here, so putting the candle item into the current slot
        		// overwrites nothing.
        		if((par5EntityPlayer.func_71045_bC() == null) && par5EntityPlayer.func_70093_af())
            	{
        			par1World.func_147449_b(par2, par3, par4, Blocks.field_150350_a);
                	par1World.func_72956_a(par5EntityPlayer, "fluffy:Candlepick", 1.0F, 1.1F);
                	par5EntityPlayer.field_71071_by.func_70299_a(par5EntityPlayer.field_71071_by.field_70461_c, new ItemStack(Amnesia.candleonItem));
	            	return true;
            	}
            	// Sneaking with something in hand leaves the candle lit and untouched.
            	return false;  
        	}
			
        	par1World.func_147449_b(par2, par3, par4, Amnesia.candleOff);
            // Restores the facing that the block replacement cleared.
            par1World.func_72921_c(par2, par3, par4, meta, 2);
        	par1World.func_72956_a(par5EntityPlayer, "random.fizz", 0.4F, 2.0F);
        	return true;
        }
    }
	
    
	@Override
	public void func_149689_a(World par1World, int par2, int par3, int par4, EntityLivingBase par5EntityLivingBase, ItemStack par6ItemStack)
    {
		// Yaw is rounded to quarter turns and masked to 0..3. The mask also folds negative yaw:
		// -90 gives floor(-0.5) = -1, and -1 & 3 = 3.
		int rotation = MathHelper.func_76128_c((par5EntityLivingBase.field_70177_z * 4F) / 360F + 0.5D) & 3;

        // Facing is stored as rotation + 1, so metadata runs from 1 to 4. For example, yaw 90
        // gives floor(1.5) = 1, stored as 2.
        if (rotation == 0)
        {
        	par1World.func_72921_c(par2, par3, par4, rotation + 1, 2);
        }

        if (rotation == 1)
        {
        	par1World.func_72921_c(par2, par3, par4, rotation + 1, 2);
        }

        if (rotation == 2)
        {
        	par1World.func_72921_c(par2, par3, par4, rotation + 1, 2);
        }

        if (rotation == 3)
        {
        	par1World.func_72921_c(par2, par3, par4, rotation + 1, 2);
        }

       
    }
	@Override
	public AxisAlignedBB func_149668_a(World par1World, int par2, int par3, int par4)
    {
        return null;
    }
	
	

	@Override
	public void func_149734_b(World par1World, int par2, int par3, int par4, Random par5Random)
    {
		par1World.func_72805_g(par2, par3, par4);
        double x = par2 + 0.5F;
        // The flame sits at the block centre, just under half a block up.
        double y = par3 + 0.48F;
        double z = par4 + 0.5F;
        
        	par1World.func_72869_a("flame", x, y, z, 0.0D, 0.0D, 0.0D);
        
    }

	public boolean func_149718_j(World par1World, int par2, int par3, int par4)
    {
        return this.func_149742_c(par1World, par2, par3, par4);
    }
	
	/**
     * The candle needs a block with a solid top surface below it.
     */
	public boolean func_149742_c(World par1World, int par2, int par3, int par4)
    {
        return World.func_147466_a(par1World, par2, par3 - 1, par4);
    }
	
	/**
     * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed are
     * their own) Args: x, y, z, neighbor block
     */
	@Override
	public void func_149695_a(World par1World, int par2, int par3, int par4, Block par5)
    {
        super.func_149695_a(par1World, par2, par3, par4, par5);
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

	 /**
	  * Runs on every neighbour change and scheduled tick. If the block below no longer supports
	  * the candle, a candle item is spawned at the block centre and the position is cleared.
	  */
	 protected final void checkFlowerChange(World par1World, int par2, int par3, int par4)
	    {
	        if (!this.func_149718_j(par1World, par2, par3, par4))
	        {
	            ItemStack itemStack = new ItemStack(Amnesia.candleonItem);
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
        // Returns no item, so breaking the block yields no candle through this path.
        return null;
    }
    
    @Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
	{
    	return new ItemStack(Amnesia.candleonItem);
	}
	
 	@Override
 	public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityCandle();
    }
}
