/*
 * Unlit bullseye lantern item whose oil level is kept in the stack's NBT under "Oil" and clamped
 * to 0..Amnesia.lanternFuelCapacity * 60. getOilLevel and setOilLevel do every read and write of
 * that key, and the durability bar is computed from it. The func_77663_a and func_77622_d hooks
 * only make sure the key exists. func_77648_a, given a block position and side, does one of two
 * things: on a sneak-click on a barrel it pours the oil into the barrel; otherwise it places the
 * Amnesia.bullseyelanternOff block and copies the oil into that block's TileEntityBullseyeLantern.
 * The lit item keeps its level under a different key.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.render.TileEntityBarrel;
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

public class ItemBullseyeLanternOff
  extends Item
{
  public ItemBullseyeLanternOff()
  {
    super();
    func_77637_a(Amnesia.custom);
    field_77777_bU = 1;
    func_111206_d("fluffy:BullseyeLanternOff");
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
    // This is the fraction of oil used up. With lanternFuelCapacity 10 the maximum is 600, so 150
    // oil gives 1 - 150/600 = 0.75. The double cast keeps the division from truncating to 0.
    return 1.0D - (double) getOilLevel(stack) / (Amnesia.lanternFuelCapacity * 60);
  }
    public boolean showDurabilityBar(ItemStack stack)
    {
      return true;
    }
  public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
  {
    Block block = world.func_147439_a(x, y, z);
    // The & 0x3 mask keeps the value in 0..3. placeLanternAt later receives rotation + 1, so the
    // block gets a value in 1..4.
    int rotation = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 2.5D) & 0x3;


    // The oil is read up front from player.func_71045_bC() rather than from itemstack, and the
    // placed block receives this value.
    int oillevel = getOilLevel(player.func_71045_bC());
    // Sneak-clicking a barrel pours the lantern's oil into it
    if ((player.func_70093_af()) && (world.func_147439_a(x, y, z) == Amnesia.barrel))
    {
      if (((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel < Amnesia.barrelFuelCapacity * 60)
      {
        int lanternoil = getOilLevel(player.func_71045_bC());
        int barreloil = ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel;
        int barrelmax = Amnesia.barrelFuelCapacity * 60;
        if (lanternoil != 0)
        {
          // After this line barrelmax holds the barrel's free space. Example with
          // barrelFuelCapacity 10 (max 600): a barrel at 550 and a lantern at 100 overflow, so the
          // barrel is set to 600 and the lantern keeps 100 - 50 = 50. A barrel at 300 and a
          // lantern at 100 fit, so the barrel becomes 400 and the lantern 0.
          barrelmax -= barreloil;
          if (barreloil + lanternoil > Amnesia.barrelFuelCapacity * 60)
          {
            lanternoil -= barrelmax;
            ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel = (Amnesia.barrelFuelCapacity * 60);
            setOilLevel(player.func_71045_bC(), lanternoil);
            if (!world.field_72995_K) {
              player.func_146105_b(new ChatComponentText("You poured some of your oil bank!"));
            }
          }
          else
          {
            ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel += lanternoil;
            setOilLevel(player.func_71045_bC(), 0);
            if (!world.field_72995_K) {
              player.func_146105_b(new ChatComponentText("You poured all of your oil back!"));
            }
          }
          // The fill sound plays after both a partial and a full pour. It does not play when the
          // lantern is empty or the barrel is full.
          world.func_72956_a(player, "fluffy:Barrelfill", 0.8F, 1.0F);
        }
        else if (!world.field_72995_K)
        {
          player.func_145747_a(new ChatComponentText("Your lantern is empty!"));
        }
      }
      else if (!world.field_72995_K)
      {
        player.func_145747_a(new ChatComponentText("Barrel is full!"));
      }
      // Every sneak-click on a barrel ends here with false, so no lantern is placed, whether or
      // not any oil moved.
      return false;
    }
    // If the clicked block is Blocks.field_150433_aE and its world.func_72805_g value masked with
    // 7 is 0, the lantern goes into that same position and side is forced to 1.
    if ((block == Blocks.field_150433_aE) && ((world.func_72805_g(x, y, z) & 0x7) < 1)) {
      side = 1;
    } else if ((block == Blocks.field_150395_bd) || (block == Blocks.field_150329_H) || (block == Blocks.field_150330_I) || ((block != null) && (block.isReplaceable(world, x, y, z)))) {
      block = world.func_147439_a(x, y, z);
    } else {
      // Otherwise the target moves one block along the axis chosen by side: 0 and 1 change y, 2
      // and 3 change z, 4 and 5 change x. Any other side value leaves the position as it is.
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
    // Placement needs the target to be air or a block it may replace.
    if (!world.func_147439_a(x, y, z).isReplaceable(world, x, y, z)) {
      return false;
    }
    // The block is set before the stack size drops, and it carries the oil read at the start of
    // the method.
    placeLanternAt(itemstack, player, world, x, y, z, rotation + 1,oillevel);
    world.func_72956_a(player, "fluffy:Candlepick", 0.6F, 1.0F);
    itemstack.field_77994_a -= 1;
    return true;
  }
  
  private boolean placeLanternAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int rotation,int oillevel)
  {
    // The block is written with rotation as its value and flag 2, and then the tile entity at that
    // position is cast. The cast relies on the placed block providing a TileEntityBullseyeLantern
    // there.
    world.func_147465_d(x, y, z, Amnesia.bullseyelanternOff, rotation, 2);
    ((TileEntityBullseyeLantern)world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
    return true;
  }
 
  public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
  {
    if (!world.field_72995_K) {
      EntityPlayer player = (EntityPlayer)entity;
      // The result is ignored. The call still attaches an Oil 0 tag to a stack that has none, and
      // writes back a clamped value if the stored one is over capacity.
      getOilLevel(stack);
      // This covers a stack that has a tag but no Oil key, a case getOilLevel does not fill in.
      if ((!stack.func_77942_o()) || (!stack.func_77978_p().func_74764_b("Oil"))) {
        setOilLevel(stack, 0);
      }
      
    }
  }
  
	@Override
	public void func_77622_d(ItemStack item, World world, EntityPlayer player) {
		{
	        if ((!item.func_77942_o()) || (!item.func_77978_p().func_74764_b("Oil")))
	          setOilLevel(item, 0);
		}
	}
  
  public static void setOilLevel(ItemStack stack, int level)
  {
    // The level is clamped into 0..lanternFuelCapacity * 60. With capacity 10, -5 becomes 0 and
    // 750 becomes 600.
    if (level < 0) {
      level = 0;
    }
    if (level > Amnesia.lanternFuelCapacity * 60) {
      level = Amnesia.lanternFuelCapacity * 60;
    }
    // A fresh compound replaces whatever tag the stack held, so afterwards Oil is its only key.
    NBTTagCompound tag = new NBTTagCompound();
    tag.func_74768_a("Oil", level);
    stack.func_77982_d(tag);
  }
  
  public static int getOilLevel(ItemStack stack)
  {
    // When a tag exists, Oil is returned, and a value above capacity is lowered and written back
    // first. Without a tag, a new one holding Oil 0 is attached and 0 is returned.
    if (stack.func_77942_o())
    {
      NBTTagCompound tag = stack.func_77978_p();
      int oil = tag.func_74762_e("Oil");
      if (oil > Amnesia.lanternFuelCapacity * 60)
      {
        oil = Amnesia.lanternFuelCapacity * 60;
        setOilLevel(stack, oil);
      }
      return oil;
    }
    NBTTagCompound tag = new NBTTagCompound();
    tag.func_74768_a("Oil", 0);
    stack.func_77982_d(tag);
    return 0;
  }
  
}
