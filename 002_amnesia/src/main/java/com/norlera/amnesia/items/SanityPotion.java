package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.TickHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Drunk on right-click: sanity goes back to 100 and one potion is used up outside creative.
 */
public class SanityPotion extends Item {

	public SanityPotion()
	{
		this.func_77637_a(Amnesia.custom);
		this.func_111206_d("amnesia:SanityPotion");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		// Sanity lives only on the client, so only the client copy of the click touches it.
		if (world.field_72995_K)
		{
			TickHandler.sanity = 100;
		}
		// Creative players keep the potion. Anyone else loses one per drink, and the stack shrinks
		// on both sides, unlike sanity.
		if (!player.field_71075_bZ.field_75098_d)
		{
			--itemstack.field_77994_a;
		}
		return itemstack;
	}
}
