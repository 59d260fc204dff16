/*
 * Unlit lantern block that stands on a surface or hangs under one, with its oil level kept in a
 * TileEntityBullseyeLantern. A click refuels it from oil items. Sneaking with an empty hand picks
 * it up into the selected slot. Any other click swaps it for Amnesia.BullseyeLanternOnBlock,
 * carrying the facing meta and the oil level across. func_149695_a and func_149674_a both run
 * checkChange, which drops the lantern with its oil once func_149718_j fails.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemLanternOff;
import com.norlera.amnesia.tileentity.TileEntityBullseyeLantern;

import cpw.mods.fml.common.registry.GameRegistry;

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
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockBullseyeLanternOff extends BlockContainer {
	
	public BlockBullseyeLanternOff(Material material) {
		super(material);
		
		this.func_149711_c(0.5F);
		this.func_149672_a(Block.field_149777_j);
		this.func_149658_d("amnesia:BullseyeLanternOff");
	}
	
	@Override
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) {
		world.func_72805_g(x, y, z);
		// The default box is for a hanging lantern, from 0.42 to the top of the cell. When the
		// block below passes World.func_147466_a the lantern stands, so the box becomes 0.0 to
		// 0.6. Both keep x and z within 0.3 to 0.7.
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
		return new ItemStack(Amnesia.BullseyeLanternOff);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		int meta = world.func_72805_g(x, y, z);
		// Refuelling accepts Amnesia.LanternOil or a second item found by registry name through
		// GameRegistry.findItem, and this branch always returns true.
		if(player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == Amnesia.LanternOil || player.func_71045_bC().func_77973_b() == GameRegistry.findItem("Forestry", "biomassCan"))) {
			// The limit is capacity times 60. With LanternFuelCapacity 10 and MinutesPerBottle 4,
			// the limit is 600: a level of 500 gets 240 added, reaches 740 and is cut back to 600.
			// A level of 600 gets the full message instead and uses nothing.
			if(((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel < Amnesia.LanternFuelCapacity * 60) {
				((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel += Amnesia.MinutesPerBottle * 60;
				if(((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel >= Amnesia.LanternFuelCapacity * 60) {
					((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel = Amnesia.LanternFuelCapacity * 60;
				}
				world.func_72908_a(x, y, z, "amnesia:Lanternfuel", 0.6F, 1.0F);
				if(!player.field_71075_bZ.field_75098_d) {
					ItemStack consumeoil = player.func_71045_bC();
					// Outside creative mode one oil item is used; only the lantern oil gives back
					// an empty bottle, dropped here when the inventory has no room.
					--consumeoil.field_77994_a;
					ItemStack bottle = new ItemStack(Items.field_151069_bo);
					if(consumeoil.func_77973_b() == Amnesia.LanternOil && !player.field_71071_by.func_70441_a(bottle) && !world.field_72995_K) {
						world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, bottle));
					}
				}
			} else {
				if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Lantern is full!"));
			}
			return true;
		} else if(player.func_71045_bC() != null && player.func_71045_bC() == null || player.func_70093_af()) {
			if(player.func_71045_bC() == null && player.func_70093_af()) {
				world.func_72956_a(player, "amnesia:GeneralPickup", 0.6F, 1.0F);
				// The stack goes into the selected slot first, so func_71045_bC returns it and it
				// can receive the oil level. The block is cleared only after the oil has been read
				// from its tile entity.
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c,
				new ItemStack(Amnesia.BullseyeLanternOff, 1));
				ItemLanternOff.setOilLevel(player.func_71045_bC(), ((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel);
				world.func_147449_b(x, y, z, Blocks.field_150350_a);
				return true;
			}
			return false;
		} else if((((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel > 0 || Amnesia.DecorationLantern) && !((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).keepOff) {
			// The oil is read before the swap and written into the tile entity found after it. The
			// old meta is written back, so the lit block keeps the same oil and facing.
			int oillevel = ((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel;
			world.func_147449_b(x, y, z, Amnesia.BullseyeLanternOnBlock);
			world.func_72921_c(x, y, z, meta, 2);
			((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
			world.func_72908_a(x, y, z, "amnesia:Lanternon", 0.6F, 1.0F);
		} else if(((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel <= 0 && !Amnesia.DecorationLantern) {
			world.func_72908_a(x, y, z, "amnesia:Lanternoff", 0.7F, 1.0F);
			if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Out of fuel!"));
		}
		return true;
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// Turns the placer's yaw into a quarter 0..3 (for example yaw 90 gives 1); the meta
		// written is then 2, 3, 4 and 5 for quarters 0, 1, 2 and 3 here.
		int rotation = MathHelper.func_76128_c((placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		// All four quarters write rotation + 2, so the meta is always 2 to 5.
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
		
		// The lantern may stand on a block below that passes World.func_147466_a, or hang under a
		// block whose bottom side is solid. Otherwise the block above decides.
		if(World.func_147466_a(world, x, y - 1, z) || world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN)) {
			return true;
		}
		
		Block block = world.func_147439_a(x, y + 1, z);
		
		//Only lower slabs can hold a hanging lantern
		if(block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U)) {
			return (world.func_72805_g(x, y + 1, z) & 8) == 0;
		}
		
		if(block instanceof BlockStairs) {
			// Stairs above hold the lantern only when meta bit 4 is clear: meta 1 gives 1 & 4 = 0
			// and is accepted, while meta 5 gives 4 and is refused. Any fence above is accepted.
			return (world.func_72805_g(x, y + 1, z) & 4) == 0;
		} else if(block instanceof BlockFence) {
			return true;
		}
		
		if(block instanceof BlockStairs) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {
		// Staying uses the same rules as placing.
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
	
	/** Drops the lantern with its oil level when it can no longer stay here. **/
	protected final void checkChange(World world, int x, int y, int z) {
		if(!func_149718_j(world, x, y, z)) {
			ItemStack stack = new ItemStack(Amnesia.BullseyeLanternOff);
			// The oil level goes into the dropped stack while the lantern's tile entity is still
			// in place, before the block is replaced.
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
	
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// Returns null, so no item is named here for the drop. The lantern becomes an item through
		// the sneak pickup or checkChange.
		return null;
	}
}
