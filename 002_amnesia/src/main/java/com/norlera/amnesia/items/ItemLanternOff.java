/*
 * Unlit lantern holding oil in the stack's NBT under "Amnesia.Oil", which setOilLevel and
 * getOilLevel keep within 0..Amnesia.LanternFuelCapacity * 60. When func_70093_af() is true and
 * the clicked block is Amnesia.Barrel, func_77648_a pours the held stack's oil into that barrel's
 * TileEntityBarrel, up to Amnesia.BarrelCapacity * 60. On any other click it places an
 * Amnesia.LanternOffBlock whose TileEntityLantern takes the stack's oil. func_77663_a and
 * func_77622_d give stacks without the key a 0 entry, and func_150895_a lists an untagged lantern
 * and one filled to the cap.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.tileentity.TileEntityBarrel;
import com.norlera.amnesia.tileentity.TileEntityLantern;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemLanternOff extends Item {
	
	public ItemLanternOff()
	{
		this.func_77637_a(Amnesia.custom);
		this.field_77777_bU = 1;
		this.func_111206_d("amnesia:LanternOff");
		
	}
	
	@Override
	public void func_150895_a(Item item, CreativeTabs par2CreativeTabs, List list)
    {
        ItemStack is1 = new ItemStack(Amnesia.LanternOff);
        list.add(is1);
        
        ItemStack is2 = new ItemStack(Amnesia.LanternOff);
        setOilLevel(is2, Amnesia.LanternFuelCapacity *60);
        list.add(is2);
	}
	
	@Override
	public boolean func_77616_k(ItemStack is)
	{
		return false;
	}
	
	@Override
    public double getDurabilityForDisplay(ItemStack itemstack)
    {
        // Empty shows 1 and full shows 0; with a cap of 300, 150 oil gives 0.5.
        return 1 - ((double)getOilLevel(itemstack) / (Amnesia.LanternFuelCapacity *60));
    }
	
	@Override
    public boolean showDurabilityBar(ItemStack itemstack)
    {
		return true;
	}
	
	@Override
	public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer player, World par3World, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        Block block = par3World.func_147439_a(x, y, z);
        
        // Gives 0..3 from the yaw in quarter turns plus 2.5, masked with & 3; for example, yaw 90
        // gives 3.5, which becomes 3.
        int direction = MathHelper.func_76128_c((player.field_70177_z * 4.0F / 360.0F) + 2.5D) & 3;
        
        // The oil comes from the held stack, and reading it also gives an untagged stack a 0
        // entry.
        int oilLevel = getOilLevel(player.func_71045_bC());

        if (player.func_70093_af() && par3World.func_147439_a(x, y, z) == Amnesia.Barrel)
        {

            // Only a barrel below BarrelCapacity * 60 takes oil; at the cap, the player gets a
            // message and nothing changes.
            if (((TileEntityBarrel)par3World.func_147438_o(x, y, z)).barrelOilLevel < Amnesia.BarrelCapacity *60)
            {
                int lanternoil = getOilLevel(player.func_71045_bC());
                int barreloil = ((TileEntityBarrel)par3World.func_147438_o(x, y, z)).barrelOilLevel;
                int barrelmax = Amnesia.BarrelCapacity *60;

                // A lantern with 0 oil pours nothing and gets a message instead.
                if (lanternoil != 0)
                {
                    // barrelmax becomes the room left. For example, with a cap of 300, a barrel at
                    // 250 and a lantern at 80 give room 50 and a sum of 330. The barrel is then
                    // set to 300 and the lantern keeps 80 - 50 = 30.
                    barrelmax -= barreloil;

                    barreloil += lanternoil;

                    if (barreloil > Amnesia.BarrelCapacity *60)
                    {
                        lanternoil -= barrelmax;

                        ((TileEntityBarrel)par3World.func_147438_o(x, y, z)).barrelOilLevel = Amnesia.BarrelCapacity *60;

                        this.setOilLevel(player.func_71045_bC(), lanternoil);

                        if (!par3World.field_72995_K)
                        {
                            player.func_146105_b(new ChatComponentText("You poured some of your oil bank!"));
                        }
                    }
                    else
                    {
                        ((TileEntityBarrel)par3World.func_147438_o(x, y, z)).barrelOilLevel += lanternoil;

                        // Everything fits here: a barrel at 100 plus a lantern at 80 makes 180,
                        // and the lantern drops to 0.
                        this.setOilLevel(player.func_71045_bC(), 0);

                        if (!par3World.field_72995_K)
                        {
                            player.func_146105_b(new ChatComponentText("You poured all of your oil back!"));
                        }
                    }
                    // The fill sound plays on both the partial and the full pour, but not when
                    // nothing was poured.
                    par3World.func_72956_a(player, "amnesia:Barrelfill", 0.8F, 1.0F);
                }
                else
                {

                    if (!par3World.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText("Your lantern is empty!"));
                    }
                }
            }
            else
            {

                if (!par3World.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText("Barrel is full!"));
                }
            }
            // Every barrel click returns false, so this branch never places a lantern.
            return false;

        }
        else if (block == Blocks.field_150433_aE && (par3World.func_72805_g(x, y, z) & 7) < 1)
        {
            // For this block with (metadata & 7) == 0, placement happens at the clicked position,
            // and side 1 goes to the permission check.
            side = 1;
        }

        else if (block == Blocks.field_150395_bd || block == Blocks.field_150329_H || block == Blocks.field_150330_I || (block != null && block.isReplaceable(par3World, x, y, z)))
        {
            
        }
        else
        {

            // The target steps one block off the clicked face: 0 is -y, 1 is +y, 2 is -z, 3 is +z,
            // 4 is -x and 5 is +x.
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

        // Placing needs the player's edit permission, a block that can stand there, and air or a
        // replaceable block (grass, vine, a thin snow layer) at the target.
        if (par1ItemStack.field_77994_a == 0)
        {
            return false;
        }
        else if (!player.func_82247_a(x, y, z, side, par1ItemStack))
        {
            return false;
        }
        else if (!Amnesia.LanternOffBlock.func_149742_c(par3World, x, y, z))
        {
            return false;
        }
        else if (!par3World.func_147439_a(x, y, z).isReplaceable(par3World, x, y, z))
        {
            return false;
        }
        else
        {
            // direction is still 0..3 here; placeLanternAt adds the 1.
            this.placeLanternAt(par1ItemStack, player, par3World, x, y, z, direction, oilLevel);
            par3World.func_72956_a(player, "amnesia:GeneralPickup", 0.6F, 1.0F);
            // With field_77777_bU 1, a placement leaves the stack at 0.
            --par1ItemStack.field_77994_a;
            return true;
        }
    }
	
	/**
	 * Sets the block with rotation + 1 as metadata 1..4 and flag 2. It then writes oilLevel into
	 * the tile entity, which the cast expects to be a TileEntityLantern.
	 */
	public boolean placeLanternAt(ItemStack par1ItemStack, EntityPlayer player, World par3World, int x, int y, int z, int rotation, int oilLevel)
    {
        par3World.func_147465_d(x, y, z, Amnesia.LanternOffBlock, rotation + 1, 2);
        ((TileEntityLantern)par3World.func_147438_o(x, y, z)).lanternOilLevel = oilLevel;
        return true;
    }
	
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity entity, int slot, boolean isHeld)
	{
		if(!par2World.field_72995_K)
		{
			// Only a missing key is filled in with 0; an existing value is left for getOilLevel to
			// clamp.
			if(par1ItemStack.func_77942_o() && par1ItemStack.func_77978_p().func_74764_b("Amnesia.Oil"))
	    	{

	    	}
	    	else
	    	{
	    		this.setOilLevel(par1ItemStack, 0);
	    	}
		}
	}
	
	@Override
    public void func_77622_d(ItemStack itemstack, World par2World, EntityPlayer par3EntityPlayer)
    {
    	if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b("Amnesia.Oil"))
    	{
    		this.setOilLevel(itemstack, 0);
    	}
    }
	
	/**
	 * Clamps to 0..LanternFuelCapacity * 60, then replaces the stack's whole tag with one holding
	 * only the oil.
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
     * An untagged stack gets a 0 entry and returns 0. A value over the cap is written back
     * clamped, and a negative one is returned as stored.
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

}
