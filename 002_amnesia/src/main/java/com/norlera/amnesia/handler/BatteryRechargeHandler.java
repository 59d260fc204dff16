/*
 * Lets a Battery be recharged by crafting it with items of Blocks.field_150451_bX. A full battery
 * holds Amnesia.BatteryCapacity × 60 charge, and each added item is worth one third of that.
 * func_77569_a accepts the grid only when no item would be wholly wasted, and func_77572_b builds
 * a new Battery with the summed charge, capped at full.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.Battery;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class BatteryRechargeHandler implements IRecipe { 
 
	/**
	 * The grid must hold exactly one Battery, at least one charge item, and nothing else. Any
	 * foreign item rejects the recipe.
	 */
	public boolean func_77569_a(InventoryCrafting inv, World world) {
	
		int numAA = 0;
		int numbattery = 0;
		int batteryslot = -1;
		boolean containsforeignobject = false;
	
		for (int slot = 0; slot < inv.func_70302_i_(); slot++) {
			ItemStack stack = inv.func_70301_a(slot);
		
			if (stack != null) {
				if (stack.func_77973_b() != Amnesia.Battery) {
					if (stack.func_77973_b() != Item.func_150898_a(Blocks.field_150451_bX)) {
						containsforeignobject = true;
					} else {
						numAA++;
					}
				} else {
					numbattery++;
					batteryslot = slot;
				}
			}
		}
	
		if ((numbattery == 1) && (batteryslot >= 0) && (numAA > 0) && (!containsforeignobject)) {
			ItemStack batteryStack = inv.func_70301_a(batteryslot);
			// Missing charge is the full capacity minus the current level, so a full battery gives
			// 0 and every count fails both tests below.
			int missingCharge = Amnesia.BatteryCapacity * 60 - Battery.getChargeLevel(batteryStack);
		
			// With capacity 10, full charge is 600 and each item adds 200. At charge 350, 250 is
			// missing: one item passes here, two pass the next test because only the last item
			// overflows, and three fail both.
			if (numAA * (Amnesia.BatteryCapacity * 60 / 3) <= missingCharge) {
				return true;
			}
			if ((numAA - 1) * (Amnesia.BatteryCapacity * 60 / 3) < missingCharge) {
				return true;
			}
		}
		return false;
	}
 
	public ItemStack func_77572_b(InventoryCrafting inv) {
		int numAA = 0;
		int batteryslot = -1;
		boolean type = true;
	
		for (int slot = 0; slot < inv.func_70302_i_(); slot++) {
			ItemStack stack = inv.func_70301_a(slot);
			if (stack != null) {
				if (stack.func_77973_b() == Amnesia.Battery) {
					batteryslot = slot;
					type = false;
				} else if (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150451_bX)) {
					numAA++;
				}
			}
		}
	
		if (batteryslot >= 0) {
			ItemStack batteryStack = inv.func_70301_a(batteryslot);
			// Evaluated left to right as ((capacity × 60) / 3) × count, so the integer division
			// applies once per item value and not to the total.
			int newCharge = Battery.getChargeLevel(batteryStack) + Amnesia.BatteryCapacity * 60 / 3 * numAA;
			if (newCharge > Amnesia.BatteryCapacity * 60) {
				newCharge = Amnesia.BatteryCapacity * 60;
			}
		
			ItemStack out = null;
			if (!type) {
				out = new ItemStack(Amnesia.Battery, 1);
			}
			Battery.setChargeLevel(out, newCharge);
			return out;
		}
		return null;
	}
 
	/**
	 * Returns 2 as the recipe size, as its only stated value.
	 */
	public int func_77570_a() {
		return 2;
	}
 
	public ItemStack func_77571_b() {
		return new ItemStack(Amnesia.Battery, 1);
	}
}
