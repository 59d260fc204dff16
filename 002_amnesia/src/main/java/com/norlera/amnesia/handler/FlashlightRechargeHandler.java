/*
 * Recharges an empty flashlight from a charged battery, wherever the two sit in the crafting
 * inventory. func_77569_a accepts exactly one flashlight at charge 0, exactly one battery above 0
 * and no other item. func_77572_b scans again and returns a new flashlight whose charge is the
 * flashlight's charge plus the battery's.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.Battery;
import com.norlera.amnesia.items.ItemFlashlightOff;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class FlashlightRechargeHandler implements IRecipe
{

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World w)
    {
        int numBattery = 0;
        int numflash = 0;
        int flashslot = -1;
        int batteryslot = -1;
        boolean containsforeignobject = false;
        for (int slot = 0; slot < inv.func_70302_i_(); slot++)
        {
            ItemStack stack = inv.func_70301_a(slot);
            if (stack != null)
            {
                if (stack.func_77973_b() == Amnesia.FlashlightOff)
                {
                    // Every flashlight is counted, but only an empty one gives the slot, so a
                    // charged or a second flashlight makes the recipe fail.
                    numflash++;
                    if (ItemFlashlightOff.getChargeLevel(stack) == 0)
                    {
                        flashslot = slot;
                    }
                }
                else if (stack.func_77973_b() == Amnesia.Battery)
                {
                    // Likewise only a charged battery gives the slot.
                    numBattery++;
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
        if (numflash == 1 && numBattery == 1)
        {
            // A slot is still -1 when the one flashlight is charged or the one battery empty.
            if (flashslot >= 0 && batteryslot >= 0 && containsforeignobject == false)
            {
                ItemStack flash = inv.func_70301_a(flashslot);
                ItemStack battery = inv.func_70301_a(batteryslot);
                if (ItemFlashlightOff.getChargeLevel(flash) == 0 && Battery.getChargeLevel(battery) != 0)
                {
                    return true;
                }
            }
        }
        // Reached on any count other than one of each, a charged flashlight, an empty battery or
        // an extra item.
        return false;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        int flashslot = - 1;
        int batteryslot = -1;
        boolean type = true;

        int chargeLevel;
        ItemStack stack;
        //Find the flashlight and battery slots
        for (int slot = 0; slot < inv.func_70302_i_(); slot++)
        {
            stack = inv.func_70301_a(slot);
            if (stack != null)
            {
                if (stack.func_77973_b() == Amnesia.FlashlightOff)
                {
                    // No counts or charges are tested here; with several of a kind, the last
                    // scanned slot is used.
                    flashslot = slot;
                    type = false;
                }
                else if (stack.func_77973_b() == Amnesia.Battery)
                {
                    batteryslot = slot;
                }
            }
        }
        //Add the battery charge to the flashlight
        if (flashslot >= 0 && batteryslot >= 0)
        {
            ItemStack flash = inv.func_70301_a(flashslot);
            ItemStack battery = inv.func_70301_a(batteryslot);
            // No cap is applied. On a grid that func_77569_a accepts, the flashlight adds 0, so a
            // battery at 750 gives a flashlight at 750.
            chargeLevel = ItemFlashlightOff.getChargeLevel(flash) + Battery.getChargeLevel(battery);

            // type becomes false together with flashslot, so in this branch out is always a new
            // flashlight, never null.
            ItemStack out = null;
            if (!type)
            {
                out = new ItemStack(Amnesia.FlashlightOff, 1);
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
        // Fixed at 2, the one flashlight plus one battery a match needs.
        return 2;
    }

    @Override
    public ItemStack func_77571_b()
    {
        // A fresh flashlight with no charge set by this class.
        return new ItemStack(Amnesia.FlashlightOff, 1);
    }
}
