/*
 * Burns a bullseye lantern's oil once every 20 ticks of TickHandler2.numTicks while its block is
 * bullseyelanternOn and Amnesia.decorationLantern is 1. When the oil runs out it swaps in
 * bullseyelanternOff and keeps the old meta. The oil level is saved and loaded under
 * "LanternDamage".
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.TickHandler2;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBullseyeLantern extends TileEntity {

	public int lanternOilLevel = 0;
	public boolean keepOff = false;
	
	/**
	 * Allows the entity to update its state. Overridden in most subclasses, e.g. the mob spawner uses this to count
	 * ticks and creates a new spawn inside its implementation.
	 */
	@Override
	public void func_145845_h() {
		// Proceeds only when field_72995_K is false and numTicks is a multiple of 20, for example
		// at 40 but not at 41.
		if (!super.field_145850_b.field_72995_K && TickHandler2.numTicks % 20 == 0) {
			if (super.field_145850_b.func_147439_a(super.field_145851_c, super.field_145848_d, super.field_145849_e) == Amnesia.bullseyelanternOn) {
				if(Amnesia.decorationLantern == 1) {
					this.lanternOilLevel--;
				}
				// With oil 3, three passing checks leave 2, 1 and 0, and the third one puts the
				// lantern out; a level already at 0 drops to -1 and goes out on the first check.
				if(lanternOilLevel <= 0 && Amnesia.decorationLantern == 1) {
					// The meta is read before the block is replaced so that the same value can be
					// handed back to func_72921_c with flag 2.
					int meta = super.field_145850_b.func_72805_g(super.field_145851_c, super.field_145848_d, super.field_145849_e);
					keepOff = true;
					super.field_145850_b.func_147449_b(super.field_145851_c, super.field_145848_d, super.field_145849_e, Amnesia.bullseyelanternOff);
					super.field_145850_b.func_72921_c(super.field_145851_c, super.field_145848_d, super.field_145849_e, meta, 2);
				}
				else if(lanternOilLevel > 0 || Amnesia.decorationLantern == 0) {
					if(keepOff) {
						keepOff = false;
					}
				}
			}


		}
	}

	@Override
	public void func_145841_b(NBTTagCompound theTag) {
		super.func_145841_b(theTag);
		// The key "LanternDamage" must match the one read in func_145839_a.
		theTag.func_74768_a("LanternDamage", this.lanternOilLevel);
	}

	@Override
	public void func_145839_a(NBTTagCompound theTag) {
		super.func_145839_a(theTag);
		this.lanternOilLevel = theTag.func_74762_e("LanternDamage");
	}
}
