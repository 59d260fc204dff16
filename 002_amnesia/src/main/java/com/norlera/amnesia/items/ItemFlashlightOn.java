/*
 * Lit flashlight that spends the stack's "Amnesia.Charge" NBT level, which stays within
 * 0..Amnesia.BatteryCapacity * 60. When field_72995_K is false, func_77663_a takes one unit on
 * each multiple of 20 of TickHandler2.numTicks. That happens only while this stack is the player's
 * func_71045_bC() and field_75098_d is not set. At 0, killItemFlashlight swaps the item for
 * Amnesia.FlashlightOff and hands back an Amnesia.Battery stack. The getter and setter use the
 * same key and cap as ItemFlashlightOff.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.TickHandler2;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemFlashlightOn extends Item
{
	
	public ItemFlashlightOn()
	{
		this.field_77777_bU = 1;
		this.func_111206_d("amnesia:FlashlightOn");
	}
	
	@Override
    public double getDurabilityForDisplay(ItemStack itemstack)
    {
        return 1 - ((double)getChargeLevel(itemstack) / (Amnesia.BatteryCapacity *60));
    }

	@Override
    public boolean showDurabilityBar(ItemStack itemstack)
    {
		return true;
	}
	
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int slot, boolean isHeld)
	{
		if(!par2World.field_72995_K)
		{
			// The shared counter drains one unit per 20 counts, so a full charge lasts
			// BatteryCapacity * 60 such steps plus the one that switches it off.
			if(TickHandler2.numTicks % 20 == 0)
			{
				// The unchecked cast expects the holder to be an EntityPlayer.
				EntityPlayer player = (EntityPlayer)par3Entity;
                // Reference equality means only the exact held instance drains.
                if (player.func_71045_bC() != null && player.func_71045_bC() == par1ItemStack)
                {	
                	int charge = getChargeLevel(par1ItemStack);
                	
					if(!player.field_71075_bZ.field_75098_d)
					{
						// At 0 the flashlight turns off on the next step, not on the step that
						// reached 0.
						if(charge <= 0)
						{
							this.killItemFlashlight(par2World, player, par1ItemStack);
						}
						else
						{
							setChargeLevel(par1ItemStack, charge - 1);
						}
					}
					
                }
			}
		}
	}
	
	/**
	 * Clamps and replaces the stack's whole tag with one holding just the charge.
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
     * An untagged stack gets a 0 entry. A value over the cap is rewritten clamped, for example 400
     * with a cap of 240 returns 240.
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
	
	/**
	 * Writes a new Amnesia.FlashlightOff stack, with no charge tag, into the selected slot. It
	 * then adds a one-item Amnesia.Battery stack with no charge set, which is dropped at the
	 * player's position if the inventory does not take it.
	 */
	public void killItemFlashlight(World par1World, EntityPlayer player, ItemStack stack)
	{	
		par1World.func_72956_a(player, "amnesia:Flashlightoff", 0.7F, 1.0F);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.FlashlightOff));
		ItemStack battery = new ItemStack(Amnesia.Battery, 1);
		if(!player.field_71071_by.func_70441_a(battery))
		{
			par1World.func_72838_d(new EntityItem(par1World, player.field_70165_t, player.field_70163_u, player.field_70161_v, battery));
		}
	}
}
