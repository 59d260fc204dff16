/*
 * Models a lit lantern item whose fuel is an integer stored under "Amnesia.Oil" in the stack's
 * tag, capped at Amnesia.LanternFuelCapacity * 60. Update calls use the shared
 * TickHandler2.numTicks counter to take one unit of fuel. This happens only while the stack is the
 * held item or sits in slot 8, and at zero killItemLantern swaps it for an Amnesia.LanternOff
 * stack. Using the item on a block places Amnesia.LanternOnBlock and hands the item's fuel to the
 * TileEntityLantern there. The durability bar shows the fraction of fuel already burnt.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.TickHandler2;
import com.norlera.amnesia.tileentity.TileEntityLantern;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class
ItemLanternOn extends Item
{
	public
	ItemLanternOn()
	{
		field_77777_bU = 1;
		this.func_111206_d("amnesia:LanternOn");
	}
	
    @Override
    public boolean 
    func_77616_k( ItemStack stack )
    {
        return false;
    }
	
    @Override
    public double
    getDurabilityForDisplay( ItemStack stack )
    {
        // The bar value is 1 minus the fraction of fuel left. With a capacity of 10 (600 units)
        // and 150 left it is 1 - 150/600 = 0.75. A stack with no tag reads as 0 and shows 1.
        return (1 - (double)getOilLevel(stack) / (Amnesia.LanternFuelCapacity * 60));
    }

    @Override
    public boolean
    showDurabilityBar( ItemStack stack )
    {
        return true;
    }

	@Override
	public void 
	func_77663_a( ItemStack stack, World world, Entity entity, int slotID, boolean held )
	{
		// The whole burn step is skipped when world.field_72995_K is true.
		if ( !world.field_72995_K )
		{
			// Fuel is read before the tick test, so every update call gives a tag-less stack a
			// zero "Amnesia.Oil" tag.
			int oil = getOilLevel(stack);
			if ( TickHandler2.numTicks % 20 == 0 ) // once a second, burn one unit of oil
			{
				// The cast expects the holder to be an EntityPlayer; any other entity type throws
				// ClassCastException here.
				EntityPlayer player = ((EntityPlayer)entity);
				
				// Burns when this stack is the held item or the one in slot 8.
				if ( ((player.func_71045_bC() != null) && (player.func_71045_bC() == stack)) || ((player.field_71071_by.field_70462_a[8] != null) && (player.field_71071_by.field_70462_a[8] == stack)) )
				{
					// Both stack tests use reference identity, so an equal but separate stack does
					// not burn. When player.field_71075_bZ.field_75098_d is true, no fuel is taken
					// and the lantern never goes out.
					if ( !player.field_71075_bZ.field_75098_d )
					{
						// At zero the lantern is replaced instead of decremented, so a lantern
						// with 1 unit burns to 0 on one pass and goes out on the next.
						if ( oil <= 0 )
						{
							killItemLantern(world, player, stack);
						}
						else
						{
							setOilLevel(stack, oil - 1);
						}
					}
				}
			}
		}
	}
	
	@Override
	public boolean
	func_77648_a( ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ )
	{
		Block block = world.func_147439_a(x, y, z);
		// Yaw is turned into a quarter index from 0 to 3. For example, yaw 0 gives floor(2.5) = 2,
		// yaw 90 gives floor(3.5) = 3, yaw 180 gives 4 & 3 = 0, and yaw -90 gives floor(1.5) = 1.
		int rotation = MathHelper.func_76128_c( ( (player.field_70177_z * 4F) / 360F ) + 2.5D ) & 3;
		
		// Fuel comes from the player's held item, not from the itemstack argument, and is read
		// before any check.
		int oillevel = getOilLevel(player.func_71045_bC());
		
        // Using the lit lantern on Amnesia.Barrel while func_70093_af() is true is refused
        // outright, and nothing is placed.
        if ( player.func_70093_af() && (world.func_147439_a(x, y, z) == Amnesia.Barrel) )
    	{
        	if ( !world.field_72995_K )
        	{
        		player.func_145747_a(new ChatComponentText("You can't pour oil back from a lit lantern!"));
        	}
        	
            return false;
    	}
        
		// On Blocks.field_150433_aE with the low three metadata bits at 0, side becomes 1 and the
		// offset below is skipped, so the lantern goes into that block's own position.
		if ( (block == Blocks.field_150433_aE) && ((world.func_72805_g(x, y, z) & 7) < 1) )
		{
			side = 1;
		}
		else if ( (block != Blocks.field_150395_bd) && (block != Blocks.field_150329_H) && (block != Blocks.field_150330_I) && ((block == null) || !block.isReplaceable(world, x, y, z)) )
		{
			// For any other block that is not one of the three listed and is not replaceable, the
			// target moves one step out from the clicked face. Clicking the top (side 1) of a
			// block at y=64 targets y=65. A side outside 0 to 5 leaves the position unchanged.
			switch (side)
			{
				case 0:
					--y;
					break;
				case 1:
					++y;
					break;
				case 2:
					--z;
					break;
				case 3:
					++z;
					break;
				case 4:
					--x;
					break;
				case 5:
					++x;
					break;
			}
			block = world.func_147439_a(x, y, z);
		}
		
		// Each check from here on refuses placement and leaves the stack count untouched.
		if ( itemstack.field_77994_a == 0 )
		{
			return false;
		}
		if ( !player.func_82247_a(x, y, z, side, itemstack) ) 
		{
			return false;
		}
		if ( !Amnesia.LanternOffBlock.func_149742_c(world, x, y, z) ) 
		{
			return false;
		}
		// Only placed into air or a replaceable block (grass, vine, a thin snow layer), after the
		// offset above.
		if ( !world.func_147439_a(x, y, z).isReplaceable(world, x, y, z) )
		{
			return false;
		}
		
		// The returned flag is ignored; the sound and the count decrement happen only after the
		// block is set.
		placeLanternAt( itemstack, player, world, x, y, z, rotation, oillevel );
		
		world.func_72956_a(player, "amnesia:GeneralPickup", 0.6F, 1.0F);
		--itemstack.field_77994_a;
		return true;
	}
	
	public boolean
	placeLanternAt( ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int rot, int oillevel )
	{
		// Metadata is rot+1, so 1 to 4. The next line expects a TileEntityLantern at this position
		// and copies the item's fuel into its lanternOilLevel.
		world.func_147465_d(x, y, z, Amnesia.LanternOnBlock, rot+1, 2);
		((TileEntityLantern)(world.func_147438_o(x, y, z))).lanternOilLevel = oillevel;
	
		return true;
	}
	
	public static void
	setOilLevel( ItemStack i, int level )
	{
		// Clamps to 0 to capacity*60. With capacity 10, -3 is stored as 0 and 750 as 600.
		if ( level < 0 )
		{
			level = 0;
		}
		if ( level > (Amnesia.LanternFuelCapacity * 60) )
		{
			level = Amnesia.LanternFuelCapacity * 60;
		}
		// A new compound replaces the stack's whole tag, so any other keys on the stack are
		// dropped.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Amnesia.Oil", level);
		i.func_77982_d(tag);
	}
	
	public static int
	getOilLevel( ItemStack i )
	{
		// Reading has side effects. A stack with no tag gets one holding 0, and a stored value
		// above the cap is written back clamped.
		if ( i.func_77942_o() )
		{
			NBTTagCompound tag = i.func_77978_p();
			int oil = tag.func_74762_e("Amnesia.Oil");
			
			if ( oil > (Amnesia.LanternFuelCapacity * 60) )
			{
				oil = (Amnesia.LanternFuelCapacity * 60);
				setOilLevel(i, oil);
			}
			return oil;
		}
		else
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("Amnesia.Oil", 0);
			i.func_77982_d(tag);
			return 0;
		}
		
	}
	
	public void
	killItemLantern( World world, EntityPlayer player, ItemStack stack )
	{
		world.func_72956_a(player, "amnesia:Lanternoff", 0.7F, 1.0F);
		// This lantern is replaced where it burns: in the selected slot when held, otherwise in
		// slot 8.
		if ( (player.func_71045_bC() != null) && (player.func_71045_bC() == stack) )
		{
			// When held, the replacement goes into the slot at index field_70461_c. It is a fresh
			// LanternOff stack with no fuel tag copied.
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.LanternOff));
		}
		else
		{
			if ( (player.field_71071_by.field_70462_a[8] != null) && (player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.LanternOn) )
			{
			}
			// Whenever the stack is not the held item, slot 8 is overwritten unconditionally.
			player.field_71071_by.func_70299_a(8, new ItemStack(Amnesia.LanternOff));
		}
	}
}
