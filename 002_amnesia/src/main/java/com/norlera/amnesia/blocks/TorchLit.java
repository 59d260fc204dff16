package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Lit torch. It gives more light than the host's torch and never burns out. A click with unlit
 * torches in hand lights them; any other click puts it out, turning it into Amnesia.TorchUnlit.
 */
public class TorchLit extends BlockTorch {

	public TorchLit(Material material)
	{
		// The host's torch sets its own material, the same one the caller passes.
		super();
		// Full light 15, one above the host's torch.
		this.func_149715_a(1.0F);
		this.func_149647_a(Amnesia.custom);
		this.func_149658_d("amnesia:TorchLit");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		ItemStack held = player.func_71045_bC();
		// Only unlit torches in hand light up. Anything else, or an empty hand, puts the torch
		// out.
		if (held != null && held.func_77973_b() == Item.func_150898_a(Amnesia.TorchUnlit))
		{
			// The whole held stack is lit at once.
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.TorchLit, held.field_77994_a));
			world.func_72908_a(x, y, z, "amnesia:LitUp", 1.0F, 1.0F);
		}
		else
		{
			// The metadata keeps the side the torch hangs on.
			world.func_147465_d(x, y, z, Amnesia.TorchUnlit, world.func_72805_g(x, y, z), 3);
			world.func_72908_a(x, y, z, "random.fizz", 0.4F, 2.0F);
		}
		// The click always counts as handled, in both branches.
		return true;
	}
}
