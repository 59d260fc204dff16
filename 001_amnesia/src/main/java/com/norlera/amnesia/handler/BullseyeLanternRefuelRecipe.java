package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Shapeless refuel recipe: one off bullseye lantern plus one or more lantern oil items; fuel is
 * stored as minutes times 60.
 */
public class BullseyeLanternRefuelRecipe implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World w) {
		int numoil = 0;
		int numlanterns = 0;
		int lanternslot = -1;
		boolean containsforeignobject = false;
		for (int item = 0; item < inv.func_70302_i_(); item++) {
			ItemStack stack = inv.func_70301_a(item);
			if (stack != null) {
				// Any item other than the lantern or oil rejects the whole grid.
				if (stack.func_77973_b() != Amnesia.bullseyelanternoffItem) {
					if (stack.func_77973_b() != Amnesia.lanternoil) {
						containsforeignobject = true;
					} else {
						numoil++;
					}
				} else {
					numlanterns++;
					// Only the last lantern slot is kept; the count check below rejects grids with
					// two.
					lanternslot = item;
				}
			}
		}
		//we need at least one lantern and at most one lantern and at least one canister and no foreign items
		if (numlanterns == 1 && lanternslot >= 0 && numoil > 0 && containsforeignobject == false) {
			ItemStack lantern = inv.func_70301_a(lanternslot);
			// Fuel is compared in the same units as the stored oil level, capacity in minutes
			// times 60.
			int remainingFuel = Amnesia.lanternFuelCapacity*60 - ItemBullseyeLanternOff.getOilLevel(lantern);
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
		// Stays true until a lantern is found; it only gates creation of the output stack.
		boolean type = true;
		//scan through all items
		for (int item = 0; item < inv.func_70302_i_(); item++) {
			ItemStack stack = inv.func_70301_a(item);
			if (stack != null) {
				if (stack.func_77973_b() == Amnesia.bullseyelanternoffItem) {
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
			// Foreign items are not checked here; the match method has already rejected them.
			int oilLevel = ItemBullseyeLanternOff.getOilLevel(lamp) +  (Amnesia.fuelMinutesPerBottle * 60 * numoil);
			//if there's too much fuel then set it to full instead
			if (oilLevel > Amnesia.lanternFuelCapacity * 60) {
				// Clamps to capacity, so surplus from the last bottle is lost.
				oilLevel = Amnesia.lanternFuelCapacity * 60;
			}
			ItemStack out = null;
			//create the refuelled lantern
			if (!type) {
				out = new ItemStack(Amnesia.bullseyelanternoffItem, 1);
			}
			ItemBullseyeLanternOff.setOilLevel(out, oilLevel);
			return out;
		}
		
		// No lantern in the grid means no result.
		return null;
	}

	@Override
	public int func_77570_a() {
		// Minimum ingredient count: one lantern plus one oil.
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(Amnesia.bullseyelanternoffItem, 1);
	}

}
