package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemLanternoff;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Shapeless refuel recipe for the regular off lantern, with the same rules as the bullseye lantern
 * recipe.
 */
public class LanternRefuelRecipe implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World w) {
		int numoil = 0;
		int numlanterns = 0;
		int lanternslot = -1;
		boolean containsforeignobject = false;
		for (int item = 0; item < inv.func_70302_i_(); item++) {
			ItemStack stack = inv.func_70301_a(item);
			if (stack != null) {
				// Anything but this lantern or oil counts as foreign and rejects the grid.
				if (stack.func_77973_b() != Amnesia.lanternoffItem) {
					if (stack.func_77973_b() != Amnesia.lanternoil) {
						containsforeignobject = true;
					} else {
						numoil++;
					}
				} else {
					numlanterns++;
					lanternslot = item;
				}
			}
		}
		//we need at least one lantern and at most one lantern and at least one canister and no foreign items
		if (numlanterns == 1 && lanternslot >= 0 && numoil > 0 && containsforeignobject == false) {
			ItemStack lantern = inv.func_70301_a(lanternslot);
			// Fuel is stored in minutes times 60; room left = capacity - current level.
			int remainingFuel = Amnesia.lanternFuelCapacity*60 - ItemLanternoff.getOilLevel(lantern);
			//if all the oil fits into the lantern
			if (numoil * Amnesia.fuelMinutesPerBottle*60 <= remainingFuel) {
				return true;
			//if all but the last canister fit, the last one tops the lantern up
			} else if (((numoil-1) * Amnesia.fuelMinutesPerBottle*60) < remainingFuel) {
				return true;
			} 
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		int numoil = 0;
		int lampslot = -1;
		boolean type = true;
		//scan through all items
		for (int item = 0; item < inv.func_70302_i_(); item++) {
			ItemStack stack = inv.func_70301_a(item);
			if (stack != null) {
				if (stack.func_77973_b() == Amnesia.lanternoffItem) {
					lampslot = item;
					type = false;
				} else if (stack.func_77973_b() == Amnesia.lanternoil) {
					numoil++;
				}
			}
		}
		//if we have a lamp
		if (lampslot >= 0) {
			//get the item at lampslot and refuel it
			ItemStack lamp = inv.func_70301_a(lampslot);
			// Adds every oil bottle found; foreign items have already been excluded by the match
			// method.
			int oilLevel = ItemLanternoff.getOilLevel(lamp) +  (Amnesia.fuelMinutesPerBottle * 60 * numoil);
			//if there's too much fuel then set it to full instead
			if (oilLevel > Amnesia.lanternFuelCapacity * 60) {
				// Overflow from the final bottle is discarded.
				oilLevel = Amnesia.lanternFuelCapacity * 60;
			}
			ItemStack out = null;
			//create the refuelled lantern
			if (!type) {
				out = new ItemStack(Amnesia.lanternoffItem, 1);
			}
			ItemLanternoff.setOilLevel(out, oilLevel);
			return out;
		}
		
		return null;
	}

	@Override
	public int func_77570_a() {
		// One lantern plus at least one oil.
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(Amnesia.lanternoffItem, 1);
	}

}
