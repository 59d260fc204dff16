/*
 * Lit flashlight item that drains its charge, stored under "AA2" in the stack's NBT and clamped to
 * 0..Amnesia.flashBatteryLast * 60. When world.field_72995_K is false, func_77663_a subtracts one
 * unit each time the shared TickHandler2.numTicks counter is a multiple of 20 and this exact stack
 * is held. Once the charge is already 0, it calls killItemFlashlight instead. getAALevel and
 * setAALevel are the only accessors of the key.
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

public class ItemFlashlightOn
  extends Item
{
  public ItemFlashlightOn()
  {
    super();
    field_77777_bU = 1;
    func_111206_d("fluffy:FlashlightOn");
  }
  @Override
	public String func_77653_i(ItemStack item) {
		return "Flashlight";
	}
  
  public double getDurabilityForDisplay(ItemStack stack)
  {
    // Same used-fraction formula as the unlit flashlight, but read from AA2.
    return 1.0D - (double) getAALevel(stack) / (Amnesia.flashBatteryLast * 60);
  }
  
    public boolean showDurabilityBar(ItemStack stack)
    {
      return true;
    }


	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	  {
	    if (!world.field_72995_K) {
	      // Drains one unit of battery every 20 ticks while held outside creative mode
	      if (TickHandler2.numTicks % 20L == 0L)
	      {
	        EntityPlayer player = (EntityPlayer)entity;
	        // The comparison is by identity, so a flashlight elsewhere in the inventory does not
	        // drain.
	        if ((player.func_71045_bC() != null) && (player.func_71045_bC() == stack))
	        {
	          int battery = getAALevel(stack);
	          if (!player.field_71075_bZ.field_75098_d) {
	            // The charge is tested before the drain, so the swap comes on the step after it
	            // reaches 0. With flashBatteryLast 5, a full 300 lasts 300 * 20 = 6000 counts.
	            if (battery <= 0)
	            {
	              killItemFlashlight(world, player, stack);
	            }
	            else
	            {
	              if ((!stack.func_77942_o()) || (!stack.func_77978_p().func_74764_b("AA2"))) {
	                setAALevel(stack, 0);
	              }
	              // battery was read before the reset above, so battery - 1 is still what ends up
	              // stored.
	              setAALevel(stack, battery - 1);
	            }
	          }
	        }
	      }
	    }
	  }

	  

	  public static void setAALevel(ItemStack stack, int level)
	  {
	    if (level < 0) {
	      level = 0;
	    }
	    if (level > Amnesia.flashBatteryLast * 60) {
	      level = Amnesia.flashBatteryLast * 60;
	    }
	    // The stack's tag is replaced by one holding only AA2.
	    NBTTagCompound tag = new NBTTagCompound();
	    tag.func_74768_a("AA2", level);
	    stack.func_77982_d(tag);
	  }
	  
	  public static int getAALevel(ItemStack stack)
	  {
	    // A stack without a tag gets AA2 0. A value above capacity is lowered and written back
	    // before it is returned.
	    if (stack.func_77942_o())
	    {
	      NBTTagCompound tag = stack.func_77978_p();
	      int battery = tag.func_74762_e("AA2");
	      if (battery > Amnesia.flashBatteryLast * 60)
	      {
	        battery = Amnesia.flashBatteryLast * 60;
	        setAALevel(stack, battery);
	      }
	      return battery;
	    }
	    NBTTagCompound tag = new NBTTagCompound();
	    tag.func_74768_a("AA2", 0);
	    stack.func_77982_d(tag);
	    return 0;
	  }
	  
	  /**
	   * Replaces the held stack with an unlit flashlight and gives a battery item with damage 64,
	   * dropped at the player when the inventory is full.
	   */
	  private void killItemFlashlight(World world, EntityPlayer player, ItemStack stack)
	  {
	    world.func_72956_a(player, "fluffy:Flashlightoff", 0.7F, 1.0F);
	    // The new unlit flashlight has no tag, so ItemFlashlightOff's getAALevel or hooks give it
	    // AA 0 the first time they run on it.
	    player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.flashlightOff));
	    if (!player.field_71071_by.func_70441_a(new ItemStack(Amnesia.battery, 1, 64)))
	    {
	      world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, new ItemStack(Amnesia.battery, 1, 64)));
	    }
	  }
  
}
