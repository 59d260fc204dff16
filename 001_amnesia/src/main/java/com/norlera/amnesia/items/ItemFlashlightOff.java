/*
 * Unlit flashlight item whose charge is kept in the stack's NBT under "AA", clamped to
 * 0..Amnesia.flashBatteryLast * 60, and shown through the durability bar. It never drains. The
 * func_77663_a hook (only when world.field_72995_K is false) and the func_77622_d hook just make
 * sure the AA key exists. getAALevel and setAALevel do every read and write of that key.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemFlashlightOff
  extends Item
{
  public ItemFlashlightOff()
  {
    super();
    field_77777_bU = 1;
    func_77637_a(Amnesia.custom);
    func_111206_d("fluffy:FlashlightOff");
  }
  
	@Override
	public String func_77653_i(ItemStack item) {
		return "Flashlight";
	}
  
  public double getDurabilityForDisplay(ItemStack stack)
  {
    // With flashBatteryLast 5 the maximum is 300, so a charge of 75 gives 1 - 75/300 = 0.75.
    return 1.0D - (double) getAALevel(stack) / (Amnesia.flashBatteryLast * 60);
  }
  

	@Override
    public boolean showDurabilityBar(ItemStack stack)
    {
      return true;
    }
  
	@Override
  public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
  {
    if (!world.field_72995_K) {
        EntityPlayer player = (EntityPlayer)entity;
        if ((player.func_71045_bC() != null) && (player.func_71045_bC() == stack))
        {
          // The result is unused. The call attaches an AA 0 tag to a stack without one, and writes
          // back a clamped value if the stored one is over capacity.
          getAALevel(stack);
        }
        
        // This runs for any slot, not only the held stack, and adds AA 0 to a tag that lacks the
        // key.
        if ((!stack.func_77942_o()) || (!stack.func_77978_p().func_74764_b("AA"))) {
            setAALevel(stack, 0);
          }
    }
  }
	
	@Override
	public void func_77622_d(ItemStack item, World world, EntityPlayer player) {
		{
	        if ((!item.func_77942_o()) || (!item.func_77978_p().func_74764_b("AA")))
	          setAALevel(item, 0);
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
    // The new compound replaces the stack's tag, leaving AA as its only key.
    NBTTagCompound tag = new NBTTagCompound();
    tag.func_74768_a("AA", level);
    stack.func_77982_d(tag);
  }
  
  public static int getAALevel(ItemStack stack)
  {
    if (stack.func_77942_o())
    {
      NBTTagCompound tag = stack.func_77978_p();
      int battery = tag.func_74762_e("AA");
      if (battery > Amnesia.flashBatteryLast * 60)
      {
        battery = Amnesia.flashBatteryLast * 60;
        setAALevel(stack, battery);
      }
      return battery;
    }
    NBTTagCompound tag = new NBTTagCompound();
    tag.func_74768_a("AA", 0);
    stack.func_77982_d(tag);
    return 0;
  }
  
}
