/*
 * Lit helmet item whose charge, stored under Amnesia.Charge with the same limit as the unlit
 * helmet, drains while it is worn, and which turns into the unlit helmet once the charge is gone.
 * onArmorTick takes one unit only when world.field_72995_K is false, TickHandler2.numTicks is a
 * multiple of 20, the stack in field_70460_b[3] is this item and field_75098_d is not set. At a
 * charge of 0 it plays a sound, replaces the helmet and hands the player a battery, dropping it
 * when the inventory refuses it.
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

public class MinerHelmetOn extends ItemArmor {

	public MinerHelmetOn(ArmorMaterial armorMaterial, int renderIndex, int armorType) {

		super(armorMaterial, renderIndex, armorType);
		this.field_77777_bU = 1;
		func_77637_a(null);
		this.func_111206_d("amnesia:MinerhelmetOn");
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) { // bar indicator

		return 1.0D - getChargeLevel(stack) / (double) (Amnesia.BatteryCapacity * 60);
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack) {

		return true;
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		
		// A full charge of BatteryCapacity * 60 units lasts BatteryCapacity minutes of wear, e.g.
		// 600 drain steps for capacity 10.
		if ((!world.field_72995_K) && (TickHandler2.numTicks % 20L == 0L) && (player.field_71071_by.field_70460_b[3] != null) && (player.field_71071_by.field_70460_b[3].func_77973_b() == itemStack.func_77973_b())) {
			int charge = getChargeLevel(itemStack);
			if (!player.field_71075_bZ.field_75098_d) {
				// The swap comes one step after the charge reaches 0, since the decrement that
				// lands on 0 does not trigger it.
				if (charge <= 0) {
					killItemMinerhelmet(world, player, itemStack);
				}
				else {
					setChargeLevel(itemStack, charge - 1); // -1 every 20 ticks, i.e. once per second
				}
			}
		}
	}
	
	public static void setChargeLevel(ItemStack itemstack, int charge) {

		if(charge < 0) charge = 0;
		if(charge > Amnesia.BatteryCapacity * 60) charge = Amnesia.BatteryCapacity * 60;
		NBTTagCompound nbttagcompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
		nbttagcompound.func_74768_a("Amnesia.Charge", charge);
		itemstack.func_77982_d(nbttagcompound);
	}

	/**
	 * Same read rule as the unlit helmet: values above the limit are cut and written back, and a
	 * tagless stack gets a zero charge.
	 */
	public static int getChargeLevel(ItemStack itemstack) {

		if (itemstack.func_77942_o()) {
			NBTTagCompound nbttagcompound = itemstack.func_77978_p();
			int charge = nbttagcompound.func_74762_e("Amnesia.Charge");
			
			if (charge > Amnesia.BatteryCapacity * 60) {
				charge = Amnesia.BatteryCapacity * 60;
				setChargeLevel(itemstack, charge);
			}
			
			return charge;
		}

		NBTTagCompound nbttagcompound = new NBTTagCompound();
		nbttagcompound.func_74768_a("Amnesia.Charge", 0);
		itemstack.func_77982_d(nbttagcompound);
		
		return 0;
	}

	// Swaps the worn helmet (slot 39) for the unlit one and hands back an empty battery
	private void killItemMinerhelmet(World world, EntityPlayer player, ItemStack stack) {

		// The new unlit helmet and the returned battery get no charge set here. No field_72995_K
		// check is made in this method because its only caller already requires it to be false.
		world.func_72956_a(player, "amnesia:Flashlightoff", 0.7F, 1F);
		player.field_71071_by.func_70299_a(39, new ItemStack(Amnesia.MinerhelmetOff));
		ItemStack battery = new ItemStack(Amnesia.Battery, 1);
		if(!player.field_71071_by.func_70441_a(battery)) world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, battery));
	}

    @Override
	public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type) {
		
    	return "amnesia:textures/models/armor/MinerhelmetOn.png";
	}

}
