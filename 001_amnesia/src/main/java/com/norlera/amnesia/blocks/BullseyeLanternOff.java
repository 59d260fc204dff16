/*
 * Unlit bullseye lantern block that stands on the block below or hangs from the block above,
 * keeping its oil level in a TileEntityBullseyeLantern. Using it with lantern oil refills that
 * level, sneaking with an empty hand takes it back as an item that carries the level, and other
 * uses may swap in Amnesia.bullseyelanternOn, carrying the facing metadata and oil across. The
 * support rule is checked again on neighbour changes and ticks, and failing it drops an item with
 * the oil level and clears the block.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemLanternoff;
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

public class BullseyeLanternOff extends BlockContainer {

	public BullseyeLanternOff(Material material) {
		super(material);
		this.func_149711_c(0.5F);
		this.func_149672_a(Block.field_149777_j);
		this.func_149658_d("fluffy:BullseyeLanternOff");
	}

	@Override
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z,
			Vec3 start, Vec3 end) {
		world.func_72805_g(x, y, z);

		// The defaults are the hanging box, from 0.42 to 1.0 high. When World.func_147466_a
		// accepts the block below, the lantern stands and the box runs from 0.0 to 0.6.
		float movebox1 = 0.42F;
		float movebox2 = 1;

		if(World.func_147466_a(world, x, y-1, z)){
			movebox1 = 0.0F;
			movebox2 = 0.6F;
		}
		// Bounds are held on the one block object shared by every position, so they are set again
		// on each trace, just before the superclass runs the hit test.
		this.func_149676_a(0.3F, movebox1, 0.3F, 0.7F, movebox2, 0.7F);

		return super.func_149731_a(world, x, y, z, start, end);
	}


	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int hitSide, float hitX, float hitY, float hitZ) {
		int oillevel;
		int meta = world.func_72805_g(x, y, z);
		if ((player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() == Amnesia.lanternoil)){

			// Both limits are the minute settings times 60. With capacity 10 and 4 minutes per
			// bottle, a level of 500 is below 600, rises to 740 and is clamped to 600. A bottle is
			// used only when the level was below the cap.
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
		} else if (((player.func_71045_bC() != null) && (player.func_71045_bC() == null)) || player.func_70093_af()){
			if ((player.func_71045_bC() == null) && player.func_70093_af()){


				world.func_72956_a(player, "fluffy:Candlepick", 0.6F, 1.0F);
				// The new stack goes into the selected hotbar slot first, so func_71045_bC returns
				// it and receives the oil level before the block is cleared.
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.bullseyelanternoffItem, 1));
				ItemLanternoff.setOilLevel(player.func_71045_bC(), ((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel);
				world.func_147449_b(x, y, z, Blocks.field_150350_a);
				return true;
			}
			return false;
		} else {
			// The lantern stays unlit when keepOff is set, or when the level is 0 or less and
			// decorationLantern is nonzero. With decorationLantern 0, an empty lantern still
			// lights. Only decorationLantern 1 gives the sound and message.
			if (((((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel <= 0) && Amnesia.decorationLantern != 0) || ((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).keepOff){
				if ((((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel <= 0) && Amnesia.decorationLantern == 1){
					world.func_72956_a(player, "fluffy:Lanternoff", 0.7F, 1.0F);
					if (!world.field_72995_K){
						player.func_145747_a(new ChatComponentText("Out of fuel!"));
					}
				}
			} else {

				// The lit block's tile entity is new, so the level is read first and written back
				// afterwards. The facing metadata read at the start is reapplied in the same way.
				oillevel = ((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel;

				world.func_147449_b(x, y, z, Amnesia.bullseyelanternOn);
				world.func_72921_c(x, y, z, meta, 2);

				((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
				world.func_72956_a(player, "fluffy:Lanternon", 0.6F, 1.0F);
			}
			return true;
		}
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Yaw is turned into quarter turns, rounded, then masked to 0..3 so that negative yaws
		// wrap. Yaw 90 gives floor(1.5) = 1, so metadata 3. Yaw -90 gives floor(-0.5) = -1, and -1
		// & 3 = 3, so metadata 5.
		int rotation = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

		// Quarters 0 to 3 store 2, 3, 4 and 5.
		if (rotation == 0){world.func_72921_c(x, y, z, rotation + 2, 2);}
		if (rotation == 1){world.func_72921_c(x, y, z, rotation + 2, 2);}
		if (rotation == 2){world.func_72921_c(x, y, z, rotation + 2, 2);}
		if (rotation == 3){world.func_72921_c(x, y, z, rotation + 2, 2);}
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}

	/**
	 * Delegates to func_149742_c, so checkFlowerChange applies the same support rule.
	 */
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
			if ((block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U))){
				// These blocks hold the lantern only while bit 8 of their metadata is clear.
				// Metadata 1 passes and metadata 9 fails.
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
			ItemStack is = new ItemStack(Amnesia.bullseyelanternoffItem);
			// The oil level is read from the tile entity before the block is set to air.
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
		return new ItemStack(Amnesia.bullseyelanternoffItem);
	}

	/**
	 * Normal breaking yields no item. The lantern item comes from the sneak pickup and from the
	 * support check, and both copy the oil level.
	 */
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
