/*
 * Unlit lantern item that keeps its oil in the stack's "Oil" tag and can either pour that oil into
 * a barrel or be placed as a lantern block. On use, sneaking on an Amnesia.barrel moves oil from
 * the held stack into its TileEntityBarrel and stops there. Otherwise a target position is picked
 * from the clicked block and face, checked, and an Amnesia.lanternOff block is placed with the oil
 * copied into its TileEntityLantern. getOilLevel and setOilLevel read and write the tag and keep
 * it at most lanternFuelCapacity * 60, the same maximum the durability bar uses.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.render.TileEntityBarrel;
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

public class ItemLanternoff extends Item
{

public ItemLanternoff()
{
	super();
	this.func_77637_a(Amnesia.custom);
	this.field_77777_bU = 1;
	this.func_111206_d("fluffy:LanternOff");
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
	// Fraction used up: with lanternFuelCapacity 10 the maximum is 600, so 150 oil gives 1 -
	// 150/600 = 0.75 and a full lantern gives 0.
	return (1 - ((double) getOilLevel(stack) / (Amnesia.lanternFuelCapacity * 60)));
}

@Override
public boolean showDurabilityBar(ItemStack stack)
{
	return true;
}

public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) 
{
	Block block = world.func_147439_a(x, y, z);
    
    // Facing from the player's yaw in quarter turns, used as block metadata: yaw 0 gives
    // floor(2.5) = 2, yaw 90 gives 3, yaw 180 gives 4 & 3 = 0, and the mask keeps negative yaws in
    // 0 to 3 (yaw -270 gives -1 & 3 = 3).
    int rotation = (MathHelper.func_76128_c((player.field_70177_z * 4F) / 360F + 2.5D)) & 3;
    // Oil comes from the stack returned by player.func_71045_bC(), not the itemstack argument; on
    // a tagless stack this read also writes an Oil tag of 0.
    int oillevel = getOilLevel(player.func_71045_bC());
  
    
    
    
    
    /*
     * Sneak-using on a barrel pours the lantern's oil into it
     */
  if (player.func_70093_af())
    {
    if (world.func_147439_a(x, y, z) == Amnesia.barrel)
    {
       
    // Only a barrel below its capacity takes oil; a full one falls through to the "Barrel is
    // full!" message, and the method still returns false.
    if (((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel < (Amnesia.barrelFuelCapacity * 60))
    {
 
    	
     int lanternoil = getOilLevel(player.func_71045_bC());
     int barreloil = ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel;
     int barrelmax = Amnesia.barrelFuelCapacity * 60;
     
     if (lanternoil != 0)
     {
     // Worked case with both capacities at 10 (maximum 600): barrel 500 and lantern 300 give space
     // 100, the sum 800 overflows, so the barrel is set to 600 and the lantern keeps 200; barrel
     // 200 with lantern 300 fits, ending at 500 with the lantern at 0.
     int space = barrelmax - barreloil;
     barreloil += lanternoil;
     
     if (barreloil > (Amnesia.barrelFuelCapacity * 60))
     {
     lanternoil -= space;
     ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel = Amnesia.barrelFuelCapacity * 60;
     setOilLevel(player.func_71045_bC(), lanternoil);
     
     // Chat messages are sent only when world.field_72995_K is false.
     if (!world.field_72995_K)
     {
     player.func_146105_b(new ChatComponentText("You poured some of your oil bank!"));
     }
	    	}
	    	
     else
     {
     ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel += lanternoil;
     // by this point, the lantern should be completely drained.
     setOilLevel(player.func_71045_bC(), 0);
     
     if (!world.field_72995_K)
     {
     player.func_146105_b(new ChatComponentText("You poured all of your oil back!"));
     }
     }
     
     // The fill sound plays after a partial or full pour, but not when the lantern was empty.
     world.func_72956_a(player, "fluffy:Barrelfill", 0.8F, 1.0F);
     }
     
     else // empty lantern, show a message about this
    {
     if (!world.field_72995_K)
     {
     player.func_145747_a(new ChatComponentText("Your lantern is empty!"));
     }
    }
	    	
    }
    else if (!world.field_72995_K)
    {
    player.func_145747_a(new ChatComponentText("Barrel is full!"));
    } 
    	// Sneak-using a barrel ends here whether or not oil moved, so no lantern is placed against
    	// it; sneaking on any other block goes on to placement.
    	return false; // return here. No need to run down the ladder.
    
    }
    }
    /*
     * End barrel part code
     */
    
    
    
    if (block == Blocks.field_150433_aE && (world.func_72805_g(x, y, z) & 7) < 1)
    {
        side = 1;
    }
    else if (block != Blocks.field_150395_bd && block != Blocks.field_150329_H && block != Blocks.field_150330_I 
    		&& (block == null || !block.isReplaceable(world, x, y, z)))
    {
        // A non-replaceable clicked block moves the target one step out of the clicked face: 0/1
        // are down/up in y, 2/3 are -z/+z, 4/5 are -x/+x.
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

    // Any failed guard returns false before the world changes: an empty stack, then func_82247_a
    // for the target and face, then Amnesia.lanternOff's func_149742_c, then a replaceable block
    // at the target.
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


        // The block is placed first, with the oil read at the start, then the sound plays and
        // field_77994_a drops by one.
        placeLanternAt(itemstack, player, world, x, y, z, rotation, oillevel);
        world.func_72956_a(player, "fluffy:Candlepick", 0.6F, 1.0F);
        --itemstack.field_77994_a;

    return true;
  }

/**
 * Always returns true; the cast below needs the placed block to give a TileEntityLantern at x, y,
 * z, or it throws ClassCastException.
 */
private boolean placeLanternAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int rotation, int oillevel)
{
    world.func_147465_d(x, y, z, Amnesia.lanternOff, rotation, 2);
    ((TileEntityLantern)world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
    return true;
}
  

public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
{
	if (world.field_72995_K)
	{
		return;
	}
	EntityPlayer player = (EntityPlayer)entity;
	// Result discarded; the call matters for its side effects, creating an Oil tag on a tagless
	// stack or clamping an oversized value.
	getOilLevel(stack);
	

	
	// Also covers a tag that exists but lacks the Oil key, which getOilLevel does not repair.
	if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("Oil"))
	{
	setOilLevel(stack, 0);
	}
}

@Override
public void func_77622_d(ItemStack stack, World world, EntityPlayer entity)
{
	if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("Oil"))
	{
	setOilLevel(stack, 0);
	}
}

