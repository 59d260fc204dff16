/*
 * Unlit roof lantern that hangs under a supporting block. When clicked, it becomes
 * Amnesia.RoofLanternOn if the player passes the field_75098_d check or func_146028_b finds an
 * Amnesia.Tinderbox. Neighbour updates and ticks both run checkFlowerChange. Once func_149742_c
 * fails, that method spawns an Amnesia.RoofLanternOff item at the block's centre and clears the
 * spot. Each placed block gets its own TileEntityRoofLantern.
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

public class RoofLanternOff extends BlockContainer {

	public RoofLanternOff(Material material)
	{
		super(material);
		this.func_149711_c(0.2F);
		this.func_149672_a(Block.field_149777_j);
        this.func_149647_a(Amnesia.custom);
        this.func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 1.0F, 0.7F);
        this.func_149658_d("amnesia:RoofLanternOff");
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float posX, float posY, float posZ)
    {
        if (player.field_71075_bZ.field_75098_d || player.field_71071_by.func_146028_b(Item.func_150898_a(Amnesia.Tinderbox)))
        {
            // func_146026_a runs only when field_75098_d is false, and here it comes before the
            // swap and the sound; a player admitted by that flag alone loses nothing.
            if (!player.field_71075_bZ.field_75098_d)
            {
                player.field_71071_by.func_146026_a(Item.func_150898_a(Amnesia.Tinderbox));
            }
            
            world.func_147449_b(x, y, z, Amnesia.RoofLanternOn);
            world.func_72908_a(x, y, z, "amnesia:LitUp", 0.7F, 1.0F);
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
     * checkFlowerChange goes through this method, so the support rule lives only in func_149742_c.
     */
    public boolean func_149718_j(World world, int x, int y, int z)
    {
        return this.func_149742_c(world, x, y, z);
    }

    @Override
    public boolean func_149742_c(World world, int x, int y, int z)
    {
        // Support comes from the block at y + 1: a solid downward face, stairs with meta bit 4
        // clear, a BlockFence, or one of the two named blocks with meta bit 8 clear. For example,
        // those blocks with meta 9 give 9 & 8 = 8 and fail.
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
        // The item is spawned explicitly at the centre: a lantern at (10, 64, -3) drops at (10.5,
        // 64.5, -2.5). The spawn happens before the spot is set to Blocks.field_150350_a.
        if (!this.func_149718_j(world, x, y, z))
        {
        	ItemStack is = new ItemStack(Amnesia.RoofLanternOff);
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
    	// Drops Amnesia.RoofLanternOff for every meta and fortune value.
    	return Item.func_150898_a(Amnesia.RoofLanternOff);
    }
    
    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityRoofLantern();
    }
}
