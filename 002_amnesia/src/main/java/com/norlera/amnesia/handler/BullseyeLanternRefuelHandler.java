/*
 * Refills an unlit bullseye lantern from oil items placed in any slots of the crafting inventory.
 * func_77569_a counts lanterns, oil items (LanternOil's item or the Forestry biomass can) and
 * anything else, then checks that the lantern has room for the oil. func_77572_b scans again and
 * returns a new lantern with the summed oil level, capped at capacity. Oil levels are in seconds,
 * so each minute value from Amnesia is multiplied by 60.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class BullseyeLanternRefuelHandler implements IRecipe
{

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World w)
    {
        int numoil = 0;
        int numlanterns = 0;
        int lanternslot = -1;

        boolean containsforeignobject = false;
        //Count the oil cans, lanterns, and check for any other objects besides
        //those two
        for (int slot = 0; slot < inv.func_70302_i_(); slot++)
        {
            ItemStack stack = inv.func_70301_a(slot);
            if (stack != null)
            {
                if (stack.func_77973_b() == Amnesia.BullseyeLanternOff)
                {
                    numlanterns++;
                    // A second lantern overwrites this slot, but numlanterns then goes above 1 and
                    // the check below fails.
                    lanternslot = slot;
                }
                else if((stack.func_77973_b() == Amnesia.LanternOil.func_77642_a(Items.field_151069_bo)) || (stack.func_77973_b() == GameRegistry.findItem("Forestry", "biomassCan")))
                {
                    numoil++;
                }
                else
                    containsforeignobject = true;
            }
        }
        //Make sure there is only one lantern, no other objects besides oil and a
        //lantern, and that all but the last bottle fit into the lantern
        int remainingCapacity;
        if (numlanterns == 1 && lanternslot >= 0 && numoil > 0 && containsforeignobject == false)
        {
            ItemStack lantern = inv.func_70301_a(lanternslot);
            // The grid is accepted when all bottles but the last fit strictly under the cap, so
            // the last bottle may overflow. With 1200 s per bottle and 2600 s free, two bottles
            // pass the first test (2400 <= 2600) and three pass the second (2400 < 2600). Four
            // bottles fail both tests (4800, then 3600).
            remainingCapacity = (Amnesia.LanternFuelCapacity * 60) - ItemBullseyeLanternOff.getOilLevel(lantern);
            //Seconds, not ticks
            if (numoil * Amnesia.MinutesPerBottle * 60 <= remainingCapacity)
                return true;
            else if ((numoil-1) * Amnesia.MinutesPerBottle * 60 < remainingCapacity)
                return true;
        }

        // Reached when there is no oil, zero or several lanterns, any other item, or too much oil.
        return false;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        int numoil = 0;
        int lampslot = -1;
        boolean type = true;

        int oilLevel;
        ItemStack stack;
        //Count the number of oil cans
        for (int slot = 0; slot < inv.func_70302_i_(); slot++)
        {
            stack = inv.func_70301_a(slot);
            if (stack != null)
            {
                if (stack.func_77973_b() == Amnesia.BullseyeLanternOff)
                {
                    // Counts and other items are not checked here; with several lanterns, the last
                    // one scanned supplies the starting level.
                    lampslot = slot;
                    type = false;
                }
                else if (stack.func_77973_b() == Amnesia.LanternOil.func_77642_a(Items.field_151069_bo) || stack.func_77973_b() == GameRegistry.findItem("Forestry", "biomassCan"))
                {
                    numoil++;
                }
            }
        }
        //Add that much oil to the lantern
        if (lampslot >= 0)
        {
            //Seconds, not ticks
            ItemStack lantern = inv.func_70301_a(lampslot);
            // For example, 1000 s plus three bottles of 1200 s gives 4600, which is lowered to the
            // cap if it is above it.
            oilLevel = ItemBullseyeLanternOff.getOilLevel(lantern) + (Amnesia.MinutesPerBottle * 60 * numoil);
            if (oilLevel > (Amnesia.LanternFuelCapacity * 60))
               oilLevel =  (Amnesia.LanternFuelCapacity * 60);
            // type turns false in the same step that sets lampslot, so in this branch out is
            // always a new lantern.
            ItemStack out = null;
            if (!type)
            out = new ItemStack(Amnesia.BullseyeLanternOff, 1);
            ItemBullseyeLanternOff.setOilLevel(out, oilLevel);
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
        return 2;
    }

    @Override
    public ItemStack func_77571_b()
    {
        return new ItemStack(Amnesia.BullseyeLanternOff, 1);
    }
}
