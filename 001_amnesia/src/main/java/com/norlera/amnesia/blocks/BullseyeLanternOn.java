/*
 * Lit bullseye lantern block, matching the unlit one in shape, support rule, refilling and pickup,
 * and sharing TileEntityBullseyeLantern with it so the oil level survives a swap. A plain use
 * always switches it to Amnesia.bullseyelanternOff without any fuel check, restoring metadata and
 * oil on the new block. The sneak pickup yields the lit item through ItemLanternon, while losing
 * support drops the unlit item. Each display tick emits one smoke particle at a height that
 * depends on whether the lantern stands or hangs.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemLanternoff;
import com.norlera.amnesia.items.ItemLanternon;
import com.norlera.amnesia.render.TileEntityBullseyeLantern;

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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BullseyeLanternOn extends BlockContainer {

	public BullseyeLanternOn(Material material) {
		super(material);
		this.func_149711_c(0.5F);
		this.func_149672_a(Block.field_149777_j);
		this.func_149658_d("fluffy:BullseyeLanternOn");
	}

	@Override
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z,
			Vec3 start, Vec3 end) {
		world.func_72805_g(x, y, z);

		float movebox1 = 0.42F;
		float movebox2 = 1;
		// Standing uses the lower box, from 0.0 to 0.6. Hanging uses the box from 0.42 to 1.0.
		if(World.func_147466_a(world, x, y-1, z)){
			movebox1 = 0.0F;
			movebox2 = 0.6F;
		}
		this.func_149676_a(0.3F, movebox1, 0.3F, 0.7F, movebox2, 0.7F);

		return super.func_149731_a(world, x, y, z, start, end);
	}


	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int hitSide, float hitX, float hitY, float hitZ) {
		int oillevel;
		int meta = world.func_72805_g(x, y, z);
		if ((player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() == Amnesia.lanternoil)){

			// The level is capped at lanternFuelCapacity * 60. A level already at the cap only
			// gets the "full" message, and no bottle is used.
			if (((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel < Amnesia.lanternFuelCapacity*60){
				((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel += Amnesia.fuelMinutesPerBottle * 60;
				if (((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel >= Amnesia.lanternFuelCapacity*60){
					((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel = Amnesia.lanternFuelCapacity*60;
				}
				world.func_72956_a(player, "fluffy:Lanternfuel", 0.6F, 1.0F);

				if (!player.field_71075_bZ.field_75098_d){
					ItemStack consumeoil = player.func_71045_bC();
					consumeoil.field_77994_a--;
				}
			} else {
				if (!world.field_72995_K){
					player.func_145747_a(new ChatComponentText("Lantern is full!"));
				}
			}
			return true;
		} else if (((player.func_71045_bC() == null) && (player.func_71045_bC() != null)) || player.func_70093_af()){
			// Sneaking while holding an item returns false, so only an empty hand picks the
			// lantern up.
			if ((player.func_71045_bC() == null) && player.func_70093_af()){
				
				world.func_72956_a(player, "fluffy:Candlepick", 0.6F, 1.0F);
				// The slot is filled before func_71045_bC is read, so the oil level lands on this
				// new lit item.
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.bullseyelanternonItem, 1));
				ItemLanternon.setOilLevel(player.func_71045_bC(), ((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel);
				world.func_147449_b(x, y, z, Blocks.field_150350_a);
				return true;
			}
			return false;
		} else {
			// The level is saved because the unlit block's tile entity starts fresh. It is written
			// back after the block and metadata are set.
			oillevel = ((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel;

			world.func_147449_b(x, y, z, Amnesia.bullseyelanternOff);
			world.func_72921_c(x, y, z, meta, 2);

			((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
			world.func_72956_a(player, "fluffy:Lanternoff", 0.6F, 1.0F);

			return true;
		}
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Yaw 180 gives 180 * 4 / 360 + 0.5 = 2.5, which floors to 2, so metadata 4.
		int rotation = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

		if (rotation == 0){world.func_72921_c(x, y, z, rotation + 2, 2);}
		if (rotation == 1){world.func_72921_c(x, y, z, rotation + 2, 2);}
		if (rotation == 2){world.func_72921_c(x, y, z, rotation + 2, 2);}
		if (rotation == 3){world.func_72921_c(x, y, z, rotation + 2, 2);}
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}

	@Override
	public void func_149734_b(World world, int x, int y, int z, Random random) {
		// The smoke sits 0.9 above the base when hanging, and 0.5 when the block below passes
		// World.func_147466_a.
		float height = 0.9F;
		if(World.func_147466_a(world, x, y - 1, z)){
			height = 0.5F;
		}
		world.func_72805_g(x, y, z);
		double d0 = x + 0.5F;
		double d1 = y + height;
		double d2 = z + 0.5F;
		world.func_72869_a("smoke", d0, d1, d2, 0.0D, 0.0D, 0.0D);
	}

	public boolean func_149718_j(World world, int x, int y, int z)
	{
		return func_149742_c(world, x, y, z);
	}

	// Stands on a solid block or hangs from the block above
	public boolean func_149742_c(World world, int x, int y, int z)
	{

		if (!World.func_147466_a(world, x, y-1, z)){

			if (world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN)){
				return true;
			}
			Block block = world.func_147439_a(x, y + 1, z);
			// Bit 8 of the block above's metadata must be clear. For example, 8 & 8 = 8 fails.
			if ((block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U))){
				return (world.func_72805_g(x, y + 1, z) & 8) == 0;
			}
			if (block instanceof BlockStairs){
				return (world.func_72805_g(x, y + 1, z) & 4) == 0;
			}
			if (block instanceof BlockFence){
				return true;
			}

			if (block instanceof BlockStairs){
				return true;
			}
		} else {
			return true;	
		}
		return false;
	}



	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighborBlock)
	{
		super.func_149695_a(world, x, y, z, neighborBlock);
		// Removing the block below or above triggers this, so a lantern that has lost support is
		// dropped at once.
		checkFlowerChange(world, x, y, z);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		checkFlowerChange(world, x, y, z);
	}

	protected final void checkFlowerChange(World world, int x, int y, int z)
	{
		if (!func_149718_j(world, x, y, z))
		{
			// Even the lit lantern drops the unlit item here, with the oil level copied from the
			// tile entity before the block becomes air.
			ItemStack is = new ItemStack(Amnesia.bullseyelanternoffItem);
			ItemLanternoff.setOilLevel(is, ((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel);

			world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, is));
			world.func_147449_b(x, y, z, Blocks.field_150350_a);
		}
	}


	@Override
	public int func_149645_b() {	

		return -2;				// Make the block non-cube-shaped [don't render as a cube]
	}

	@Override
	public boolean func_149662_c()	{
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;		
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
		return new ItemStack(Amnesia.bullseyelanternonItem);
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return null;
	}
	@Override
	public TileEntity func_149915_a(World world, int metadata) {

		return new TileEntityBullseyeLantern();
	}


}
