/*
 * Unlit miner helmet armor item that stores a battery charge as the integer "AA" in the stack's
 * NBT tag, kept between 0 and Amnesia.flashBatteryLast * 60. getAALevel and setAALevel read and
 * write that charge. The durability bar, the armor tick and the crafting hook all go through them,
 * so a stack without the key is given a charge of 0. The lit MinerHelmetOn keeps its charge under
 * a different key, "AA2".
 */
package com.norlera.amnesia.armor;

import com.norlera.amnesia.Amnesia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class MinerHelmetOff extends ItemArmor
{
    public MinerHelmetOff(ItemArmor.ArmorMaterial par1ArmorMaterial, int par2, int par3)
    {
        super(par1ArmorMaterial, par2, par3);
        this.func_77637_a(Amnesia.custom);
        this.field_77777_bU = 1;
        this.func_111206_d("fluffy:MinerhelmetOff");
    }

    public String func_77653_i(ItemStack item)
    {
        return "Minerhelmet";
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
        // The bar shows the used fraction of the charge. With flashBatteryLast 5 the cap is 300,
        // so a level of 75 shows 1 - 75/300 = 0.75.
        return 1.0D - getAALevel(stack) / (double) (Amnesia.flashBatteryLast * 60);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack)
    {
        return true;
    }

    @Override
    public void onArmorTick(World par2World, EntityPlayer player, ItemStack par1ItemStack)
    {

        if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == par1ItemStack.func_77973_b())
        {
            // Clamps the stored battery level as a side effect
            getAALevel(par1ItemStack);

        }

        // A worn helmet whose tag lacks "AA" is given an explicit level of 0.
        if(!par1ItemStack.func_77942_o() || !par1ItemStack.func_77978_p().func_74764_b("AA"))
        {
            setAALevel(par1ItemStack, 0);
        }
    }

    @Override
    public void func_77622_d(ItemStack i, World w, EntityPlayer p)
    {
        // A freshly crafted helmet starts empty, at level 0.
        if(!i.func_77942_o() || !i.func_77978_p().func_74764_b("AA"))
        {
            setAALevel(i, 0);
        }
    }

    /**
     * Replaces the stack's whole tag with a new compound, so any other keys on it are lost. With a
     * cap of 300, a level of -5 is stored as 0 and 400 is stored as 300.
     */
    public static void setAALevel(ItemStack i, int level)
    {
        if(level < 0)
        {
            level = 0;
        }

        if(level > Amnesia.flashBatteryLast * 60)
        {
            level = Amnesia.flashBatteryLast * 60;
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("AA", level);
        i.func_77982_d(tag);
    }

    public static int getAALevel(ItemStack i)
    {
        if(i.func_77942_o())
        {
            NBTTagCompound tag = i.func_77978_p();
            // A tag without the "AA" key reads as 0 here.
            int battery = tag.func_74762_e("AA");
            if(battery > Amnesia.flashBatteryLast * 60)
            {
                battery = Amnesia.flashBatteryLast * 60;
                setAALevel(i, battery);
            }
            return battery;
        }
        else
        {
            // A stack with no tag gets one holding "AA" = 0, so a read can also change the stack.
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a("AA", 0);
            i.func_77982_d(tag);
            return 0;
        }
    }

    @Override
    public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type)
    {
        return "fluffy:textures/models/armor/MinerhelmetOff.png";
    }
}
