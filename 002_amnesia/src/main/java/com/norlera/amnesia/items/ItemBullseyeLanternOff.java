/*
 * Item form of the unlit bullseye lantern, stacking to 1, with oil kept in NBT under Amnesia.Oil
 * and capped at LanternFuelCapacity * 60. Using it while sneaking on a barrel pours its oil into
 * the barrel's tile entity. Otherwise it picks a spot like a reed-style item, places the lantern
 * block facing from the player's yaw and passes the oil to the lantern's tile entity. The update
 * and creation hooks make sure the oil tag exists.
 */
package com.norlera.amnesia.items;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.tileentity.TileEntityBarrel;
import com.norlera.amnesia.tileentity.TileEntityBullseyeLantern;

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

public class ItemBullseyeLanternOff extends Item {

 public ItemBullseyeLanternOff() {
        this.func_77637_a(Amnesia.custom);
        this.field_77777_bU = 1;
        this.func_111206_d("amnesia:BullseyeLanternOff");
 }
 
 @Override
 public void func_150895_a(Item item, CreativeTabs creativetab, List list) {
	 ItemStack is1 =new ItemStack(Amnesia.BullseyeLanternOff);
	 list.add(is1);
	 ItemStack is2 =new ItemStack(Amnesia.BullseyeLanternOff);
	 this.setOilLevel(is2, Amnesia.LanternFuelCapacity * 60);
	 list.add(is2);
 }
 
 @Override
 public boolean func_77616_k(ItemStack ist) {
	 return false;
 }
 
 public double getDurabilityForDisplay(ItemStack stack) {
	// A full lantern gives 0.0 and an empty one gives 1.0.
	return 1.0D - (double)getOilLevel(stack) / (Amnesia.LanternFuelCapacity * 60);
}
 
 public boolean showDurabilityBar(ItemStack stack)
 {
    return true;
 }

		@Override
		public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {

			Block block = world.func_147439_a(x, y, z);
			// Turns yaw into a quarter-turn index: yaw 0 gives floor(2.5) = 2, 90 gives 3, 180
			// gives floor(4.5) & 3 = 0, and 270 gives 1.
			int rotation = MathHelper.func_76128_c((player.field_70177_z * 4.0F / 360.0F) + 2.5D) & 3;
			// The oil is read from the stack the player holds, not from the itemstack argument.
			int oillevel = this.getOilLevel(player.func_71045_bC());

			// Sneak-using a barrel always returns false, so no lantern is placed, whether or not
			// any oil moved.
			if(player.func_70093_af() && (world.func_147439_a(x, y, z) == Amnesia.Barrel)){
				if(((TileEntityBarrel) world.func_147438_o(x, y, z)).barrelOilLevel < Amnesia.BarrelCapacity * 60){
					int lanternoil = getOilLevel(player.func_71045_bC());
					int barreloil = ((TileEntityBarrel) world.func_147438_o(x, y, z)).barrelOilLevel;
					int barrelmax = Amnesia.BarrelCapacity * 60;

					if (lanternoil != 0){
						// barrelmax now holds the free space. Example with a cap of 600: barrel
						// 500 and lantern 300 give space 100 and a sum of 800, so the barrel is
						// filled and the lantern keeps 200.
						barrelmax = barrelmax - barreloil;
						barreloil = barreloil + lanternoil;
						if (barreloil > Amnesia.BarrelCapacity * 60){
							lanternoil = lanternoil - barrelmax;
							((TileEntityBarrel) world.func_147438_o(x, y, z)).barrelOilLevel = Amnesia.BarrelCapacity * 60;
							this.setOilLevel(player.func_71045_bC() , lanternoil);
							if(!world.field_72995_K){
								player.func_146105_b(new ChatComponentText("You poured some of your oil bank!"));
							}
						}else{
							((TileEntityBarrel) world.func_147438_o(x, y, z)).barrelOilLevel += lanternoil;
							this.setOilLevel(player.func_71045_bC() , 0);
							if(!world.field_72995_K){
								player.func_146105_b(new ChatComponentText("You poured all of your oil back!"));
							}
						}
						// The sound plays on both client and server, while the chat lines are sent
						// only on the server.
						world.func_72956_a(player, "amnesia:Barrelfill", 0.8F, 1.0F);
					}else{
						if(!world.field_72995_K){
							player.func_145747_a(new ChatComponentText("Your lantern is empty!"));
						}
					}

				}else{
					if(!world.field_72995_K){
						player.func_145747_a(new ChatComponentText("Barrel is full!"));
					}
				}
				return false;
			}else if (block == Blocks.field_150433_aE && (world.func_72805_g(x, y, z) & 7) < 1) {
			    side = 1;
			}else if (block == Blocks.field_150395_bd || block == Blocks.field_150329_H || block == Blocks.field_150330_I || (block != null && block.isReplaceable(world, x, y, z))) {
				// replaceable blocks are placed into directly
			}else {
				// Otherwise the spot moves one block out from the clicked face: 0 is down, 1 up, 2
				// toward -z, 3 toward +z, 4 toward -x and 5 toward +x.
				switch (side) {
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
				break;
				}
				block = world.func_147439_a(x, y, z);
			}

			// Placement stops on an empty stack, on a spot the player may not edit, or on one the
			// lantern block rejects.
			if (itemstack.field_77994_a == 0){
				return false;
			}else if (!player.func_82247_a(x, y, z, side, itemstack)){
				return false;
			}else if (!Amnesia.BullseyeLanternOffBlock.func_149742_c(world,x,y,z)){
				return false;
			}


	    	// Places only into air or a replaceable block (grass, vine, a thin snow layer); the block's
	    	// metadata is rotation + 1, 1..4.
	    	if(world.func_147439_a(x, y, z).isReplaceable(world, x, y, z)){
	    		placeLanternAt(itemstack, player, world, x, y, z, rotation + 1, oillevel);
	    		world.func_72956_a(player, "amnesia:GeneralPickup", 0.6F, 1.0F);
	    		// One item is used up.
	    		--itemstack.field_77994_a;
			}else{
				return false;
			}
	    	
			return true;
		}
		
