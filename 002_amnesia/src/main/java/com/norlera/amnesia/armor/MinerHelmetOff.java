/*
 * Unlit helmet item that keeps a charge in its NBT under Amnesia.Charge, limited to
 * Amnesia.BatteryCapacity * 60. Using it moves any stored charge into a new Amnesia.Battery stack
 * and zeroes the helmet, while its bar shows how far the charge is below that limit. onArmorTick
 * and func_77622_d write a zero charge whenever the key is missing, and every read and write of
 * the helmet's charge here goes through the static getChargeLevel and setChargeLevel.
 */
package com.norlera.amnesia.armor;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.Battery;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class MinerHelmetOff extends ItemArmor {

	public MinerHelmetOff(ArmorMaterial armorMaterial, int renderIndex, int armorType) {

		super(armorMaterial, renderIndex, armorType);
		func_77637_a(Amnesia.custom);
		this.field_77777_bU = 1;
		this.func_111206_d("amnesia:MinerhelmetOff");
	}
	
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {

		// Two entries are listed: a tagless helmet, which reads as 0 once getChargeLevel attaches
		// a zero tag, and one set straight to the limit.
		ItemStack is1 = new ItemStack(Amnesia.MinerhelmetOff);
			list.add(is1);

		ItemStack is2 = new ItemStack(Amnesia.MinerhelmetOff);
			setChargeLevel(is2, Amnesia.BatteryCapacity * 60); // Add a full helmet
			list.add(is2);
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) { // bar indicator

		// The bar shows the spent share: with BatteryCapacity 10 the limit is 600, so a charge of
		// 150 gives 1 - 150/600 = 0.75; the double cast keeps the division from truncating to 0.
		return 1.0D - getChargeLevel(stack) / (double) (Amnesia.BatteryCapacity * 60);
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack) {

		return true;
	}

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
    	
		// The battery is given the charge before the helmet is zeroed; in the other order it would
		// receive 0. If func_70441_a returns false the battery is spawned at the player, but only
		// while world.field_72995_K is false.
		if(getChargeLevel(itemStack) != 0) {
			ItemStack battery = new ItemStack(Amnesia.Battery);
			Battery.setChargeLevel(battery, getChargeLevel(itemStack));
			if(!player.field_71071_by.func_70441_a(battery) && !world.field_72995_K) world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, battery));
			this.setChargeLevel(itemStack, 0);
		} else {
			if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("No battery placed in!"));
		}
    
		return itemStack;
    }
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
	
		if ((player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() == itemStack.func_77973_b())) {
			getChargeLevel(itemStack);
		}
		
		// Writes a zero charge when the stack lacks the tag or the key; a key that is present is
		// left alone.
		if(!itemStack.func_77942_o() || !itemStack.func_77978_p().func_74764_b("Amnesia.Charge")) this.setChargeLevel(itemStack, 0);
	
	}	
	
	@Override
	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
		if(!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("Amnesia.Charge")) this.setChargeLevel(stack, 0);
    }
	
	/**
	 * Clamps to [0, BatteryCapacity * 60]. With capacity 10, -5 is stored as 0 and 700 as 600.
	 * The key is written into the stack's own compound, so its other data (enchantments, a name)
	 * stays.
	 */
	public static void setChargeLevel(ItemStack itemstack, int charge) {

		if(charge < 0) charge = 0;
		if(charge > Amnesia.BatteryCapacity * 60) charge = Amnesia.BatteryCapacity * 60;
		NBTTagCompound nbttagcompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
		nbttagcompound.func_74768_a("Amnesia.Charge", charge);
		itemstack.func_77982_d(nbttagcompound);
	}
	
	/**
	 * Only the upper limit is enforced on read: a stored 700 with BatteryCapacity 10 is returned
	 * as 600 and written back. A stack without func_77942_o gets a new compound with a zero
	 * charge, so reading can also change the stack.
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

    @Override
	public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type) {
			
    	return "amnesia:textures/models/armor/MinerhelmetOff.png";
	}

}
