package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemFlashlightOff;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Shapeless recharge recipe: one off flashlight plus batteries with damage value 0; charge is
 * stored as flashBatteryLast times 60.
 */
public class FlashlightBatteryRecipe implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World w) {
		int numAA = 0;
		int numflash = 0;
		int flashslot = -1;
		boolean containsforeignobject = false;
		for (int item = 0; item < inv.func_70302_i_(); item++) {
			ItemStack stack = inv.func_70301_a(item);
			if (stack != null) {
				if (stack.func_77973_b() != Amnesia.flashlightOff) {
					// Batteries with non-zero damage count as foreign items and reject the recipe.
					if (stack.func_77973_b() == Amnesia.battery && stack.func_77960_j() == 0) {
						numAA++;
					} else {
						containsforeignobject = true;
					}
				} else {
					numflash++;
					flashslot = item;
				}
			}
		}
		//we need at least one flashlight and at most one flashlight and at least one battery and no foreign items
		if (numflash == 1 && flashslot >= 0 && numAA > 0 && containsforeignobject == false) {
			ItemStack flashlight = inv.func_70301_a(flashslot);
			// One battery equals the whole capacity, so numAA above 1 can never pass the first
			// test.
			int remainingLevel = Amnesia.flashBatteryLast*60 - ItemFlashlightOff.getAALevel(flashlight);
			//if all the batteries fit into the flashlight
			if (numAA * Amnesia.flashBatteryLast*60 <= remainingLevel) {
				return true;
			//if all but the last battery fit, the last one tops the flashlight up
			} else if (((numAA-1) * Amnesia.flashBatteryLast*60) < remainingLevel) {
				return true;
			} 
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		int numAA = 0;
		int flashslot = -1;
		boolean type = true;
		//scan through all items
		for (int item = 0; item < inv.func_70302_i_(); item++) {
			ItemStack stack = inv.func_70301_a(item);
			if (stack != null) {
				if (stack.func_77973_b() == Amnesia.flashlightOff) {
					flashslot = item;
					type = false;
				} else if (stack.func_77973_b() == Amnesia.battery && Amnesia.battery.getDamage(stack) == 0) {
					numAA++;
				}
			}
		}
		//if we have a flashlight
		if (flashslot >= 0) {
			//get the item at flashslot and recharge it
			ItemStack flashlight = inv.func_70301_a(flashslot);
			int aaLevel = ItemFlashlightOff.getAALevel(flashlight) +  (Amnesia.flashBatteryLast * 60 * numAA);
			//if there's too much charge then set it to full instead
			if (aaLevel > Amnesia.flashBatteryLast * 60) {
				// Clamp to full capacity; surplus charge is lost.
				aaLevel = Amnesia.flashBatteryLast * 60;
			}
			ItemStack out = null;
			//create the recharged flashlight
			if (!type) {
				out = new ItemStack(Amnesia.flashlightOff, 1);
			}
			ItemFlashlightOff.setAALevel(out, aaLevel);
			return out;
		}
		
		return null;
	}

	@Override
	public int func_77570_a() {
		// Minimum ingredient count: the flashlight and one battery.
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(Amnesia.flashlightOff, 1);
	}

}
