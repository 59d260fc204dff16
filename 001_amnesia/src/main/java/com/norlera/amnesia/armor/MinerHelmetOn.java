/*
 * Lit miner helmet that drains its battery while worn and turns back into the unlit helmet when
 * empty. The charge is the integer "AA2" in the stack's NBT tag, read and written through
 * getAALevel and setAALevel, which clamp it to between 0 and Amnesia.flashBatteryLast * 60.
 * onArmorTick runs the drain on the server only, and only when the shared TickHandler2.numTicks
 * counter is a multiple of 20. It takes one unit from a helmet-slot stack of this item unless the
 * player is in creative mode. At 0 it calls killItemMinerhelmet, which swaps in MinerHelmetOff and
 * hands back a depleted battery.
 */
package com.norlera.amnesia.armor;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.TickHandler2;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class MinerHelmetOn extends ItemArmor
{

	public MinerHelmetOn(ItemArmor.ArmorMaterial par1ArmorMaterial, int par2, int par3) {
		
				super(par1ArmorMaterial, par2, par3);
				this.field_77777_bU = 1;
				// A null creative tab keeps this lit variant out of the creative item listings.
				this.func_77637_a(null);
				this.func_111206_d("fluffy:MinerhelmetOn");
	}

	public String func_77653_i(ItemStack item)
	{
		return "Minerhelmet";
	}

    public double getDurabilityForDisplay(ItemStack stack)
    {
        // Same fraction as the unlit helmet, but read from "AA2", so a full helmet shows 0 used.
        return 1.0 - getAALevel(stack) / (double)(Amnesia.flashBatteryLast * 60);
    }
    @Override
    public boolean showDurabilityBar(ItemStack stack)
    {
        return true;
    }
	
	@Override
	public void onArmorTick(World par2World, EntityPlayer player, ItemStack par1ItemStack) {

		
		
		// Server side, once per second, while worn in the helmet slot: drain one unit of battery
		if(!par2World.field_72995_K && TickHandler2.numTicks % 20 == 0 && player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() == par1ItemStack.func_77973_b())
		{
			int battery = getAALevel(par1ItemStack);
			// Creative-mode players never lose charge, and their helmet never switches off.
			if(!player.field_71075_bZ.field_75098_d)
			{
				if(battery <= 0)
				{
					killItemMinerhelmet(par2World, player, par1ItemStack);	
				}
				else
				{
					if(!par1ItemStack.func_77942_o() || !par1ItemStack.func_77978_p().func_74764_b("AA2"))
					{
						setAALevel(par1ItemStack, 0);
					}

					// With a cap of 300, a full helmet goes through 300 of these steps. The next
					// check after reaching 0 switches it off.
					setAALevel(par1ItemStack, battery-1);
				}
			}
		}
	}
    /**
     * Writes a fresh compound holding only "AA2", discarding any other keys, an "AA" value
     * included.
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
        tag.func_74768_a("AA2", level);
        i.func_77982_d(tag);
    }

    public static int getAALevel(ItemStack i)
    {
        if(i.func_77942_o())
        {
            NBTTagCompound tag = i.func_77978_p();
            int battery = tag.func_74762_e("AA2");
            // Values stored above the cap are lowered to it and written back.
            if(battery > Amnesia.flashBatteryLast * 60)
            {
                battery = Amnesia.flashBatteryLast * 60;
                setAALevel(i, battery);
            }
            return battery;
        }
        else
        {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a("AA2", 0);
            i.func_77982_d(tag);
            return 0;
        }
    }

	private void killItemMinerhelmet(World world, EntityPlayer p, ItemStack ist)
    {
        world.func_72956_a(p, "fluffy:Flashlightoff", 0.7F, 1.0F);

        // Slot 39 is the player inventory's index for armor slot 3, the same stack the tick
        // checked. The new unlit helmet has no tag, so its own armor tick sets "AA" to 0.
        p.field_71071_by.func_70299_a(39, new ItemStack(Amnesia.minerhelmetOff));
        // Damage value 64 on the returned battery marks its depleted state. It is dropped at the
        // player when the inventory is full.
        if (!p.field_71071_by.func_70441_a(new ItemStack(Amnesia.battery, 1, 64)))
        {
            world.func_72838_d(new EntityItem(world, p.field_70165_t, p.field_70163_u, p.field_70161_v, new ItemStack(Amnesia.battery, 1, 64)));
        }
    }

    @Override
    public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type)
    {
        return "fluffy:textures/models/armor/MinerhelmetOn.png";
    }
}
