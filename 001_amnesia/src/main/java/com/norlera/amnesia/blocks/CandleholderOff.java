/*
 * Unlit candle holder that stands only on the block below and turns into Amnesia.candleOn when
 * used with a tinderbox. Sneaking with an empty hand takes it back as an item. Placement stores
 * one of four facings in metadata, and lighting carries that metadata over to the lit block.
 * Neighbour changes and ticks check the support again and drop the item when it fails.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.render.TileEntityCandle;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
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
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class CandleholderOff extends BlockContainer {

	public CandleholderOff(Material material) {
		super(material);
		this.func_149711_c(0.2F);
		this.func_149672_a(Block.field_149777_j);
		// The bounds are fixed here, since the candle has only one shape: 0.4 wide and 0.3 high.
		this.func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.3F, 0.7F);
		this.func_149658_d("fluffy:CandleOff");
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int hitSide, float hitX, float hitY, float hitZ) {
		int meta = world.func_72805_g(x, y, z);
		// Lighting needs the field_75098_d flag, or a tinderbox anywhere in the inventory while
		// not sneaking. Holding flint and steel or a lit torch without a tinderbox does not light
		// it. When the flag is set, a sneaking player lights the candle instead of picking it up.
		if (player.field_71075_bZ.field_75098_d || (player.field_71071_by.func_146028_b(Item.func_150898_a(Amnesia.tinderbox)) && !player.func_70093_af())){

			// Lighting with flint and steel or a lit torch in hand keeps the tinderbox
			if (!player.field_71075_bZ.field_75098_d && (((player.field_71071_by.func_70448_g() != null) && player.field_71071_by.func_70448_g().func_77973_b() != Items.field_151033_d && player.func_71045_bC().func_77973_b() != Item.func_150898_a(Amnesia.torchLit)) || (player.field_71071_by.func_70448_g() == null))){
				// An empty hand, or any held item other than those two, costs a tinderbox.
				player.field_71071_by.func_146026_a(Item.func_150898_a(Amnesia.tinderbox));
			}
			world.func_147449_b(x, y, z, Amnesia.candleOn);
			// The metadata read before the swap is written back, so the lit candle keeps its
			// facing.
			world.func_72921_c(x, y, z, meta, 2);
			world.func_72956_a(player, "fluffy:Candle", 0.7F, 1.0F);
			return true;
		} else if (((player.func_71045_bC() == null) && player.func_70093_af())){
			world.func_147449_b(x, y, z, Blocks.field_150350_a);
			world.func_72956_a(player, "fluffy:Candlepick", 1.0F, 1.1F);
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.candleoffItem));
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// The facing metadata here is rotation + 1, so 1 to 4. For example, yaw 270 gives
		// floor(3.5) = 3, so metadata 4.
		int rotation = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

		if (rotation == 0){world.func_72921_c(x, y, z, rotation + 1, 2);}
		if (rotation == 1){world.func_72921_c(x, y, z, rotation + 1, 2);}
		if (rotation == 2){world.func_72921_c(x, y, z, rotation + 1, 2);}
		if (rotation == 3){world.func_72921_c(x, y, z, rotation + 1, 2);}
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}

	public boolean func_149718_j(World world, int x, int y, int z)
	{
		return func_149742_c(world, x, y, z);
	}

	public boolean func_149742_c(World world, int x, int y, int z)
	{

		// Only the block below counts, so a candle cannot hang the way the lanterns do.
		return World.func_147466_a(world, x, y-1, z);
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
			// The dropped item carries no extra data, because the candle keeps no oil level.
			ItemStack is = new ItemStack(Amnesia.candleoffItem);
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
		return new ItemStack(Amnesia.candleoffItem);
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return null;
	}
	@Override
	public TileEntity func_149915_a(World world, int metadata) {

		return new TileEntityCandle();
	}

}
