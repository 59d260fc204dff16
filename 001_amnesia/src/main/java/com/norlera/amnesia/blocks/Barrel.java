/*
 * Defines a barrel block that stores lantern oil in a TileEntityBarrel and trades it with the held
 * item when a player clicks it. The click handler reads the tile's barrelOilLevel, counted as
 * minutes times 60, and picks a branch by the held item. A lanternoil bottle pours into the
 * barrel, a plain or bullseye lantern draws from it, and an empty hand reports the level as a
 * percentage through getOilLevelInfo; any other item returns false. Creative players fill the
 * barrel or lantern to capacity without using anything. Placement stores a facing, taken from the
 * placer's angle, in the block metadata.
 */
package com.norlera.amnesia.blocks;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemBullseyeLanternOn;
import com.norlera.amnesia.items.ItemLanternoff;
import com.norlera.amnesia.items.ItemLanternon;
import com.norlera.amnesia.render.TileEntityBarrel;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Barrel extends BlockContainer {

	public Barrel(Material material) {
		super(material);

		func_149711_c(1.0F);
		func_149672_a(field_149766_f);
		func_149647_a(Amnesia.custom);
		func_149658_d("fluffy:Barrel");
	}

	/**
	 * Converts a raw level to a percentage string, rounding up. With barrelFuelCapacity 10 the
	 * full level is 600: 600/1.2 = 500, /10 = 50, *2 = 100, giving "100%". A level of 1 gives
	 * about 0.167 before ceil, so it shows "1%".
	 */
	public static String getOilLevelInfo(int oil) {
		int info = ((int) Math.ceil(((oil / 1.2)
				/ Amnesia.barrelFuelCapacity * 2))); // gets rounded up to next
														// percent
		return "" + info + "%";
	}

	@Override
	public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer p, int side, float subX, float subY, float subZ) {
		w.func_72805_g(x, y, z);
		// Snapshot of the level taken before any change. The lantern branches use it as the amount
		// the barrel holds, while the refill message rereads the tile because the level has
		// changed by then.
		int oil = ((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel;
		if ((p.func_71045_bC() != null) && (p.func_71045_bC().func_77973_b() == Amnesia.lanternoil)) {	
			if (!p.field_71075_bZ.field_75098_d) {
				// Accepts a bottle only while below barrelFuelCapacity*60. At or above that, the
				// bottle is kept and "Barrel is full!" is sent.
				if (((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel < Amnesia.barrelFuelCapacity * 60) { // bottle
					// minutes*60 =
					// yeild
					// from
					// oilfat
					((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel += (Amnesia.fuelMinutesPerBottle * 60);
					// Clamps overflow. With capacity 600 and a bottle worth 300, a barrel at 450
					// reaches 750 and is cut to 600; the surplus is lost, though the bottle is
					// still used.
					if ((((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel >= (Amnesia.barrelFuelCapacity * 60))) {
						((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel = (Amnesia.barrelFuelCapacity * 60);
					}
					// Chat messages are sent only when w.field_72995_K is false, while the sound
					// call below runs either way.
					if (!w.field_72995_K) {
						p.func_145747_a(new ChatComponentText("Oil level: " + getOilLevelInfo(((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel)));
					}
					w.func_72956_a(p, "fluffy:Lanternfuel", 0.6F, 1);

					ItemStack consumeoil = p.func_71045_bC();
					// Uses up one bottle by lowering the held stack's count.
					--consumeoil.field_77994_a;
				} else {
					if (!w.field_72995_K) {
						p.func_145747_a(new ChatComponentText("Barrel is full!"));
					}

				}
				return true;
			} else {
				((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel = (Amnesia.barrelFuelCapacity * 60);
				if (!w.field_72995_K) {
					p.func_145747_a(new ChatComponentText("(Creative!)Barrel is fully refueled!"));
				}
				w.func_72956_a(p, "fluffy:Lanternfuel", 0.6F, 1);
			return true;
			}
		} else if ((p.func_71045_bC() != null) && ((p.func_71045_bC().func_77973_b() == Amnesia.lanternoffItem) || (p.func_71045_bC().func_77973_b() == Amnesia.lanternonItem))) {
			if (!p.field_71075_bZ.field_75098_d) {
			if (((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel> 0) {
				int lanternoil = 0;
				if ((p.func_71045_bC() != null) && (p.func_71045_bC().func_77973_b() == Amnesia.lanternoffItem)) {
					lanternoil = ItemLanternoff.getOilLevel(p.func_71045_bC());
				} else {
					lanternoil = ItemLanternon.getOilLevel(p.func_71045_bC());
				}

				// lanternmax starts as the lantern's capacity; after the subtraction it is the
				// room left in the lantern.
				int lanternmax = (Amnesia.lanternFuelCapacity * 60);

				if (lanternoil < Amnesia.lanternFuelCapacity * 60) {
					lanternmax -= lanternoil;
					// The barrel has enough oil for the whole gap, so it loses exactly that room
					// and the lantern ends at capacity. For example, with lantern capacity 300 and
					// the lantern at 120, the room is 180: a barrel at 500 drops to 320 and the
					// lantern reaches 300.
					if ((oil >= lanternmax)) {
						((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel -= lanternmax;
						if ((p.func_71045_bC() != null) && (p.func_71045_bC().func_77973_b() == Amnesia.lanternoffItem)) {
							ItemLanternoff.setOilLevel(p.func_71045_bC(), (lanternoil += lanternmax));
						} else {
							ItemLanternon.setOilLevel(p.func_71045_bC(), (lanternoil += lanternmax));
						}

						if (!w.field_72995_K) {
							p.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
						}
						w.func_72956_a(p, "fluffy:Barrelfill", 0.8F, 1);
					} else {
						if ((p.func_71045_bC() != null) && (p.func_71045_bC().func_77973_b() == Amnesia.lanternoffItem)) {
							ItemLanternoff.setOilLevel(p.func_71045_bC(), (lanternoil += oil));
						} else {
							ItemLanternon.setOilLevel(p.func_71045_bC(), (lanternoil += oil));
						}
						if (!w.field_72995_K) {
							p.func_145747_a(new ChatComponentText("Lantern is partially filled!"));
						}
						((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel = 0;
						w.func_72956_a(p, "fluffy:Barrelfill", 0.8F, 1);
					}
				} else {
					// A lantern already at capacity takes nothing, and the barrel is left as is.
					if (!w.field_72995_K) {
						p.func_145747_a(new ChatComponentText("Lantern is full!"));
					}
				}
			} else {
				// Reached when the barrel level is not above 0; it plays the empty sound instead
				// of the fill sound.
				if (!w.field_72995_K) {
					p.func_145747_a(new ChatComponentText("Barrel is empty!"));
				}
				w.func_72956_a(p, "fluffy:Barrelempty", 0.8F, 1);
			}
			} else {		
				if ((p.func_71045_bC() != null) && (p.func_71045_bC().func_77973_b() == Amnesia.lanternoffItem)) {
					// Creative players get a full lantern without drawing from the barrel.
					ItemLanternoff.setOilLevel(p.func_71045_bC(), (Amnesia.lanternFuelCapacity * 60));
				} else {
					ItemLanternon.setOilLevel(p.func_71045_bC(), (Amnesia.lanternFuelCapacity * 60));
				}
				if (!w.field_72995_K) {
					p.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
				}
				w.func_72956_a(p, "fluffy:Barrelfill", 0.8F, 1);
			}		
			return true;
		} else if ((p.func_71045_bC() != null) && ((p.func_71045_bC().func_77973_b() == Amnesia.bullseyelanternoffItem) || (p.func_71045_bC().func_77973_b() == Amnesia.bullseyelanternonItem))) {
			if (!p.field_71075_bZ.field_75098_d) {
			if (((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel > 0) {
				int lanternoil = 0;
				if ((p.func_71045_bC() != null) && (p.func_71045_bC().func_77973_b() == Amnesia.bullseyelanternoffItem)) {
					lanternoil = ItemBullseyeLanternOff.getOilLevel(p.func_71045_bC());
				} else {
					lanternoil = ItemBullseyeLanternOn.getOilLevel(p.func_71045_bC());
				}

				int lanternmax = (Amnesia.lanternFuelCapacity * 60);

				if (lanternoil < Amnesia.lanternFuelCapacity * 60) {
					lanternmax -= lanternoil;
					if ((oil >= lanternmax)) {
						((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel -= lanternmax;
						if ((p.func_71045_bC() != null) && (p.func_71045_bC().func_77973_b() == Amnesia.bullseyelanternoffItem)) {
							ItemBullseyeLanternOff.setOilLevel(p.func_71045_bC(), (lanternoil += lanternmax));
						} else {
							ItemBullseyeLanternOn.setOilLevel(p.func_71045_bC(), (lanternoil += lanternmax));
						}

						if (!w.field_72995_K) {
							p.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
						}
						w.func_72956_a(p, "fluffy:Barrelfill", 0.8F, 1);
					} else {
						if ((p.func_71045_bC() != null) && (p.func_71045_bC().func_77973_b() == Amnesia.bullseyelanternoffItem)) {
							ItemBullseyeLanternOff.setOilLevel(p.func_71045_bC(), (lanternoil += oil));
						} else {
							ItemBullseyeLanternOn.setOilLevel(p.func_71045_bC(), (lanternoil += oil));
						}
						if (!w.field_72995_K) {
							p.func_145747_a(new ChatComponentText("Lantern is partially filled!"));
						}
						((TileEntityBarrel) w.func_147438_o(x, y, z)).barrelOilLevel = 0;
						w.func_72956_a(p, "fluffy:Barrelfill", 0.8F, 1);
					}
				} else {
					if (!w.field_72995_K) {
						p.func_145747_a(new ChatComponentText("Lantern is full!"));
					}
				}
			} else {
				if (!w.field_72995_K) {
					p.func_145747_a(new ChatComponentText("Barrel is empty!"));
				}
				w.func_72956_a(p, "fluffy:Barrelempty", 0.8F, 1);
			}
			} else {
				if ((p.func_71045_bC() != null) && (p.func_71045_bC().func_77973_b() == Amnesia.bullseyelanternoffItem)) {
					ItemBullseyeLanternOff.setOilLevel(p.func_71045_bC(), (Amnesia.lanternFuelCapacity * 60));
				} else {
					ItemBullseyeLanternOn.setOilLevel(p.func_71045_bC(), (Amnesia.lanternFuelCapacity * 60));
				}
				if (!w.field_72995_K) {
					p.func_145747_a(new ChatComponentText("Lantern is fully refueled!"));
				}
				w.func_72956_a(p, "fluffy:Barrelfill", 0.8F, 1);
			}
			return true;
		} else if (p.func_71045_bC() == null) {
			if (!w.field_72995_K) {
				p.func_145747_a(new ChatComponentText("Oil level: " + getOilLevelInfo(oil)));
			}
			return true;
		} else {

		// Any other held item leaves the barrel untouched and returns false.
		return false;
		}
	}

	@Override
	public void func_149689_a(World w, int x, int y, int z, EntityLivingBase e, ItemStack s) {
		// Turns the placer's field_70177_z angle in degrees into a quarter-turn index 0-3. An
		// angle of 90 gives floor(1.5) = 1; an angle of -90 gives floor(-0.5) = -1, which &3 maps
		// to 3.
		int rotation = MathHelper.func_76128_c((e.field_70177_z * 4F) / 360F + 0.5D) & 3;
		// Each index is stored as metadata rotation+2, so values 2 to 5, with 2 as the last
		// argument.
		if (rotation == 0) {
			w.func_72921_c(x, y, z, rotation + 2, 2);
		}
		if (rotation == 1) {
			w.func_72921_c(x, y, z, rotation + 2, 2);
		}
		if (rotation == 2) {
			w.func_72921_c(x, y, z, rotation + 2, 2);
		}
		if (rotation == 3) {
			w.func_72921_c(x, y, z, rotation + 2, 2);
		}
	}

	public Block idPicked(World w, int x, int y, int z) {
		return Amnesia.barrel;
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

	@Override
	public Item func_149650_a(int par1, Random par2Random, int par3) {
		// Drops the Item form of Amnesia.barrel.
		return Item.func_150898_a(Amnesia.barrel);
	}

	@Override
	public int func_149745_a(Random par1Random) {
		return 1;
	}

	@Override
	public TileEntity func_149915_a(World world, int par2) {
		// Each barrel gets a fresh TileEntityBarrel, holding the barrelOilLevel that the click
		// handler casts to and updates. Those casts rely on this tile being at the position.
		return new TileEntityBarrel();
	}

}
