package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Lit torch, placed like the host's torch. It gives full light and never burns out.
 */
public class TorchLit extends BlockTorch {

	// The host's torch is already built of this material, so it is not passed on.
	public TorchLit(Material material) {
		// The host's torch is already built of this material, so it is not passed on.
		super();
		// Level 15, one above the host's torch.
		this.func_149715_a(1.0F);
		this.func_149658_d("fluffy:TorchLit");
	}

	/**
	 * Unlit torches in hand are lit from this one. Any other click, even with an empty hand, puts
	 * this torch out.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int hitSide, float hitX, float hitY, float hitZ) {
		ItemStack held = player.func_71045_bC();
		// Unlit torches in hand are all lit from this one, which stays lit
		if (held != null && held.func_77973_b() == Item.func_150898_a(Amnesia.torchUnlit)) {
			// The held slot is replaced by lit torches of the same count, so five unlit torches
			// become five lit ones.
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.torchLit, held.field_77994_a));
			world.func_72956_a(player, "fluffy:Candle", 0.7F, 1.0F);
			return true;
		}
		// The metadata has to be read here, before the block is swapped.
		int meta = world.func_72805_g(x, y, z);
		world.func_147449_b(x, y, z, Amnesia.torchUnlit);
		// The swap resets metadata, so the side it hangs on is written back.
		world.func_72921_c(x, y, z, meta, 2);
		world.func_72956_a(player, "random.fizz", 0.4F, 2.0F);
		return true;
	}
}
