/*
 * Unlit candleholder block that stands only on a block below passing World.func_147466_a. A click
 * with a Tinderbox in the inventory, or any click in creative mode, swaps in
 * Amnesia.CandleholderOnBlock with the same meta; outside creative this uses up a Tinderbox. A
 * sneaking, empty-handed click outside creative picks it up instead. Placement stores a facing
 * meta of 1 to 4, and checkChange drops it as an item once its support is gone.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.tileentity.TileEntityCandleholder;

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

public class BlockCandleholderOff extends BlockContainer {
	
	public BlockCandleholderOff(Material material) {
		super(material);
		
		this.func_149711_c(0.2F);
		this.func_149672_a(Block.field_149777_j);
		// Unlike the lanterns, the box is fixed: 0.3 to 0.7 across and 0 to 0.3 high.
		this.func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.3F, 0.7F);
		this.func_149658_d("amnesia:CandleholderOff");
	}
	
	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
		return new ItemStack(Amnesia.CandleholderOff);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		int meta = world.func_72805_g(x, y, z);
		// Outside creative mode, having no Tinderbox or sneaking leads here. In creative mode this
		// test is false, so even a sneaking, empty-handed click lights the candle instead of
		// picking it up.
		if(!player.field_71075_bZ.field_75098_d && (!player.field_71071_by.func_146028_b(Item.func_150898_a(Amnesia.Tinderbox)) || player.func_70093_af())) {
			// A sneaking player holding something, or a player without a Tinderbox who is not
			// sneaking, gets false and nothing changes.
			if(player.func_71045_bC() == null && player.func_70093_af()) {
				world.func_147449_b(x, y, z, Blocks.field_150350_a);
				world.func_72956_a(player, "amnesia:GeneralPickup", 1.0F, 1.1F);
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.CandleholderOff));
				return true;
			}
			return false;
		}
		if(!player.field_71075_bZ.field_75098_d) {
			player.field_71071_by.func_146026_a(Item.func_150898_a(Amnesia.Tinderbox));
		}
		// The meta read before the swap is written back, so the lit block keeps the facing chosen
		// at placement.
		world.func_147449_b(x, y, z, Amnesia.CandleholderOnBlock);
		world.func_72921_c(x, y, z, meta, 2);
		world.func_72908_a(x, y, z, "amnesia:LitUp", 0.7F, 1.0F);
		return true;
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		
		// The meta is the yaw quarter plus 1, giving 1 to 4. For example, yaw -90 gives -1 + 0.5 =
		// -0.5, which is floored to -1, and -1 & 3 = 3, so the meta is 4.
		int rotation = MathHelper.func_76128_c((placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		if(rotation == 0) {
			world.func_72921_c(x, y, z, rotation + 1, 2);
		}
		if(rotation == 1) {
			world.func_72921_c(x, y, z, rotation + 1, 2);
		}
		if(rotation == 2) {
			world.func_72921_c(x, y, z, rotation + 1, 2);
		}
		if(rotation == 3) {
			world.func_72921_c(x, y, z, rotation + 1, 2);
		}
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		return World.func_147466_a(world, x, y - 1, z);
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
	
	/** Drops the candleholder as an item when it can no longer stay here. **/
	protected final void checkChange(World world, int x, int y, int z) {
		if(!func_149718_j(world, x, y, z)) {
			// Unlike the lanterns, the drop is a plain CandleholderOff stack with no stored level
			// copied into it.
			ItemStack stack = new ItemStack(Amnesia.CandleholderOff);
			world.func_72838_d(new EntityItem(world, (x + 0.5D), (y + 0.5D), (z + 0.5D), stack));
			world.func_147449_b(x, y, z, Blocks.field_150350_a);
		}
	}
	
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		return null;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityCandleholder();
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
