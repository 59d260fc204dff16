/*
 * Held form of the lit bullseye lantern. Its fuel is an integer in the stack's NBT under
 * "Amnesia.Oil", and setOilLevel and getOilLevel keep it between 0 and Amnesia.LanternFuelCapacity
 * * 60. When field_72995_K is false, func_77663_a takes one unit on each multiple of 20 of
 * TickHandler2.numTicks while this stack is the player's func_71045_bC(). Once the oil is gone,
 * killItemLantern swaps in a plain Amnesia.BullseyeLanternOff stack. func_77648_a turns the item
 * into a placed Amnesia.BullseyeLanternOnBlock whose TileEntityBullseyeLantern takes the oil left,
 * and it refuses to pour oil into an Amnesia.Barrel.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.TickHandler2;
import com.norlera.amnesia.tileentity.TileEntityBullseyeLantern;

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

public class ItemBullseyeLanternOn extends Item {
	
	public ItemBullseyeLanternOn()
	{
		this.field_77777_bU = 1;
		this.func_111206_d("amnesia:BullseyeLanternOn");
		
	}
	
	@Override
	public boolean func_77616_k(ItemStack is)
	{
		return false;
	}
	
	@Override
    public double getDurabilityForDisplay(ItemStack itemstack)
    {
        // The cast to double keeps every level below full from dividing to 0. With a cap of 300,
        // full oil shows 0, 75 oil shows 1 - 75/300 = 0.75, and empty shows 1.
        return 1 - ((double)getOilLevel(itemstack) / (Amnesia.LanternFuelCapacity * 60)); 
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
			int oil = getOilLevel(par1ItemStack);
			
			// TickHandler2.numTicks is a shared static counter, so fuel burns on the calls where
			// it is a multiple of 20, not 20 calls after this item's own last burn.
			if (TickHandler2.numTicks % 20 == 0)
			{
				// The cast has no check, so this path expects the holder to be an EntityPlayer.
				EntityPlayer player = (EntityPlayer)par3Entity;
                // This is reference equality: only the exact stack instance in hand burns, and
                // nothing burns while field_75098_d is set.
                if (player.func_71045_bC() != null && player.func_71045_bC() == par1ItemStack && !player.field_71075_bZ.field_75098_d)
                {
					// The lantern goes out one step after oil reaches 0. For example, oil 1
					// becomes 0, and on the next multiple of 20 the item is replaced.
					if(oil <= 0)
					{
						this.killItemLantern(par2World, player, par1ItemStack);
					}
					else
					{
						// setOilLevel clamps, so this never stores below 0.
						setOilLevel(par1ItemStack, oil - 1);
					}
                }
			}
		}
	}
	
	@Override
	public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer player, World par3World, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        Block block = par3World.func_147439_a(x, y, z);
        
        // This is the yaw in quarter turns plus 2.5, cut to an int and masked to 0..3. Yaw 0 gives
        // 2.5 and so 2, yaw 90 gives 3.5 and so 3, yaw 180 gives 4.5 and so 0, and yaw -90 gives
        // 1.5 and so 1.
        int direction = MathHelper.func_76128_c((player.field_70177_z * 4.0F / 360.0F) + 2.5D) & 3;

        // The oil comes from the held stack, not par1ItemStack, and reading it gives an untagged
        // stack a 0 entry.
        int oilLevel = getOilLevel(player.func_71045_bC());

        // This branch places nothing and leaves both oil levels as they were; the message goes out
        // only when field_72995_K is false.
        if (player.func_70093_af() && par3World.func_147439_a(x, y, z) == Amnesia.Barrel)
        {
            if (!par3World.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText("You can't pour oil back from a lit lantern!"));
            }
            return false;

        }
        else if (block == Blocks.field_150433_aE && (par3World.func_72805_g(x, y, z) & 7) < 1)
        {
            // For this block with (metadata & 7) == 0, the lantern takes the clicked position
            // itself, and side 1 is what the permission check below receives.
            side = 1;
        }

        else if (block == Blocks.field_150395_bd || block == Blocks.field_150329_H || block == Blocks.field_150330_I || (block != null && block.isReplaceable(par3World, x, y, z)))
        {
            
        }
        else
        {

            // The target moves one block off the clicked face: 0 is -y, 1 is +y, 2 is -z, 3 is +z,
            // 4 is -x and 5 is +x. For example, side 1 on a block at y 64 targets y 65.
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
            }
            
            block = par3World.func_147439_a(x, y, z);
        }

        // The checks run in this order, and a failure at any of them returns false with the stack
        // untouched.
        if (par1ItemStack.field_77994_a == 0)
        {
            return false;
        }
        else if (!player.func_82247_a(x, y, z, side, par1ItemStack))
        {
            return false;
        }
        else if (!Amnesia.BullseyeLanternOffBlock.func_149742_c(par3World, x, y, z))
        {
            return false;
        }
        else if (!par3World.func_147439_a(x, y, z).isReplaceable(par3World, x, y, z))
        {
            return false;
        }
        else
        {
            // Adding 1 makes the rotation stored as metadata 1..4 instead of 0..3.
            this.placeLanternAt(par1ItemStack, player, par3World, x, y, z, direction + 1, oilLevel);
            par3World.func_72956_a(player, "amnesia:GeneralPickup", 0.6F, 1.0F);
            --par1ItemStack.field_77994_a;
            return true;
        }
    }
	
	/**
	 * Sets the block with rotation as metadata and flag 2, then writes oilLevel into the tile
	 * entity at that spot. The cast expects Amnesia.BullseyeLanternOnBlock to have created a
	 * TileEntityBullseyeLantern there.
	 */
	public boolean placeLanternAt(ItemStack par1ItemStack, EntityPlayer player, World par3World, int x, int y, int z, int rotation, int oilLevel)
    {
        par3World.func_147465_d(x, y, z, Amnesia.BullseyeLanternOnBlock, rotation, 2);
        ((TileEntityBullseyeLantern)par3World.func_147438_o(x, y, z)).lanternOilLevel = oilLevel;
        return true;
    }
	
	/**
	 * Clamps oil to 0..LanternFuelCapacity * 60 and sets a fresh NBTTagCompound on the stack, so
	 * any other tag data the stack carried is replaced.
	 */
	public static void setOilLevel(ItemStack itemstack, int oil)
    {
        if(oil < 0) { oil = 0; }

        if(oil > (Amnesia.LanternFuelCapacity *60)) { oil = Amnesia.LanternFuelCapacity *60; }
    	
    	NBTTagCompound data = new NBTTagCompound();
		data.func_74768_a("Amnesia.Oil", oil);
        itemstack.func_77982_d(data);
    }
    
    /**
     * An untagged stack gets a tag holding 0 and returns 0. A stored value above the cap is
     * written back clamped, so 400 with a cap of 300 returns 300; a negative stored value is
     * returned as read.
     */
    public static int getOilLevel(ItemStack itemstack)
    {
        if(itemstack.func_77942_o())
    	{
        	NBTTagCompound data = itemstack.func_77978_p();
        	int oil = data.func_74762_e("Amnesia.Oil");

        	if(oil > (Amnesia.LanternFuelCapacity *60)) { oil = (Amnesia.LanternFuelCapacity *60); setOilLevel(itemstack, oil); }
            
    		return oil;
    	}
    	else
    	{
    		NBTTagCompound data = new NBTTagCompound();
    		data.func_74768_a("Amnesia.Oil", 0);
            itemstack.func_77982_d(data);
    	}
        
        return 0;
    }
	

	/**
	 * Plays the off sound, then writes a new Amnesia.BullseyeLanternOff stack with no oil tag. It
	 * goes into the selected slot if the held item is still Amnesia.BullseyeLanternOn, and into
	 * slot 8 otherwise.
	 */
	public void killItemLantern(World par1World, EntityPlayer player, ItemStack stack)
	{
		par1World.func_72956_a(player, "amnesia:Lanternoff", 0.7F, 1.0F);
		
		if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.BullseyeLanternOn)
		{
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.BullseyeLanternOff));
		}
		else
		{
			if(player.field_71071_by.field_70462_a[8] != null && player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.BullseyeLanternOn)
			{
				
			}
			
			player.field_71071_by.func_70299_a(8, new ItemStack(Amnesia.BullseyeLanternOff));
		}
	}
}
