/*
 * Unlit flashlight whose battery charge sits in the stack's NBT under "Amnesia.Charge".
 * setChargeLevel and getChargeLevel clamp that charge to 0..Amnesia.BatteryCapacity * 60.
 * func_77659_a moves all of the charge out into a new Amnesia.Battery stack and leaves the
 * flashlight at 0. func_77663_a and func_77622_d give stacks without the key a 0 entry.
 * func_150895_a lists an untagged flashlight and one filled to the cap, and the durability bar
 * shows the share of charge missing.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemFlashlightOff extends Item
{
	public ItemFlashlightOff()
	{
		this.field_77777_bU = 1;
		this.func_77637_a(Amnesia.custom);
		this.func_111206_d("amnesia:FlashlightOff");
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_150895_a(Item item, CreativeTabs par2CreativeTabs, List list)
    {
        ItemStack is1 = new ItemStack(Amnesia.FlashlightOff);
        list.add(is1);
        
        ItemStack is2 = new ItemStack(Amnesia.FlashlightOff);
        setChargeLevel(is2, Amnesia.BatteryCapacity *60);
        list.add(is2);
	}

	@Override
    public double getDurabilityForDisplay(ItemStack itemstack)
    {
        // Charge 0 shows 1 and a full charge shows 0; for example, 60 of 240 gives 0.75.
        return 1 - ((double)getChargeLevel(itemstack) / (Amnesia.BatteryCapacity *60));
    }

	@Override
    public boolean showDurabilityBar(ItemStack itemstack)
    {
		return true;
	}
	
	//Take the battery out
	@Override
	public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	{
		// Charge 0 counts as no battery. Any other level moves wholly into the new battery, which
		// is added to the inventory. If that fails and field_72995_K is false, the battery is
		// dropped at the player's position instead.
		if(this.getChargeLevel(par1ItemStack) != 0)
		{
			ItemStack battery = new ItemStack(Amnesia.Battery);
			Battery.setChargeLevel(battery, getChargeLevel(par1ItemStack));
			if(!par3EntityPlayer.field_71071_by.func_70441_a(battery) && !par2World.field_72995_K)
			{
				par2World.func_72838_d(new EntityItem(par2World, par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u, par3EntityPlayer.field_70161_v, battery));
			}
			// The flashlight is zeroed after the handoff so the same charge is not moved out a
			// second time.
			setChargeLevel(par1ItemStack,0);
		}
		else
		{
            if(!par2World.field_72995_K)
            {
            	par3EntityPlayer.func_145747_a(new ChatComponentText("No battery placed in!"));
            }
		}

		// The same stack is returned, so the flashlight itself stays in hand.
		return par1ItemStack;
	}
	
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity entity, int slot, boolean isHeld)
	{
		if(!par2World.field_72995_K)
		{
			// Only a missing key is acted on; an existing value, even one over the cap, is left
			// for getChargeLevel to clamp.
			if(par1ItemStack.func_77942_o() && par1ItemStack.func_77978_p().func_74764_b("Amnesia.Charge"))
	    	{

	    	}
	    	else
	    	{
	    		this.setChargeLevel(par1ItemStack, 0);
	    	}
		}
	}
	
	@Override
    public void func_77622_d(ItemStack itemstack, World par2World, EntityPlayer par3EntityPlayer)
    {
    	// Applies the same missing-key default when func_77622_d runs.
    	if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b("Amnesia.Charge"))
    	{
    		this.setChargeLevel(itemstack, 0);
    	}
    }
	
	/**
	 * Clamps to 0..BatteryCapacity * 60 and replaces the stack's whole tag with one holding only
	 * the charge.
	 */
	public static void setChargeLevel(ItemStack itemstack, int charge)
    {
        if(charge < 0) { charge = 0; }

        if(charge > (Amnesia.BatteryCapacity *60)) { charge = Amnesia.BatteryCapacity *60; }
    	
    	NBTTagCompound data = new NBTTagCompound();
		data.func_74768_a("Amnesia.Charge", charge);
        itemstack.func_77982_d(data);
    }
    
    /**
     * An untagged stack gets a 0 entry and returns 0. A value over the cap is written back
     * clamped, while a negative one is returned as stored.
     */
    public static int getChargeLevel(ItemStack itemstack)
    {
        if(itemstack.func_77942_o())
    	{
        	NBTTagCompound data = itemstack.func_77978_p();
        	int charge = data.func_74762_e("Amnesia.Charge");

        	if(charge > (Amnesia.BatteryCapacity *60)) { charge = (Amnesia.BatteryCapacity *60); setChargeLevel(itemstack, charge); }
            
    		return charge;
    	}
    	else
    	{
    		NBTTagCompound data = new NBTTagCompound();
    		data.func_74768_a("Amnesia.Charge", 0);
            itemstack.func_77982_d(data);
    	}
        
        return 0;
    }
}
