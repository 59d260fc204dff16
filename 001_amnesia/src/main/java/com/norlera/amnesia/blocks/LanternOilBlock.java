/*
 * Defines a small floor block for lantern oil that must rest on a block with a solid top. Using it
 * removes it and gives one lanternoil back to the player. Losing its support, which is checked on
 * neighbour changes and on ticks through checkFlowerChange, drops one lanternoil at the spot and
 * clears the block. Normal breaking yields no item, the block has no collision box, and each
 * placed block gets its own TileEntityOil.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.render.TileEntityOil;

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

public class LanternOilBlock extends BlockContainer
{
    public LanternOilBlock(Material material)
    {
        super(material);
        func_149711_c(0.1F);
        func_149672_a(field_149777_j);
        func_149658_d("fluffy:LanternOil");
        // The bounds run from 0.3 to 0.7 in x and z and from 0 to 0.5 in height, a centred box
        // half a block tall.
        func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.5F, 0.7F);
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xx, float yy, float zz)
    {
        // Any use picks the block up, whatever is held and in any game mode. The block is cleared
        // first, then one lanternoil is added to the inventory, or dropped at the block when it is
        // full.
        world.func_147449_b(x, y, z, Blocks.field_150350_a);

        // A stack is spawned only when the inventory rejected the item, and only on the server
        // side, so the pick-up never yields two copies.
        if (!player.field_71071_by.func_70441_a(new ItemStack(Amnesia.lanternoil, 1)) && !world.field_72995_K)
        {
            world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(Amnesia.lanternoil, 1)));
        }
        world.func_72956_a(player, "fluffy:Candlepick", 0.8F, 1.0F);
        return true;
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int i, int j, int k)
    {
        // A null collision box lets entities pass through it, while the bounds set in the
        // constructor still give the selection box.
        return null;
    }

    /**
     * The rule for staying in place is the placement rule, so a block stays only where it could
     * have been placed.
     */
    public boolean func_149718_j(World worldIn, int x, int y, int z)
    {
        return this.func_149742_c(worldIn, x, y, z);
    }

    public boolean func_149742_c(World world, int x, int y, int z)
    {    
    	return World.func_147466_a(world, x, y - 1, z);
    }    

    @Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
    {
        super.func_149695_a(world, x, y, z, block);
        // Every neighbour change re-checks support, so removing the block underneath removes this
        // one on the same update.
        this.checkFlowerChange(world, x, y, z);
    }

    @Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        this.checkFlowerChange(world, x, y, z);
    }

    protected final void checkFlowerChange(World world, int i, int j, int k)
    {
        // Drops one lanternoil at the block centre and then clears the block: the same item as the
        // use path, but with no inventory step or sound.
        if (!this.func_149718_j(world, i, j, k))
        {
        	ItemStack is = new ItemStack(Amnesia.lanternoil);
        	world.func_72838_d(new EntityItem(world, i + 0.5D, j + 0.5D, k + 0.5D, is));
            world.func_147449_b(i, j, k, Blocks.field_150350_a);
        }
    }

    @Override
	public int func_149645_b() {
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
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
    {
        return new ItemStack(Amnesia.lanternoil);
    }

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		// Normal breaking yields no item, so lanternoil comes back only through the use and
		// support-loss paths above.
		return null;
	} 
	 
	@Override
	public TileEntity func_149915_a(World world, int metadata)
    {
        // Each placed block gets a fresh TileEntityOil.
        return new TileEntityOil();
    }
}
