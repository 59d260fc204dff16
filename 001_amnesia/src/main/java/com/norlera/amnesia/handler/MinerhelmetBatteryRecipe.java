package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemFlashlightOff;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Shapeless recharge recipe for the off miner helmet, using the flashlight's charge storage and
 * capacity.
 */
public class MinerhelmetBatteryRecipe implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World w) {
		int numAA = 0;
		int numflash = 0;
		int flashslot = -1;
		boolean containsforeignobject = false;
		for (int item = 0; item < inv.func_70302_i_(); item++) {
			ItemStack stack = inv.func_70301_a(item);
			if (stack != null) {
				if (stack.func_77973_b() != Amnesia.minerhelmetOff) {
					// A battery with non-zero damage is treated as foreign.
					if (stack.func_77973_b() != Amnesia.battery || Amnesia.battery.getDamage(stack) != 0) {
						containsforeignobject = true;
					} else {
						numAA++;
					}
				} else {
					numflash++;
					flashslot = item;
				}
			}
		}
		//we need at least one Minerhelmet and at most one Minerhelmet and at least one battery and no foreign items
		if (numflash == 1 && flashslot >= 0 && numAA > 0 && containsforeignobject == false) {
			ItemStack helmet = inv.func_70301_a(flashslot);
			// Helmet charge is read through the flashlight helper, so both items share the same
			// charge storage.
			int remainingLevel = Amnesia.flashBatteryLast*60 - ItemFlashlightOff.getAALevel(helmet);
			//if all the batteries fit into the helmet
			if (numAA * Amnesia.flashBatteryLast*60 <= remainingLevel) {
				return true;
			//if all but the last battery fit, the last one tops the helmet up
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
				if (stack.func_77973_b() == Amnesia.minerhelmetOff) {
					flashslot = item;
					type = false;
				} else if (stack.func_77973_b() == Amnesia.battery && Amnesia.battery.getDamage(stack) == 0) {
					numAA++;
				}
			}
		}
		//if we have a helmet
		if (flashslot >= 0) {
			//get the item at flashslot and recharge it
			ItemStack helmet = inv.func_70301_a(flashslot);
			// Battery count uses the same zero-damage filter as the match method.
			int aaLevel = ItemFlashlightOff.getAALevel(helmet) +  (Amnesia.flashBatteryLast * 60 * numAA);
			//if there's too much charge then set it to full instead
			if (aaLevel > Amnesia.flashBatteryLast * 60) {
				// Surplus charge beyond capacity is discarded.
				aaLevel = Amnesia.flashBatteryLast * 60;
			}
			ItemStack out = null;
			//create the recharged helmet
			if (!type) {
				out = new ItemStack(Amnesia.minerhelmetOff, 1);
			}
			ItemFlashlightOff.setAALevel(out, aaLevel);
			return out;
		}
		
		return null;
	}

	@Override
	public int func_77570_a() {
		// The helmet plus one battery.
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(Amnesia.minerhelmetOff, 1);
	}

}
