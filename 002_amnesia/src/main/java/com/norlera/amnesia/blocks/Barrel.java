/*
 * Block that holds an oil level in a TileEntityBarrel and, on activation, adds oil from a held
 * LanternOil or an item found by GameRegistry.findItem, pours oil into a held lantern or bullseye
 * lantern, or reports the level when the hand is empty. Levels are kept within limits of capacity
 * * 60: Amnesia.BarrelCapacity * 60 for the barrel and Amnesia.LanternFuelCapacity * 60 for
 * lanterns. When field_75098_d is set, refills go straight to full without taking oil or items.
 * Breaking the block drops a barrel item whose level is set through ItemBlockBarrel.setFuelLevel,
 * and func_149650_a returns null.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemBlockBarrel;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemBullseyeLanternOn;
import com.norlera.amnesia.items.ItemLanternOff;
import com.norlera.amnesia.items.ItemLanternOn;
import com.norlera.amnesia.tileentity.TileEntityBarrel;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Barrel extends BlockContainer {

	public Barrel(Material material) {
		super(material);
		
		this.func_149711_c(1.0F);
		this.func_149672_a(field_149766_f);
		this.func_149647_a(Amnesia.custom);
		this.func_149658_d("amnesia:Barrel");
	}
	
	public String getOilLevelInfo(int oil) {

		// Converts oil units to a percent of BarrelCapacity * 60 and rounds up: with capacity 10,
		// 600 gives 600/1.2/10*2 = 100%, 300 gives 50%, and 1 gives 1%, so any oil at all shows at
		// least 1%.
		int level = (int) Math.ceil((oil / 1.2 / Amnesia.BarrelCapacity) * 2D);
		return level + "%";
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side,
			float p_149727_7_, float p_149727_8_, float p_149727_9_) {
	
		int meta = world.func_72805_g(x, y, z);
		
		// Cuts a stored level above the limit first, so the oil snapshot read next, which partial
		// lantern fills pour in whole, never exceeds BarrelCapacity * 60.
		if(((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel > Amnesia.BarrelCapacity * 60) ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel = Amnesia.BarrelCapacity * 60;
		
		int oil = ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel;
		
		
		// Refill oil
		
		if(player.func_71045_bC() != null && ((player.func_71045_bC().func_77973_b() == Amnesia.LanternOil) || player.func_71045_bC().func_77973_b() == GameRegistry.findItem("Forestry", "biomassCan"))) {
			// When field_75098_d is set the else branch puts the barrel straight at its limit and
			// leaves the held item untouched.
			if(!player.field_71075_bZ.field_75098_d) {
				// Each item adds MinutesPerBottle * 60 and the level is then cut to the limit:
				// with BarrelCapacity 10 and MinutesPerBottle 3, a level of 550 becomes 730, is
				// stored as 600, and the extra 130 is lost.
				if(((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel < Amnesia.BarrelCapacity * 60) {
					
					((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel += Amnesia.MinutesPerBottle * 60;
					
					if(((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel >= Amnesia.BarrelCapacity * 60) ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel = Amnesia.BarrelCapacity * 60;
					
					if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Oil level: " + getOilLevelInfo(((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel)));
					world.func_72908_a(x, y, z, "amnesia:Lanternfuel", 0.6F, 1F);
					
					ItemStack consumeoil = player.func_71045_bC();
					// Oil went in, so one item from the held stack is used up, also when it filled
					// the barrel. LanternOil also gives back an Items.field_151069_bo, dropped at
					// the barrel when the inventory has no room.
					consumeoil.field_77994_a--;
					
					ItemStack bottle = new ItemStack(Items.field_151069_bo);
					// consumeoil still points at the held stack after its count drops, so
					// func_77973_b can still tell a LanternOil from the other accepted item even
					// when the count has reached 0.
					if(consumeoil.func_77973_b() == Amnesia.LanternOil && !player.field_71071_by.func_70441_a(bottle) && !world.field_72995_K) {
						world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, bottle));
					}
				} else {
					if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Barrel is full!"));
				}
				
				return true;
			} else {
				((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel = Amnesia.BarrelCapacity * 60;
				if(!world.field_72995_K) player.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "[CREATIVE] " + EnumChatFormatting.RESET + "Barrel is fully refueled!"));
				world.func_72908_a(x, y, z, "amnesia:Lanternfuel", 0.6F, 1F);
				
				return true;
			}
		}
		
		// Refill oil lanterns
		
		if(player.func_71045_bC() != null && ((player.func_71045_bC().func_77973_b() == Amnesia.LanternOff) || (player.func_71045_bC().func_77973_b() == Amnesia.LanternOn))) {
			
			// Outside field_75098_d the lantern gets only what the barrel holds; the else branch
			// fills it to LanternFuelCapacity * 60 without drawing any oil.
			if(!player.field_71075_bZ.field_75098_d) { // Consume item
				if(((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel > 0) {
					
					int lanternoil = 0;
					
					// The level is read through the class that matches the held item, since
					// LanternOff and LanternOn each have their own getOilLevel and setOilLevel.
					if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.LanternOff) {
						lanternoil = ItemLanternOff.getOilLevel(player.func_71045_bC());
					} else {
						lanternoil = ItemLanternOn.getOilLevel(player.func_71045_bC());
					}
					
					int lanternmax = Amnesia.LanternFuelCapacity * 60;
						
							if(lanternoil < Amnesia.LanternFuelCapacity * 60) {
								
								// lanternmax becomes the room left in the lantern. With
								// LanternFuelCapacity 5 (limit 300) and 200 oil: a lantern at 120
								// needs 180, so it reaches 300 and the barrel keeps 20; a lantern
								// at 0 needs 300, so it gets all 200 and the barrel is set to 0.
								lanternmax -= lanternoil;

								if(oil >= lanternmax) {
									
									((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel -= lanternmax;
									
									if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.LanternOff) {
										ItemLanternOff.setOilLevel(player.func_71045_bC(), lanternoil += lanternmax);
									} else {
										ItemLanternOn.setOilLevel(player.func_71045_bC(), lanternoil += lanternmax);
									}
									
									if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
									world.func_72908_a(x, y, z, "amnesia:Barrelfill", 0.8F, 1F);
									
								} else {
									
									if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.LanternOff) {
										ItemLanternOff.setOilLevel(player.func_71045_bC(), lanternoil += oil);
									} else {
										ItemLanternOn.setOilLevel(player.func_71045_bC(), lanternoil += oil);
									}
									
									if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Lantern is partially filled!"));

									((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel = 0;
									world.func_72908_a(x, y, z, "amnesia:Barrelfill", 0.8F, 1F);
								}
							} else {
								if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Lantern is full!"));
							}
				
				} else {
					// An empty barrel only sends a message and plays a sound; the lantern is
					// unchanged.
					if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Barrel is empty!"));
					world.func_72908_a(x, y, z, "amnesia:Barrelempty", 0.8F, 1F);
				}
			
			} else { // Do not consume item

				if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.LanternOff) {
					ItemLanternOff.setOilLevel(player.func_71045_bC(), Amnesia.LanternFuelCapacity * 60);
				} else {
					ItemLanternOn.setOilLevel(player.func_71045_bC(), Amnesia.LanternFuelCapacity * 60);
				}
				
				if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
				world.func_72908_a(x, y, z, "amnesia:Barrelfill", 0.8F, 1F);
			}
			
			// Any held lantern ends the method with true, also when the lantern was full or the
			// barrel empty.
			return true;
		}
		
		// Refill bullseye lanterns
		
		if(player.func_71045_bC() != null && ((player.func_71045_bC().func_77973_b() == Amnesia.BullseyeLanternOff) || (player.func_71045_bC().func_77973_b() == Amnesia.BullseyeLanternOn))) {
			
			// Same fill rules as for plain lanterns, including the shared LanternFuelCapacity
			// limit, but levels go through the bullseye classes' getOilLevel and setOilLevel.
			if(!player.field_71075_bZ.field_75098_d) { // Consume item
				if(((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel > 0) {
					
					int lanternoil = 0;
					
					if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.BullseyeLanternOff) {
						lanternoil = ItemBullseyeLanternOff.getOilLevel(player.func_71045_bC());
					} else {
						lanternoil = ItemBullseyeLanternOn.getOilLevel(player.func_71045_bC());
					}
					
					int lanternmax = Amnesia.LanternFuelCapacity * 60;
						
							if(lanternoil < Amnesia.LanternFuelCapacity * 60) {
								
								lanternmax -= lanternoil;

								if(oil >= lanternmax) {
									
									((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel -= lanternmax;
									
									if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.BullseyeLanternOff) {
										ItemBullseyeLanternOff.setOilLevel(player.func_71045_bC(), lanternoil += lanternmax);
									} else {
										ItemBullseyeLanternOn.setOilLevel(player.func_71045_bC(), lanternoil += lanternmax);
									}
									
									if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
									world.func_72908_a(x, y, z, "amnesia:Barrelfill", 0.8F, 1F);
									
								} else {
									
									if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.BullseyeLanternOff) {
										ItemBullseyeLanternOff.setOilLevel(player.func_71045_bC(), lanternoil += oil);
									} else {
										ItemBullseyeLanternOn.setOilLevel(player.func_71045_bC(), lanternoil += oil);
									}
									
									if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Lantern is partially filled!"));

									((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel = 0;
									world.func_72908_a(x, y, z, "amnesia:Barrelfill", 0.8F, 1F);
								}
							} else {
								if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Lantern is full!"));
							}
				
				} else {
					if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Barrel is empty!"));
					world.func_72908_a(x, y, z, "amnesia:Barrelempty", 0.8F, 1F);
				}
			
			} else { // Do not consume item

				if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.BullseyeLanternOff) {
					ItemBullseyeLanternOff.setOilLevel(player.func_71045_bC(), Amnesia.LanternFuelCapacity * 60);
				} else {
					ItemBullseyeLanternOn.setOilLevel(player.func_71045_bC(), Amnesia.LanternFuelCapacity * 60);
				}
				
				if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
				world.func_72908_a(x, y, z, "amnesia:Barrelfill", 0.8F, 1F);
			}
			
			return true;
		}
		
		// Information
		
		if(player.func_71045_bC() == null) {
			if(!world.field_72995_K) player.func_145747_a(new ChatComponentText("Oil level: " + getOilLevelInfo(oil)));
			return true;
		}
		
		// With any other item in hand nothing changes and false is returned.
		return false;
	}
	
	@Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack p_149689_6_) {

        // Turns the yaw into a quarter from 0 to 3: 90 gives floor(1.5) = 1, and -90 gives
        // floor(-0.5) = -1, which & 3 maps to 3, so negative yaws stay in range. Each branch
        // stores dir + 2, so the metadata always ends up between 2 and 5.
        int dir = MathHelper.func_76128_c((player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
        if (dir == 0) {
            world.func_72921_c(x, y, z, dir +2, 2);
        }
        if (dir == 1) {
            world.func_72921_c(x, y, z, dir +2, 2);
        }
        if (dir == 2) {
            world.func_72921_c(x, y, z, dir +2, 2);
        }
        if (dir == 3) {
            world.func_72921_c(x, y, z, dir +2, 2);
        }
    }
	
	@Override
	public int func_149645_b() {
		
		return -2;
	}

	@Override
	public boolean func_149662_c() {

		return false;
	}
	
	@Override
	public boolean func_149686_d() {

		return false;
	}
	
	// Drop items
	
	@Override
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {

		// The level is taken from the TileEntityBarrel before super.removedByPlayer removes the
		// block, so the dropped item gets the current value.
		int level = ((TileEntityBarrel)world.func_147438_o(x, y, z)).barrelOilLevel;
		
		ItemStack item = new ItemStack(Item.func_150898_a(Amnesia.Barrel));
		ItemBlockBarrel.setFuelLevel(item, level);
		
		// The dropped barrel carries its fuel level. Nothing is dropped while field_75098_d is
		// set, nor on the client.
		if(!player.field_71075_bZ.field_75098_d && !world.field_72995_K) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, item));
		
        super.removedByPlayer(world, player, x, y, z);
        
		return true;
	}
	
	@Override
	public Item func_149650_a(int meta, Random rand, int p_149650_3_) {

		return null;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		
		// Each barrel gets its own TileEntityBarrel, whose barrelOilLevel is the value that all
		// the methods above read and change.
		return new TileEntityBarrel();
	}
}
