/*
 * Recharges an empty miner helmet from a charged battery in the crafting inventory; slot position
 * plays no part. func_77569_a requires one helmet at charge 0, one battery above 0 and no other
 * item. func_77572_b scans again and returns a new helmet whose charge is the helmet's plus the
 * battery's. The helmet's charge is read and written through ItemFlashlightOff's static charge
 * methods.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.Battery;
import com.norlera.amnesia.items.ItemFlashlightOff;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class MinerhelmetRechargeHandler implements IRecipe
{

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World w)
    {
        int numBattery = 0;
        int numMiner = 0;
        int minerslot = -1;
        int batteryslot = -1;
        boolean containsforeignobject = false;
        for (int slot = 0; slot < inv.func_70302_i_(); slot++)
        {
            ItemStack stack = inv.func_70301_a(slot);
            if (stack != null)
            {
                if (stack.func_77973_b() == Amnesia.MinerhelmetOff)
                {
                    // Every helmet is counted, but only an empty one gives the slot, so a charged
                    // or a second helmet makes the match fail.
                    numMiner++;
                    if (ItemFlashlightOff.getChargeLevel(stack) == 0)
                    {
                        minerslot = slot;
                    }
                }
                else if (stack.func_77973_b() == Amnesia.Battery)
                {
                    numBattery++;
                    // Only a charged battery sets batteryslot; an empty one is counted but leaves
                    // it at -1.
                    if (Battery.getChargeLevel(stack) != 0)
                    {
                        batteryslot = slot;
                    }
                }
                else
                {
                    containsforeignobject = true;
                }
            }
        }
        // Exactly one empty helmet and one charged battery; extras of either kind, charged or
        // not, are caught because they raise the counts.
        if (numMiner == 1 && numBattery == 1)
        {
            if (minerslot >= 0 && batteryslot >= 0 && containsforeignobject == false)
            {
                ItemStack helmet = inv.func_70301_a(minerslot);
                ItemStack battery = inv.func_70301_a(batteryslot);
                if (ItemFlashlightOff.getChargeLevel(helmet) == 0 && Battery.getChargeLevel(battery) != 0)
                {
                    return true;
                }
            }
        }
        // Reached on a charged helmet, an empty battery, a wrong count or any other item.
        return false;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        int minerslot = - 1;
        int batteryslot = -1;
        boolean type = true;

        int chargeLevel;
        ItemStack stack;
        //Find the helmet and battery slots
        for (int slot = 0; slot < inv.func_70302_i_(); slot++)
        {
            stack = inv.func_70301_a(slot);
            if (stack != null)
            {
                if (stack.func_77973_b() == Amnesia.MinerhelmetOff)
                {
                    // Counts and charges are not tested here; with several helmets or batteries,
                    // the last scanned slot of each is used.
                    minerslot = slot;
                    type = false;
                }
                else if (stack.func_77973_b() == Amnesia.Battery)
                {
                    batteryslot = slot;
                }
            }
        }
        //Add the battery charge to the helmet
        if (minerslot >= 0 && batteryslot >= 0)
        {
            ItemStack helmet = inv.func_70301_a(minerslot);
            ItemStack battery = inv.func_70301_a(batteryslot);
            // No upper bound is applied. On a grid that func_77569_a accepts, the helmet adds 0,
            // so a battery at 400 yields a helmet at 400.
            chargeLevel = ItemFlashlightOff.getChargeLevel(helmet) + Battery.getChargeLevel(battery);

            // type is cleared together with minerslot, so out is always a new helmet in this
            // branch.
            ItemStack out = null;
            if (!type)
            {
                out = new ItemStack(Amnesia.MinerhelmetOff, 1);
            }

            ItemFlashlightOff.setChargeLevel(out, chargeLevel);
            return (out);
        }
        else
        {
            return null;
        }
    }

    @Override
    public int func_77570_a()
    {
        // Fixed at 2, the one helmet plus one battery a match needs.
        return 2;
    }

    @Override
    public ItemStack func_77571_b()
    {
        return new ItemStack(Amnesia.MinerhelmetOff, 1);
    }
}
