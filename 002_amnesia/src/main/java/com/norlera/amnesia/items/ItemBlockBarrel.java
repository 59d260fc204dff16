/*
 * Item form of the barrel block, stacking to 1, with its fuel level kept in NBT under
 * Amnesia.Barrel and capped at BarrelCapacity * 60. Placing it copies that level into the new
 * barrel's tile entity, and the tooltip shows the level as a percentage.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.tileentity.TileEntityBarrel;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemBlockBarrel extends ItemBlock {
	
    public ItemBlockBarrel(Block block){
        // The block argument is not used; the item always wraps Amnesia.Barrel.
        super(Amnesia.Barrel);
        func_77625_d(1);
    }
	
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean par4) {
		// This equals level * 100 / (BarrelCapacity * 60), rounded up. With capacity 10 and 300
		// stored: 300 / 1.2 = 250, then / 10 = 25, then * 2 = 50%.
		int info = (int) Math.ceil(getFuelLevel(itemstack) / 1.2 / Amnesia.BarrelCapacity * 2);
		list.add(info + "%");
	}
	
	@Override
	    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
	    {
			super.placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, metadata);
			// The tile entity exists only after super has set the block, so the fuel is copied
			// across afterwards. True is returned whatever super reported.
			int oil = getFuelLevel(stack);
	    	((TileEntityBarrel) world.func_147438_o(x, y, z)).barrelOilLevel = oil;
	        
	        return true;
	    }


	public static void setFuelLevel(ItemStack item, int level){
		if(level < 0)
			level = 0;
		if(level > Amnesia.BarrelCapacity * 60)
			level = Amnesia.BarrelCapacity * 60;
		
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Amnesia.Barrel", level);
		item.func_77982_d(tag);
	}

	public static int getFuelLevel(ItemStack item){
		// A stack without a tag gets one written with fuel 0, and a stored value above the cap is
		// rewritten to the cap.
		if(item.func_77942_o()){
			NBTTagCompound tag = item.func_77978_p();
			int oil = tag.func_74762_e("Amnesia.Barrel");
			if(oil > Amnesia.BarrelCapacity * 60){
				// failsafe
				oil = Amnesia.BarrelCapacity * 60;
				setFuelLevel(item, oil);
			}
			return oil;
		}else{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("Amnesia.Barrel", 0);
			item.func_77982_d(tag);
		}
		return 0;
	}
	
}
