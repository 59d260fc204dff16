/*
 * Small block, 0.4 wide and half a block high, that turns into one BottledFat item when clicked
 * and removes itself with a dropped item once its support is gone. Neighbour changes and ticks
 * both go through checkChange, which asks func_149718_j. That method forwards to func_149742_c and
 * its World.func_147466_a test on the block at y-1. Normal drops are null, so items only come from
 * the click and from checkChange, and each block gets a new TileEntityOil.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.tileentity.TileEntityOil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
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

public class BlockBottledFat extends BlockContainer {

	public BlockBottledFat(Material material){
		super(material);
		
		func_149711_c(0.1F);
		this.func_149672_a(field_149778_k);
		func_149658_d("amnesia:BottledFat");
	    // Bounds run from 0.3 to 0.7 in x and z and from 0 to 0.5 in y.
	    func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.5F, 0.7F);
	}
	
	@Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ) {
        // The block is replaced before the item is added; an item the inventory has no room for
        // drops here, on the server only.
        world.func_147449_b(x, y, z, Blocks.field_150350_a);
        ItemStack fat = new ItemStack(Amnesia.BottledFat, 1);
        if (!entityPlayer.field_71071_by.func_70441_a(fat) && !world.field_72995_K)
            world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, fat));
        // The sound plays on every click, whether the item went to the inventory or was dropped.
        world.func_72956_a(entityPlayer,"amnesia:GeneralPickup", 0.8F, 1.0F);
        return true;
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
    	// Returns null, so no box is given for this block.
    	return null;
    }

    @Override
    public boolean func_149718_j(World world, int x, int y, int z) { return this.func_149742_c(world, x, y, z); }
    @Override
    public boolean func_149742_c(World world, int x, int y, int z) { return World.func_147466_a(world, x, y - 1, z); }
    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        super.func_149695_a(world, x, y, z, block);
        // The super call runs first, then checkChange can drop and replace the block.
        this.checkChange(world, x, y, z);
    }
    
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random random) {
        this.checkChange(world, x, y, z);
    }

    //checks if it can stay and if it can't, remove it from the world
    protected final void checkChange(World world, int x, int y, int z) {
    	// The item entity is spawned without a field_72995_K test, before the block is replaced
    	// with Blocks.field_150350_a.
    	if (!this.func_149718_j(world, x, y, z)) {
    		ItemStack stack = new ItemStack(Amnesia.BottledFat);
    		world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
    		world.func_147449_b(x, y, z, Blocks.field_150350_a);
        }
    }

    @Override
    public int func_149645_b() { return -2; }
    @Override
    public boolean func_149662_c() { return false; }
    @Override
    public boolean func_149686_d() { return false; }

    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
        return new ItemStack(Amnesia.BottledFat);
    }

    @Override
	public Item func_149650_a(int metadata, Random random, int fortune) {
	    // Null here means breaking gives nothing; checkChange and the click supply the item
	    // instead.
	    return null;
	}
    
    @Override
    public TileEntity func_149915_a(World world, int metadata) {
    	return new TileEntityOil();
    }

}
