package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.render.TileEntityChandelier;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Unlit chandelier. Lighting it swaps in Amnesia.chandelierLit.
 */
public class ChandelierUnlit extends BlockContainer
{
    public ChandelierUnlit(Material par3Material) 
    {
    	super(par3Material);
    	func_149711_c(0.2F);
		func_149647_a(Amnesia.custom);
		func_149676_a(0.0F,0.10F, 0.0F, 1.0F, 1.0F, 1.0F);
		func_149672_a(Block.field_149777_j);
		func_149658_d("fluffy:ChandelierUnlit");
	}

	@Override
	// Lighting needs creative mode or a tinderbox, which is used up unless flint and steel is held
	public boolean func_149727_a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
    {
	    // The tinderbox is looked for anywhere in the inventory, so it need not be held.
	    if (par5EntityPlayer.field_71075_bZ.field_75098_d|| par5EntityPlayer.field_71071_by.func_146028_b(Item.func_150898_a(Amnesia.tinderbox)))
        {
        	par1World.func_147449_b(par2, par3, par4, Amnesia.chandelierLit);
            par1World.func_72956_a(par5EntityPlayer, "fluffy:Candle", 1.0F, 1.0F);
            // Outside creative, a tinderbox is used up unless flint and steel is held. An empty
            // hand also uses one up.
            if (!par5EntityPlayer.field_71075_bZ.field_75098_d && (par5EntityPlayer.field_71071_by.func_70448_g() != null && par5EntityPlayer.field_71071_by.func_70448_g().func_77973_b() != Items.field_151033_d || par5EntityPlayer.field_71071_by.func_70448_g() == null))
            {
                // Removes a single tinderbox.
                par5EntityPlayer.field_71071_by.func_146026_a(Item.func_150898_a(Amnesia.tinderbox));
            }
            return true;
       }
	   return false;
    }
	
	@Override
    public AxisAlignedBB func_149668_a(World par1World, int par2, int par3, int par4)
    {
        return null;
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
        if (par1World.isSideSolid(par2, par3 + 1, par4, ForgeDirection.DOWN))return true;
    	Block testblock = par1World.func_147439_a(par2, par3 + 1, par4);
    		// For these two blocks, bit 8 of the metadata must be clear, the bottom-half
    		// placement.
    		if((testblock).equals(Blocks.field_150376_bx) || (testblock).equals(Blocks.field_150333_U))
    		{
    			return ((par1World.func_72805_g(par2, par3 + 1, par4) & 8) == 0);
    		}
    	    // Stairs hold it only while bit 4 of their metadata is clear.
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

    protected final void checkFlowerChange(World par1World, int par2, int par3, int par4)
    {
        // On loss of support, the block drops with its current metadata before the position is
        // cleared.
        if (!this.func_149718_j(par1World, par2, par3, par4))
        {
        	int meta = par1World.func_72805_g(par2, par3, par4);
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
    public int func_149745_a(Random par1Random)
    {
        // Exactly one item per drop.
        return 1;
    }
	
	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
	{
    	return new ItemStack(Amnesia.chandelierUnlit);
	}
	
 	@Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityChandelier();
    }
}
