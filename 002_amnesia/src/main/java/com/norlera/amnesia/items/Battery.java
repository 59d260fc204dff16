/*
 * Item that holds charge in its NBT under Amnesia.Charge, capped at BatteryCapacity * 60. It takes
 * energy through IEnergyContainerItem at up to 10 per call, and extractEnergy returns 0.
 * getChargeLevel caps the value and creates the tag, and the durability bar and the tooltip both
 * measure the level against the same cap.
 */
package com.norlera.amnesia.items;

import cofh.api.energy.IEnergyContainerItem;

import com.norlera.amnesia.Amnesia;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Battery extends Item implements IEnergyContainerItem {

	 public Battery()
	 {
		 this.field_77777_bU = 1;
		 this.func_77637_a(Amnesia.custom);
		 this.func_111206_d("amnesia:Battery");

	 }
	 
	 @Override
	 public void func_150895_a(Item item, CreativeTabs creativetab, List list) {
		 ItemStack is1 =new ItemStack(Amnesia.Battery);
		 list.add(is1);
		 ItemStack is2 =new ItemStack(Amnesia.Battery);
		 this.setChargeLevel(is2, Amnesia.BatteryCapacity * 60);
		 list.add(is2);
	 }
	 
	 public double getDurabilityForDisplay(ItemStack stack) {
		// The bar shows the remaining charge: a full battery gives 0.0 and an empty one gives 1.0.
		return 1.0D - (double)getChargeLevel(stack) / (Amnesia.BatteryCapacity * 60);
	 }
	 
	 public boolean showDurabilityBar(ItemStack stack)
	 {
	    return true;
	 }
	 
	 @Override
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean par4)
		{
			// Bands with BatteryCapacity 10 (cap 600): above 500 is Full, 300 to 500 is High, 150
			// to 299 is Medium, 1 to 149 is Low, and 0 is Submerged. The /2 and /4 are integer
			// division.
			if(this.getChargeLevel(itemstack) > (Amnesia.BatteryCapacity * 60) / 1.2){
				list.add("Full");
			}else if(this.getChargeLevel(itemstack) >= (Amnesia.BatteryCapacity * 60) / 2){
				list.add("High charge");
			}else if(this.getChargeLevel(itemstack) >= (Amnesia.BatteryCapacity * 60) / 4){
				list.add("Medium charge");
			}else if(this.getChargeLevel(itemstack) >= 1){
				list.add("Low charge");
			}else if(this.getChargeLevel(itemstack) == 0){
				list.add("Submerged");
			}
		}

	/**
	 * Replaces the stack's whole tag compound with one that holds only the clamped level.
	 */
	public static void setChargeLevel(ItemStack i, int level){
		if(level < 0)
			level = 0;
		if(level > Amnesia.BatteryCapacity * 60)
			level = Amnesia.BatteryCapacity * 60;
		
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Amnesia.Charge", level);
		i.func_77982_d(tag);
	}
	/**
	 * Only the amount added is clamped, not the sum. A stored value above the cap stays until the
	 * next getChargeLevel writes it back down.
	 */
	public static void addChargeLevel(ItemStack i, int level){
		if(level < 0)
			level = 0;
		if(level > Amnesia.BatteryCapacity * 60)
			level = Amnesia.BatteryCapacity * 60;
		level += getChargeLevel(i);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Amnesia.Charge", level);
		i.func_77982_d(tag);
	}

	public static int getChargeLevel(ItemStack i){
		// A stack without a tag gets one written with charge 0, so reading the level can change
		// the stack.
		if(i.func_77942_o()){
			NBTTagCompound tag = i.func_77978_p();
			int level = tag.func_74762_e("Amnesia.Charge");
			if(level > Amnesia.BatteryCapacity * 60){
				// failsafe
				level = Amnesia.BatteryCapacity * 60;
				setChargeLevel(i, level);
			}
			return level;
		}else{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("Amnesia.Charge", 0);
			i.func_77982_d(tag);
		}
		return 0;
	}

	@Override
	public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate) {
		if(getChargeLevel(container) < Amnesia.BatteryCapacity * 60 ){
			// At most 10 a call, and no more than is offered or fits; a simulated call adds nothing.
			int received = Math.min(Amnesia.BatteryCapacity * 60 - getChargeLevel(container), Math.min(10, maxReceive));
			if(!simulate)
				addChargeLevel(container, received);
			return received;
		}
		return 0;
	}
	@Override
	public int extractEnergy(ItemStack container, int maxExtract, boolean simulate) {
		// Nothing can be drawn out through this interface.
		return 0;
	}
	@Override
	public int getEnergyStored(ItemStack container) {
		return getChargeLevel(container);
	}
	@Override
	public int getMaxEnergyStored(ItemStack container) {
		return Amnesia.BatteryCapacity * 60;
	}
}
