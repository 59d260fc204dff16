/*
 * A book item that adds one fixed tooltip line and, when used, opens GUI id 0 of Amnesia.instance
 * for the player.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class AmnesiaBook extends Item {
	public AmnesiaBook() {
		super();
		field_77777_bU = 1;
		func_77637_a(Amnesia.custom);
		func_111206_d("fluffy:AmnesiaBook");
	}

	@Override
	public void func_77624_a(ItemStack stack,
			EntityPlayer player, List tooltip, boolean advanced) {
		tooltip.add("The encyclopedia of this mod!");

	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world,
			EntityPlayer player) {
		// The player's three position fields are cast to int, which truncates them, and passed as
		// the GUI coordinates. The stack is returned unchanged, so nothing is used up.
		player.openGui(Amnesia.instance, 0, world,
				(int) player.field_70165_t, (int) player.field_70163_u,
				(int) player.field_70161_v);
		return stack;
	}

}
