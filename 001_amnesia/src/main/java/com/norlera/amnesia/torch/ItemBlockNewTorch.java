/*
 * Item form of the torch block: it shows a fixed tooltip and keeps the remaining burn time, in
 * seconds, in the stack's tag under "BurnTime", held between 0 and torchtime*60. Reading a stack
 * that has no tag first writes a full burn time into it, so getBurnTime can change the stack it
 * reads.
 */
package com.norlera.amnesia.torch;

import com.norlera.amnesia.Amnesia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemBlockNewTorch extends ItemBlock 
	{
	
	public ItemBlockNewTorch(Block block)
		{
		super(block);
		}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4){
			
		// The unit stays "minute" whatever the count is.
		par3List.add("Burntime: " + Amnesia.torchtime + " minute");
		par3List.add("You can't pick it back up!");
		}
	
	public static void setBurnTime(ItemStack item, int burntime)
		{
		if(burntime < 0)burntime = 0;
		// With torchtime 5 the cap is 300 seconds, so 400 is stored as 300 and -10 as 0.
		if(burntime > Amnesia.torchtime*60)burntime = Amnesia.torchtime*60;
		// A new compound holding only BurnTime is set on the stack.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("BurnTime", burntime);
		item.func_77982_d(tag);
		}
	
	public static int getBurnTime(ItemStack item)
		{
		if(item.func_77942_o())
			{
			NBTTagCompound tag = item.func_77978_p();
			int burntime = tag.func_74762_e("BurnTime");
			// If torchtime was lowered after the value was stored, the value is cut to the new cap
			// and written back.
			if(burntime > Amnesia.torchtime*60)
				{
				burntime = Amnesia.torchtime*60;
				setBurnTime(item, burntime);
				}
			return burntime;
			}
		else
			{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("BurnTime", Amnesia.torchtime*60);
			item.func_77982_d(tag);
			return Amnesia.torchtime*60;
			}
		}
	
	

	}
