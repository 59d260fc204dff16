/*
 * Single-stack item in the mod's creative tab that, when used, opens GUI id 1 at the player's
 * truncated position and returns the same stack.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class AmnesiaBook  extends Item{
	
	public AmnesiaBook(){
		 this.field_77777_bU = 1;
		 this.func_77637_a(Amnesia.custom);
		 this.func_111206_d("amnesia:AmnesiaBook");

	 }

	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player){
		player.openGui(Amnesia.instance, 1, world, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
		
		return item;
	}

}
