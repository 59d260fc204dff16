/*
 * Lit lantern item whose oil lives in the stack's "Oil2" tag, a key separate from the unlit
 * lantern's "Oil". While it is the held stack or the one in slot 8, it loses one unit whenever
 * TickHandler2.numTicks is a multiple of 20, and once empty killItemLantern swaps it for a fresh
 * unlit lantern. Using it places an Amnesia.lanternOn block carrying the oil in its
 * TileEntityLantern, with the same target selection and checks as the unlit lantern, while
 * sneaking on a barrel only prints a refusal.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.TickHandler2;
import com.norlera.amnesia.render.TileEntityLantern;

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

public class ItemLanternon extends Item
{
	

public ItemLanternon()
{
	super();
	this.field_77777_bU = 1;
	this.func_111206_d("fluffy:LanternOn");
}

@Override
public boolean func_77616_k(ItemStack stack)
{
	return false;
}

@Override
public String func_77653_i(ItemStack stack)
{
	return "Lantern";
}

@Override
public double getDurabilityForDisplay(ItemStack stack)
{
	// Same bar formula as the unlit lantern, read from Oil2.
	return (1 - ((double) getOilLevel(stack) / (Amnesia.lanternFuelCapacity * 60)));
}

@Override
public boolean showDurabilityBar(ItemStack stack)
{
	return true;
}

  public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
  {
    if (world.field_72995_K)
    {
      return;
    }

    
    // Read on every call, so a tagless stack gets an Oil2 tag of 0 right away rather than on the
    // next burn tick.
    int oil = getOilLevel(stack);

    // burn one unit of oil per second
    if (TickHandler2.numTicks % 20L == 0L)
    {
      // Assumes the holder is an EntityPlayer; any other entity throws ClassCastException here,
      // though only on burn ticks.
      EntityPlayer player = (EntityPlayer)entity;

      // Burns when this stack is held or is the one in slot 8.
      if ((player.func_71045_bC() != null) && (player.func_71045_bC() == stack) || (player.field_71071_by.field_70462_a[8] != null) && (player.field_71071_by.field_70462_a[8] == stack))
      {

        // Burning is skipped while player.field_71075_bZ.field_75098_d is true; the stack checks
        // above compare references, so only this exact stack object counts.
        if (!player.field_71075_bZ.field_75098_d)
        {
          // With N oil the lantern reaches 0 after N burn ticks and goes out on the next: 2
          // becomes 1, then 0, then killItemLantern runs.
          if (oil <= 0)
          {
            killItemLantern(world, player, stack);
          }
          else
          {
            if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("Oil2"))
              setOilLevel(stack, 0);
            setOilLevel(stack, oil - 1);
          }
        }
      }
    }
  }
  

public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) 
{
	Block block = world.func_147439_a(x, y, z);
    
    int rotation = (MathHelper.func_76128_c((player.field_70177_z * 4F) / 360F + 2.5D)) & 3;
    // Oil for the placed block is the Oil2 value of the stack from player.func_71045_bC().
    int oillevel = getOilLevel(player.func_71045_bC());
   		
  if (player.func_70093_af())
    {
    // Oil never goes from a lit lantern into a barrel; this returns false before any placement.
    if (world.func_147439_a(x, y, z) == Amnesia.barrel)
    {
    	if (!world.field_72995_K)
    	{
    		
    	player.func_145747_a(new ChatComponentText("You can't pour oil back from a lit lantern!"));
    	
    	}
    	return false;
    }
    }
    
    
    // Target selection matches the unlit lantern: this block with metadata & 7 of 0 is targeted in
    // place, and a non-replaceable block shifts the target one step out of the clicked face.
    if (block == Blocks.field_150433_aE && (world.func_72805_g(x, y, z) & 7) < 1)
    {
        side = 1;
    }
    else if (block != Blocks.field_150395_bd && block != Blocks.field_150329_H && block != Blocks.field_150330_I 
    		&& (block == null || !block.isReplaceable(world, x, y, z)))
    {
        switch (side)
        {
            case 0:
                y--;
                break;
            case 1:
                y++;
                break;
            case 2:
                z--;
                break;
            case 3:
                z++;
                break;
            case 4:
                x--;
                break;
            case 5:
                x++;
        }
        block = world.func_147439_a(x, y, z);
    }

    if (itemstack.field_77994_a == 0)
    {
        return false;
    }
    else if (!player.func_82247_a(x, y, z, side, itemstack))
    {
        return false;
    }
    else if (!Amnesia.lanternOff.func_149742_c(world, x, y, z))
    {
        return false;
    }
    else if (!world.func_147439_a(x, y, z).isReplaceable(world, x, y, z))
    {
        return false;
    }


        // Places Amnesia.lanternOn with the rotation and oil, plays the sound, then decrements
        // field_77994_a.
        placeLanternAt(itemstack, player, world, x, y, z, rotation, oillevel);
        world.func_72956_a(player, "fluffy:Candlepick", 0.6F, 1.0F);
        --itemstack.field_77994_a;

    return true;
  }

private boolean placeLanternAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int rotation, int oillevel)
{
    // Same precondition as the unlit lantern: the cast needs a TileEntityLantern at the position.
    world.func_147465_d(x, y, z, Amnesia.lanternOn, rotation, 2);
    ((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
    return true;
}

public static void setOilLevel(ItemStack stack, int level)
{
	// Clamps into 0 to lanternFuelCapacity * 60, then replaces the stack's whole tag with one
	// holding only Oil2.
	if (level < 0)
	{
	level = 0;
	}
	
	if (level > (Amnesia.lanternFuelCapacity * 60))
	{
	level = (Amnesia.lanternFuelCapacity * 60);
	}
	
    NBTTagCompound tag = new NBTTagCompound();
    tag.func_74768_a("Oil2", level);
    stack.func_77982_d(tag);
    return;
}

public static int getOilLevel(ItemStack stack)
{
	if (stack.func_77942_o())
	{
	NBTTagCompound tag = stack.func_77978_p();
	int oil = tag.func_74762_e("Oil2");
	
	// Only values above the maximum are clamped and written back; a tagless stack is given Oil2 =
	// 0 instead.
	if (oil > (Amnesia.lanternFuelCapacity * 60))
	{
	oil = (Amnesia.lanternFuelCapacity * 60);
	setOilLevel(stack, oil);
	}
	return oil;
	}
	else
	{
	NBTTagCompound tag = new NBTTagCompound();
	tag.func_74768_a("Oil2", 0);
	stack.func_77982_d(tag);
	return 0;
	}
}

// replaces the burnt-out lantern with an unlit one
private void killItemLantern(World world, EntityPlayer player, ItemStack stack) {
	    // The burn-out sound plays before the slot is replaced.
	    world.func_72956_a(player, "fluffy:Lanternoff", 0.7F, 1.0F);
	  
	    

	    // This lantern, when held, is swapped in its current hotbar slot for a new unlit one with no
	    // oil tag.
	    if ((player.func_71045_bC() != null) && (player.func_71045_bC() == stack))
	    {

	    	// The new unlit stack has no tag, so no oil carries over; ItemLanternoff.getOilLevel
	    	// gives it an Oil tag of 0 on first read.
	    	player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.lanternoffItem));
	    } else
	    {
	    	if ((player.field_71071_by.field_70462_a[8] != null) && (player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.lanternonItem))
		    {
	    	}
	        
	        // Otherwise it is the one in slot 8, which is overwritten with an unlit lantern.
	        player.field_71071_by.func_70299_a(8, new ItemStack(Amnesia.lanternoffItem));
	    }
	    }

}
