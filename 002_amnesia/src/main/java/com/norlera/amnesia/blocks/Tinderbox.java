/*
 * Small block form of the Tinderbox that stands on the block below instead of hanging from one
 * above. A click takes it away and hands one Amnesia.Tinderbox to the player. func_149650_a
 * returns null; the Tinderbox item is created in the click handler, in checkFlowerChange when
 * support is lost, and in getPickBlock.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.tileentity.TileEntityTinderbox;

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

public class Tinderbox extends BlockContainer {

	public Tinderbox(Material material)
	{
		super(material);
		this.func_149711_c(0.1F);
        this.func_149672_a(field_149777_j);
        this.func_149647_a(Amnesia.custom);
        this.func_149658_d("amnesia:Tinderbox");
        this.func_149676_a(0.4F, 0.0F, 0.4F, 0.6F, 0.3F, 0.6F);
	}

	@Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float posX, float posY, float posZ)
    {
		// The block is removed first, then one Tinderbox is offered to the inventory; when it has
		// no room, the Tinderbox drops here.
		world.func_147449_b(x, y, z, Blocks.field_150350_a);
		ItemStack tinderbox = new ItemStack(Amnesia.Tinderbox, 1);
        // func_70441_a is attempted first on every call. The item spawns only when it returns
        // false and world.field_72995_K is false, so the spawn happens on that one side.
        if (!player.field_71071_by.func_70441_a(tinderbox) && !world.field_72995_K)
            world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, tinderbox));
        // The sound call passes the player rather than coordinates and runs whether or not the
        // item went into the inventory; the method always returns true.
        world.func_72956_a(player, "amnesia:GeneralPickup", 0.8F, 1.0F);
        return true;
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
       // Support is checked below: a Tinderbox at y 64 is valid only while World.func_147466_a
       // accepts the block at y 63.
       return World.func_147466_a(world, x, y - 1, z);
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
        // When support is gone, one Amnesia.Tinderbox item appears at the block centre, e.g. (3.5,
        // 70.5, 8.5) for a block at (3, 70, 8), before the spot becomes Blocks.field_150350_a.
        if (!this.func_149718_j(world, x, y, z))
        {
        	ItemStack is = new ItemStack(Amnesia.Tinderbox);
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
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
    {
        return new ItemStack(Amnesia.Tinderbox);
    }
    
	@Override
    public Item func_149650_a(int meta, Random random, int fortune)
    {
		return null;
    }
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityTinderbox();
	}
	
}