		public boolean placeLanternAt(ItemStack ist, EntityPlayer player, World world, int x, int y, int z, int rotation, int oillevel)
	    {
	        // The oil is copied after the block is set, because the cast expects that block to
	        // have created a TileEntityBullseyeLantern.
	        world.func_147465_d(x, y, z, Amnesia.BullseyeLanternOffBlock, rotation, 2);
	    	((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
	        return true;
	    }
		
		public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {

			// Server side only: a stack without the Amnesia.Oil key gets a level of 0, which
			// replaces its whole tag.
			if (!world.field_72995_K) {
				if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("Amnesia.Oil")) {
		    		this.setOilLevel(stack, 0);
		    	}
			}
		}

		public void func_77622_d(ItemStack i, World w, EntityPlayer p){
			// Does the same check as the update hook, without the server-side guard.
			if(!i.func_77942_o() || !i.func_77978_p().func_74764_b("Amnesia.Oil")){
				this.setOilLevel(i, 0);
			}
		}

		/**
		 * Writes a fresh compound that holds only the clamped level, dropping any other keys on
		 * the stack.
		 */
		public static void setOilLevel(ItemStack i, int level){
			if(level < 0)
				level = 0;
			if(level > Amnesia.LanternFuelCapacity * 60)
				level = Amnesia.LanternFuelCapacity * 60;

			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("Amnesia.Oil", level);
			i.func_77982_d(tag);
		}

		public static int getOilLevel(ItemStack i){
			// A stack without a tag gets one written with oil 0, and a stored value above the cap
			// is rewritten to the cap.
			if(i.func_77942_o()){
				NBTTagCompound tag = i.func_77978_p();
				int oil = tag.func_74762_e("Amnesia.Oil");
				if(oil > Amnesia.LanternFuelCapacity * 60){
					// failsafe
					oil = Amnesia.LanternFuelCapacity * 60;
					setOilLevel(i, oil);
				}
				return oil;
			}else{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74768_a("Amnesia.Oil", 0);
				i.func_77982_d(tag);
			}
			return 0;
		}
}
