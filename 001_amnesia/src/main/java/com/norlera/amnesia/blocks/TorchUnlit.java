package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Unlit torch, placed like the host's torch. It gives no light until it is lit.
 */
public class TorchUnlit extends BlockTorch {

	// The host's torch is already built of this material, so it is not passed on.
	public TorchUnlit(Material material) {
		super();
		this.func_149647_a(Amnesia.custom);
		this.func_149658_d("fluffy:TorchUnlit");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int hitSide, float hitX, float hitY, float hitZ) {
		// The checks run in this order, so a tinderbox is taken only when no lit torch is held and
		// the player is not creative. A lit torch in hand is never used up.
		ItemStack held = player.func_71045_bC();
		// A lit torch in hand lights it for free; otherwise one tinderbox from anywhere in the
		// inventory is used up, unless the player is creative.
		if ((held == null || held.func_77973_b() != Item.func_150898_a(Amnesia.torchLit)) && !player.field_71075_bZ.field_75098_d
				&& !player.field_71071_by.func_146026_a(Item.func_150898_a(Amnesia.tinderbox))) {
			// Nothing lights it, so the torch stays unlit and the click is not taken.
			return false;
		}
		int meta = world.func_72805_g(x, y, z);
		world.func_147449_b(x, y, z, Amnesia.torchLit);
		// The swap resets metadata, so the side it hangs on is written back.
		world.func_72921_c(x, y, z, meta, 2);
		world.func_72956_a(player, "fluffy:Candle", 0.7F, 1.0F);
		return true;
	}
}
