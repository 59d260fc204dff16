package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;

import java.util.Random;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Unlit torch, placed and held up like the host's torch but giving no light. A click with a lit
 * torch in hand, or with a Tinderbox anywhere in the inventory, turns it into Amnesia.TorchLit.
 */
public class TorchUnlit extends BlockTorch {

	public TorchUnlit(Material material)
	{
		// The host's torch sets its own material, the same one the caller passes.
		super();
		this.func_149647_a(Amnesia.custom);
		this.func_149658_d("amnesia:TorchUnlit");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// The Tinderbox is looked up as the item form of its block.
		Item tinderbox = Item.func_150898_a(Amnesia.Tinderbox);
		// A lit torch in hand, or creative, lights it for free. Otherwise one Tinderbox is needed
		// and used up.
		boolean free = player.field_71075_bZ.field_75098_d || (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Item.func_150898_a(Amnesia.TorchLit));
		// Returning false means nothing happened, and no Tinderbox was taken.
		if (!free && !player.field_71071_by.func_146028_b(tinderbox))
		{
			return false;
		}
		if (!free)
		{
			player.field_71071_by.func_146026_a(tinderbox);
		}
		// The metadata keeps the side the torch hangs on.
		world.func_147465_d(x, y, z, Amnesia.TorchLit, world.func_72805_g(x, y, z), 3);
		world.func_72908_a(x, y, z, "amnesia:LitUp", 1.0F, 1.0F);
		return true;
	}

	/**
	 * Draws no flame or smoke, unlike the host's torch.
	 */
	@Override
	public void func_149734_b(World world, int x, int y, int z, Random random)
	{
	}
}
