/*
 * Counts a torch's burn time down by one on each 20th count of the shared tick counter, while its
 * block is Amnesia.Newtorch and Amnesia.UseTorchTime is on. When the time runs out, it replaces
 * the block with Blocks.field_150350_a. The remaining time is saved under "Amnesia.TorchBurnout".
 */
package com.norlera.amnesia.torch;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.TickHandler2;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityNewTorch extends TileEntity{
	/**
	 * Starts full at TorchTime minutes, and a loaded tag replaces it.
	 */
	int time = Amnesia.TorchTime * 60;
	@Override
	public void func_145845_h()
	{
		if (!field_145850_b.field_72995_K)
		{
			// count down the burn time once per second
			if ( TickHandler2.numTicks%20 == 0 ) {

				if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e) == Amnesia.Newtorch){

					// Cuts the time back when it exceeds the configured total. With TorchTime 2, a
					// stored 500 becomes 120.
					if(time > Amnesia.TorchTime * 60){
						time = Amnesia.TorchTime * 60;
					}

					if(Amnesia.UseTorchTime){
						time--;
					}

					if(time <= 0 && Amnesia.UseTorchTime ){
						int metadata = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
						field_145850_b.func_147449_b(field_145851_c, field_145848_d, field_145849_e, Blocks.field_150350_a);
						field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, metadata, 2);
					}


				}


			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag){
		super.func_145841_b(tag);
		tag.func_74768_a("Amnesia.TorchBurnout", time);

	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		time = tag.func_74762_e("Amnesia.TorchBurnout");
	}

}
