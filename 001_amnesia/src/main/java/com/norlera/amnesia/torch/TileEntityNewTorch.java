/*
 * Keeps a placed torch's remaining burn time in seconds, starting at torchtime*60 and saved and
 * loaded under "TorchBurnout". On the server, on each tick where the shared counter is a multiple
 * of 20 and this position still holds the new torch, one second is taken off. At zero the block
 * becomes air.
 */
package com.norlera.amnesia.torch;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.handler.TickHandler2;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityNewTorch extends TileEntity 
	{
	
	int time = Amnesia.torchtime*60;
	
	@Override
	public void func_145845_h()
		{
		// server side only, one second of burn time every 20 ticks
		if(!field_145850_b.field_72995_K&&TickHandler2.numTicks%20 == 0 && field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e) == Amnesia.newtorch)
			{
			time--;
			// With torchtime 5 this takes 300 counts, or 6000 ticks.
			if(time <= 0)
				{
				// Metadata is read before the block is replaced so it can be written back
				// afterwards.
				int meta = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
				field_145850_b.func_147449_b(field_145851_c, field_145848_d, field_145849_e, Blocks.field_150350_a);
				field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, meta, 2);
				}
			}
		}
	
	@Override
	public void func_145841_b(NBTTagCompound comp) 
		{
        super.func_145841_b(comp);
        comp.func_74768_a("TorchBurnout", time);
        }

	@Override
	public void func_145839_a(NBTTagCompound comp) 
		{
		super.func_145839_a(comp);
		// A missing key reads as 0, so such a torch goes out on its next count.
		time = comp.func_74762_e("TorchBurnout");
		}
	}