public static void setOilLevel(ItemStack stack, int level)
{
	// Clamps into 0 to lanternFuelCapacity * 60: with capacity 10, -5 becomes 0 and 700 becomes
	// 600.
	if (level < 0)
	{
	level = 0;
	}
	
	if (level > (Amnesia.lanternFuelCapacity * 60))
	{
	level = (Amnesia.lanternFuelCapacity * 60);
	}
	
    // A fresh compound replaces the stack's whole tag, so any other keys are dropped and only Oil
    // remains.
    NBTTagCompound tag = new NBTTagCompound();
    tag.func_74768_a("Oil", level);
    stack.func_77982_d(tag);
    return;
}

public static int getOilLevel(ItemStack stack)
{
	if (stack.func_77942_o())
	{
	NBTTagCompound tag = stack.func_77978_p();
	int oil = tag.func_74762_e("Oil");
	
	// Only values above the maximum are clamped and written back; negative stored values are
	// returned as they are.
	if (oil > (Amnesia.lanternFuelCapacity * 60))
	{
	oil = (Amnesia.lanternFuelCapacity * 60);
	setOilLevel(stack, oil);
	}
	return oil;
	}
	else
	{
	// A tagless stack gets an Oil tag of 0, so even reading changes the stack.
	NBTTagCompound tag = new NBTTagCompound();
	tag.func_74768_a("Oil", 0);
	stack.func_77982_d(tag);
	return 0;
	}
}
}
