/*
 * Burns one unit of a lantern's oil on each 20th count of the shared tick counter, but only while
 * its block is the lit bullseye variant. When the oil runs out and Amnesia.DecorationLantern is
 * off, it swaps in the unlit block and sets keepOff. The level is saved under "Amnesia.Oil" and
 * read back on load.
 */
package com.norlera.amnesia.tileentity;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.TickHandler2;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBullseyeLantern extends TileEntity{

	public int lanternOilLevel = 0;
	public boolean keepOff = false;

	@Override
	public void func_145845_h()
	{
		if (!field_145850_b.field_72995_K)
		{
			// burn oil once per second
			if ( TickHandler2.numTicks%20 == 0 ) {

				if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e) == Amnesia.BullseyeLanternOnBlock){

					if(Amnesia.DecorationLantern == false){
						// The cap is LanternFuelCapacity minutes at one unit per second. With a
						// capacity of 5, a level of 400 is cut to 300 and then drops to 299.
						if( lanternOilLevel > Amnesia.LanternFuelCapacity * 60){
							lanternOilLevel = Amnesia.LanternFuelCapacity * 60;
						}
						lanternOilLevel --;
					}

					if(lanternOilLevel <= 0 && Amnesia.DecorationLantern == false){
						// The metadata is read before the swap and written back afterward, so the
						// unlit block keeps the lit block's value.
						int metadata = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
						keepOff = true;
						field_145850_b.func_147449_b(field_145851_c, field_145848_d, field_145849_e, Amnesia.BullseyeLanternOffBlock);
						field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, metadata, 2);
					}
					else if((lanternOilLevel > 0 || Amnesia.DecorationLantern) && keepOff){
						keepOff = false;
					}

				}

			}
		}
	}


	@Override
	public void func_145841_b(NBTTagCompound tag){
		super.func_145841_b(tag);
		tag.func_74768_a("Amnesia.Oil", lanternOilLevel);

	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		lanternOilLevel = tag.func_74762_e("Amnesia.Oil");
	}


}
