package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.render.TileEntityChandelier;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Lit chandelier. Putting it out swaps in Amnesia.chandelierUnlit, and its drop is the unlit item.
 */
public class ChandelierLit extends BlockContainer
{
    public ChandelierLit(Material par3Material) 
    {
    	super(par3Material);
    	func_149711_c(0.2F);
    	func_149715_a(1.0F);
		func_149676_a(0.0F,0.10F, 0.0F, 1.0F, 1.0F, 1.0F);
		func_149672_a(Block.field_149777_j);
		func_149658_d("fluffy:ChandelierLit");
	}

    public void addInformation(ItemStack itemStack, EntityPlayer player, List list, boolean bool)
    {
    	list.add("Requires flintandsteel in survival.");
    }
    
    @Override
    // Right-clicking puts the chandelier out
    public boolean func_149727_a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
    {
        {
        	if (par5EntityPlayer.func_71045_bC() == null || par5EntityPlayer.func_71045_bC() != null)
        	{
        		if (par5EntityPlayer.func_71045_bC() == null && par5EntityPlayer.func_71045_bC() != null)
            	{
                	return false;  
            	}
            	
        		
            	// Replaces itself with the unlit block; metadata is not carried over.
            	par1World.func_147449_b(par2, par3, par4, Amnesia.chandelierUnlit);
            	par1World.func_72956_a(par5EntityPlayer, "random.fizz", 0.8F, 2.0F);
        		
	            return true;
        	}
        	return false;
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
        // All offsets are zero, so x, y and z are just the block corner.
        float adjustx = 0.0F;
        float adjusty = 0.0F;
        float adjustz = 0.0F;
        double x = par2 + adjustx;
        double y = par3 + adjusty;
        double z = par4 + adjustz;
        {
            // Four flames 0.75 up, each 0.4 from the centre towards one side: z at 0.9 and 0.1,
            // then x at 0.9 and 0.1.
            par1World.func_72869_a("flame", x + 0.5D, y + 0.75D, z + 0.9D, 0.0D, 0.0D, 0.0D);
            par1World.func_72869_a("flame", x + 0.5D, y + 0.75D, z + 0.1D, 0.0D, 0.0D, 0.0D);
            par1World.func_72869_a("flame", x + 0.9D, y + 0.75D, z + 0.5D, 0.0D, 0.0D, 0.0D);
            par1World.func_72869_a("flame", x + 0.1D, y + 0.75D, z + 0.5D, 0.0D, 0.0D, 0.0D);
        }
    }
    @Override
    public boolean func_149718_j(World par1World, int par2, int par3, int par4)
    {
        return this.func_149742_c(par1World, par2, par3, par4);
    }

    /**
     * The chandelier hangs from the block above: a solid bottom side, a bottom slab, upright stairs or a fence.
     */
    @Override
    public boolean func_149742_c(World par1World, int par2, int par3, int par4)
    {
    	// A solid underside on the block above is enough on its own.
    	if (par1World.isSideSolid(par2, par3 + 1, par4, ForgeDirection.DOWN))
        	return true;
    		Block testblock = par1World.func_147439_a(par2, par3 + 1, par4);
    		// For these two blocks, bit 8 of the metadata must be clear, which is the bottom-half
    		// placement the javadoc names.
    		if((testblock).equals(Blocks.field_150376_bx) || (testblock).equals(Blocks.field_150333_U))
    		{
    			return ((par1World.func_72805_g(par2, par3 + 1, par4) & 8) == 0);
    		}
    		// Stairs hold it only while bit 4 of their metadata is clear, the upright placement.
    		if (testblock instanceof BlockStairs)
    			return (par1World.func_72805_g(par2, par3 + 1, par4) & 4) == 0;
    		// Any fence counts, whatever its metadata.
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
     * Called from neighbour changes and scheduled ticks. Metadata is read and the drop made before
     * the position is set to air.
     */
    protected final void checkFlowerChange(World par1World, int par2, int par3, int par4)
    {
        if (!this.func_149718_j(par1World, par2, par3, par4))
        {
        	int meta = par1World.func_72805_g(par2, par3, par4);
        	// The drop goes through func_149650_a and func_149745_a, so a chandelier that loses
        	// support yields one unlit item.
        	this.func_149697_b(par1World, par2, par3, par4, meta, 0); 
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
    // Drops the unlit chandelier
    public Item func_149650_a(int p_149650_1_, Random p_149650_2_, int p_149650_3_)
    {
        // Breaking yields the unlit block's item, while getPickBlock still returns the lit one.
        return Item.func_150898_a(Amnesia.chandelierUnlit);
    }
    
    
    @Override
    public int func_149745_a(Random par1Random)
    {
        // Exactly one item per drop.
        return 1;
    }
	
	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
	{
    	return new ItemStack(Amnesia.chandelierLit);
	}
	
 	@Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityChandelier();
    }
}
