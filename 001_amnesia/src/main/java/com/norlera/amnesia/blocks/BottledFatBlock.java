/*
 * Defines a small placed bottledfat block that turns back into a bottledfat item when clicked or
 * when it loses support. Support means World.func_147466_a holds for the block below, and
 * func_149718_j and func_149742_c share that test. The neighbour-change hook and the scheduled
 * tick both call checkFlowerChange, which drops the item and clears the block when the test fails.
 * Its own item drop is null, so the item comes back through these paths and through getPickBlock.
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

public class BottledFatBlock extends BlockContainer {

	public BottledFatBlock(Material material) {
		super(material);
		func_149711_c(0.1F);
		func_149672_a(field_149777_j);
		func_149658_d("fluffy:BottledFat");
		// The bounds span 0.3 to 0.7 on x and z and 0 to 0.5 on y, a centred column half a block
		// tall.
		this.func_149676_a(0.3F, 0.0F, 0.3F, 1.0F - 0.3F, 0.5F, 1.0F - 0.3F);
	}

	@Override
	public boolean func_149727_a(World par1World, int par2, int par3, int par4, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Clicking always removes the block and hands back one bottledfat, whatever is held; it is
		// dropped at the block when the inventory is full.
		par1World.func_147449_b(par2, par3, par4, Blocks.field_150350_a);
		if (!player.field_71071_by.func_70441_a(new ItemStack(Amnesia.bottledfat, 1)) && !par1World.field_72995_K) {
			par1World.func_72838_d(new EntityItem(par1World, par2 + 0.5D, par3 + 0.5D, par4 + 0.5D, new ItemStack(Amnesia.bottledfat, 1)));
		}
		par1World.func_72956_a(player, "fluffy:Candlepick", 0.8F, 1);
		return true;
	}

	public AxisAlignedBB func_149668_a(World par1World, int par2, int par3, int par4) {
		return null;
	}

	@Override
	public boolean func_149718_j(World par1World, int par2, int par3, int par4) {
		// Delegates to the placement test, so the block can stay exactly where it could be placed.
		return this.func_149742_c(par1World, par2, par3, par4);
	}

	public boolean func_149742_c(World par1World, int par2, int par3, int par4) {
		// Checks the block below, at par3 - 1.
		return World.func_147466_a(par1World, par2, par3 - 1, par4);
	}

	@Override
	public void func_149695_a(World par1World, int par2, int par3, int par4, Block par5) {
		super.func_149695_a(par1World, par2, par3, par4, par5);
		// Rechecks support after the superclass handling whenever a neighbour changes.
		this.checkFlowerChange(par1World, par2, par3, par4);
	}

	/**
	 * Ticks the block if it's been scheduled
	 */
	@Override
	public void func_149674_a(World par1World, int par2, int par3, int par4, Random par5Random) {
		this.checkFlowerChange(par1World, par2, par3, par4);
	}

	/**
	 * Checks if the block can stay, and if not, drops it
	 */
	protected final void checkFlowerChange(World par1World, int par2, int par3, int par4) {
		if (!this.func_149718_j(par1World, par2, par3, par4)) {
			// The item is spawned at the block centre before the block is cleared. Unlike the
			// click path, it does not first try the player's inventory and has no field_72995_K
			// check.
			ItemStack is = new ItemStack(Amnesia.bottledfat);
			par1World.func_72838_d(new EntityItem(par1World, par2 + 0.5, par3 + 0.5, par4 + 0.5, is));
			par1World.func_147449_b(par2, par3, par4, Blocks.field_150350_a);
		}
	}

	@Override
	public int func_149645_b() {
		return -2;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
		// Picking the block yields the bottledfat item rather than a block item.
		return new ItemStack(Amnesia.bottledfat);
	}

	@Override
	public Item func_149650_a(int par1, Random par2Random, int par3) {
		// Returns null, so this hook gives no item; the click and support paths hand the
		// bottledfat back instead.
		return null;
	}

	@Override
	public TileEntity func_149915_a(World world, int par2) {
		// Each placed block gets a new TileEntityOil.
		return new TileEntityOil();
	}

}
