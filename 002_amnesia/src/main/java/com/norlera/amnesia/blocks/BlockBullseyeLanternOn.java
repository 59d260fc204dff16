/*
 * Lit counterpart of the bullseye lantern, sharing its TileEntityBullseyeLantern oil storage, hit
 * box, facing and support rules. A sneaking click with an empty hand picks it up into the selected
 * slot with its oil level. Any other click swaps it back to Amnesia.BullseyeLanternOffBlock,
 * carrying meta and oil across. func_149695_a and func_149674_a run checkChange, which drops an
 * unlit lantern item with the oil once support is gone.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemLanternOn;
import com.norlera.amnesia.tileentity.TileEntityBullseyeLantern;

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
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockBullseyeLanternOn extends BlockContainer {
	
	public BlockBullseyeLanternOn(Material material) {
		super(material);
		
		this.func_149711_c(0.5F);
		this.func_149672_a(Block.field_149777_j);
		this.func_149658_d("amnesia:BullseyeLanternOn");
	}
	
	@Override
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) {
		world.func_72805_g(x, y, z);
		// The box hangs from 0.42 to 1.0 by default, and is 0.0 to 0.6 when the block below passes
		// World.func_147466_a.
		float minY = 0.42F;
		float maxY = 1.0F;
		if(World.func_147466_a(world, x, y - 1, z)) {
			minY = 0.0F; maxY = 0.6F;
		}
		this.func_149676_a(0.3F, minY, 0.3F, 0.7F, maxY, 0.7F);
		return super.func_149731_a(world, x, y, z, start, end);
	}
	
	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
		return new ItemStack(Amnesia.BullseyeLanternOn);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		int meta = world.func_72805_g(x, y, z);
		// Only sneaking enters this branch. A sneaking player holding anything gets false, so the
		// lantern stays lit.
		if(player.func_71045_bC() == null && player.func_71045_bC() != null || player.func_70093_af()) {
			if(player.func_71045_bC() == null && player.func_70093_af()) {
				world.func_72956_a(player, "amnesia:GeneralPickup", 0.6F, 1.0F);
				// The stack is placed in the selected slot before setOilLevel reaches it through
				// func_71045_bC. The block is cleared last, after the oil has been read.
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c,
				new ItemStack(Amnesia.BullseyeLanternOn, 1));
				ItemLanternOn.setOilLevel(player.func_71045_bC(), ((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel);
				world.func_147449_b(x, y, z, Blocks.field_150350_a);
				return true;
			}
			return false;
		}
		// Any click without sneaking turns the lantern off, whatever is held, so oil items do not
		// refuel it while lit. Oil and meta are saved before the swap and restored after it.
		int oillevel = ((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel;
		world.func_147449_b(x, y, z, Amnesia.BullseyeLanternOffBlock);
		world.func_72921_c(x, y, z, meta, 2);
		((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
		world.func_72908_a(x, y, z, "amnesia:Lanternoff", 0.6F, 1.0F);
		return true;
	}
	
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		return null;
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// This uses the same yaw mapping as the unlit block. For example, yaw 180 gives 180 * 4 /
		// 360 + 0.5 = 2.5, which is floored to 2, so the meta is 4.
		int rotation = MathHelper.func_76128_c((placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		if(rotation == 0) {
			world.func_72921_c(x, y, z, rotation + 2, 2);
		}
		if(rotation == 1) {
			world.func_72921_c(x, y, z, rotation + 2, 2);
		}
		if(rotation == 2) {
			world.func_72921_c(x, y, z, rotation + 2, 2);
		}
		if(rotation == 3) {
			world.func_72921_c(x, y, z, rotation + 2, 2);
		}
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		
		// The lantern needs solid ground below, a solid bottom face above, a lower slab, stairs
		// with meta bit 4 clear, or a fence.
		if(World.func_147466_a(world, x, y - 1, z) || world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN)) {
			return true;
		}
		
		Block block = world.func_147439_a(x, y + 1, z);
		
		//Only lower slabs can hold a hanging lantern
		if(block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U)) {
			return (world.func_72805_g(x, y + 1, z) & 8) == 0;
		}
		
		if(block instanceof BlockStairs) {
			return (world.func_72805_g(x, y + 1, z) & 4) == 0;
		} else if(block instanceof BlockFence) {
			return true;
		}
		
		if(block instanceof BlockStairs) {
			return true;
		}
		
		return false;
	}
	
	public boolean func_149718_j(World world, int x, int y, int z) {
		return func_149742_c(world, x, y, z);
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		super.func_149695_a(world, x, y, z, block);
		checkChange(world, x, y, z);
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		checkChange(world, x, y, z);
	}
	
	/** Drops the lantern, switched off, with its oil level when it can no longer stay here. **/
	protected final void checkChange(World world, int x, int y, int z) {
		if(!func_149718_j(world, x, y, z)) {
			// The dropped item is the unlit lantern even though this block is lit. Its oil level
			// comes from the tile entity before the block is replaced.
			ItemStack stack = new ItemStack(Amnesia.BullseyeLanternOff);
			ItemBullseyeLanternOff.setOilLevel(stack, ((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel);
			world.func_72838_d(new EntityItem(world, (x + 0.5D), (y + 0.5D), (z + 0.5D), stack));
			world.func_147449_b(x, y, z, Blocks.field_150350_a);
		}
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityBullseyeLantern();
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
}
