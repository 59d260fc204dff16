/*
 * Lit bullseye lantern item that burns its oil, stored under "Oil2" in the stack's NBT and clamped
 * to 0..Amnesia.lanternFuelCapacity * 60. When world.field_72995_K is false, func_77663_a takes
 * one unit each time the shared TickHandler2.numTicks counter is a multiple of 20 and this exact
 * stack is held; once the level is 0, it swaps in an unlit lantern. func_77648_a places the
 * Amnesia.bullseyelanternOn block carrying the oil, and it refuses to pour into a barrel.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.TickHandler2;
import com.norlera.amnesia.render.TileEntityBullseyeLantern;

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

public class ItemBullseyeLanternOn
  extends Item
{
  public ItemBullseyeLanternOn()
  {
    super();
    field_77777_bU = 1;
    func_111206_d("fluffy:BullseyeLanternOn");
  }
  
  public boolean func_77616_k(ItemStack itemstack)
  {
    return false;
  }
  
	@Override
	public String func_77653_i(ItemStack item) {
		return "Bullseye Lantern";
	}
  
  public double getDurabilityForDisplay(ItemStack stack)
  {
    // Same used-fraction formula as the unlit lantern, but read from Oil2.
    return 1.0D - (double) getOilLevel(stack) / (Amnesia.lanternFuelCapacity * 60);
  }
  
    public boolean showDurabilityBar(ItemStack stack)
    {
      return true;
    }
  
  public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
  {
    if (!world.field_72995_K)
    {
      int oil = getOilLevel(stack);
      // Burns one unit of oil every 20 ticks while held outside creative mode
      if (TickHandler2.numTicks % 20L == 0L)
      {
        EntityPlayer player = (EntityPlayer)entity;
        // The comparison is by identity, so only the stack returned by player.func_71045_bC()
        // burns. Other lanterns in the inventory keep their oil.
        if ((player.func_71045_bC() != null) && (player.func_71045_bC() == stack) && 
          (!player.field_71075_bZ.field_75098_d)) {
          // The level is tested before the drain. The swap therefore happens on the first 20-count
          // step after the level reaches 0, not on the step that empties it.
          if (oil <= 0) {
            killItemLantern(world, player, stack);
          } else {
            if ((!stack.func_77942_o()) || (!stack.func_77978_p().func_74764_b("Oil2"))) {
              setOilLevel(stack, 0);
            }
            // oil was read before the reset above, so the value stored is still oil - 1, clamped
            // at 0.
            setOilLevel(stack, oil - 1);
          }
        }
      }
    }
  }
  
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
  {
    Block block = world.func_147439_a(x, y, z);
    int rotation = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 2.5D) & 0x3;


    int oillevel = getOilLevel(player.func_71045_bC());
    // A sneak-click on a barrel always returns false after the message, so nothing is poured and
    // nothing is placed.
    if ((player.func_70093_af()) && (world.func_147439_a(x, y, z) == Amnesia.barrel))
    {
      if (!world.field_72995_K) {
        player.func_145747_a(new ChatComponentText("You can't pour oil back from a lit lantern!"));
      }
      return false;
    }
    if ((block == Blocks.field_150433_aE) && ((world.func_72805_g(x, y, z) & 0x7) < 1)) {
      side = 1;
    } else if ((block == Blocks.field_150395_bd) || (block == Blocks.field_150329_H) || (block == Blocks.field_150330_I) || ((block != null) && (block.isReplaceable(world, x, y, z)))) {
      block = world.func_147439_a(x, y, z);
    } else {
      // As in the unlit item, the target moves one block along the axis given by side (0/1 for y,
      // 2/3 for z, 4/5 for x).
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
    if (itemstack.field_77994_a == 0) {
      return false;
    }
    if (!player.func_82247_a(x, y, z, side, itemstack)) {
      return false;
    }
    if (!Amnesia.bullseyelanternOff.func_149742_c(world, x, y, z)) {
      return false;
    }
    if (!world.func_147439_a(x, y, z).isReplaceable(world, x, y, z)) {
      return false;
    }
    placeLanternAt(itemstack, player, world, x, y, z, rotation + 1,oillevel);
    world.func_72956_a(player, "fluffy:Candlepick", 0.6F, 1.0F);
    itemstack.field_77994_a -= 1;
    return true;
  }
  
  private boolean placeLanternAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int rotation,int oillevel)
  {
    // Placement works as in the unlit item, but the block is Amnesia.bullseyelanternOn, and its
    // tile entity takes the oil read from Oil2.
    world.func_147465_d(x, y, z, Amnesia.bullseyelanternOn, rotation, 2);
    ((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
    return true;
  }

  
  public static void setOilLevel(ItemStack stack, int level)
  {
    if (level < 0) {
      level = 0;
    }
    if (level > Amnesia.lanternFuelCapacity * 60) {
      level = Amnesia.lanternFuelCapacity * 60;
    }
    // The stack's tag is replaced by a new compound that holds only Oil2, clamped as in the unlit
    // item.
    NBTTagCompound tag = new NBTTagCompound();
    tag.func_74768_a("Oil2", level);
    stack.func_77982_d(tag);
  }
  
  public static int getOilLevel(ItemStack stack)
  {
    // A stack without a tag gets a new one holding Oil2 0. An over-capacity value is lowered and
    // written back before it is returned.
    if (stack.func_77942_o())
    {
      NBTTagCompound tag = stack.func_77978_p();
      int oil = tag.func_74762_e("Oil2");
      if (oil > Amnesia.lanternFuelCapacity * 60)
      {
        oil = Amnesia.lanternFuelCapacity * 60;
        setOilLevel(stack, oil);
      }
      return oil;
    }
    NBTTagCompound tag = new NBTTagCompound();
    tag.func_74768_a("Oil2", 0);
    stack.func_77982_d(tag);
    return 0;
  }
  
  /**
   * After the sound, if the held item is the lit lantern, the slot at field_70461_c gets a new
   * tagless unlit lantern. Otherwise index 8 of the inventory is set to one, whatever it held.
   */
  private void killItemLantern(World world, EntityPlayer player, ItemStack stack)
  {
    world.func_72956_a(player, "fluffy:Lanternoff", 0.7F, 1.0F);
    if ((player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() == Amnesia.bullseyelanternonItem)) {
      player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.bullseyelanternoffItem));
    } else {
      if ((player.field_71071_by.field_70462_a[8] != null) && (player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.bullseyelanternonItem)) {
      }
      player.field_71071_by.func_70299_a(8, new ItemStack(Amnesia.bullseyelanternoffItem));
    }
  }
  
}
