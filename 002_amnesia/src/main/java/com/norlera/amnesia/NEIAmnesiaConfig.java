/*
 * Hides the mod's placed-block forms and several lit item variants from NEI's item list when NEI
 * loads this config. The codechicken.nei.api.API class is looked up by name, and its
 * hideItem(ItemStack) method is invoked through reflection with a null receiver, which works
 * because the method is static.
 */
package com.norlera.amnesia;

import codechicken.nei.api.IConfigureNEI;

import java.lang.reflect.Method;

import net.minecraft.item.ItemStack;

public class NEIAmnesiaConfig implements IConfigureNEI
{
	@Override
	public void loadConfig() {

		try{

			Class<?> NEIApi = Class.forName("codechicken.nei.api.API");

			Method APIMethod = NEIApi.getMethod("hideItem", ItemStack.class);

			// The calls run in order inside one try block, and the empty catch swallows any
			// Throwable, so the first failure leaves every later item visible and reports nothing.
			APIMethod.invoke(null, new ItemStack(Amnesia.BasementDoorBlock));
			APIMethod.invoke(null, new ItemStack(Amnesia.MansionDoorBlock));
			APIMethod.invoke(null, new ItemStack(Amnesia.PrisonDoorBlock));
			APIMethod.invoke(null, new ItemStack(Amnesia.BarDoorBlock));

			APIMethod.invoke(null, new ItemStack(Amnesia.LanternOffBlock));
			APIMethod.invoke(null, new ItemStack(Amnesia.LanternOnBlock));
			APIMethod.invoke(null, new ItemStack(Amnesia.LanternOn));

			APIMethod.invoke(null, new ItemStack(Amnesia.CandleholderOffBlock));
			APIMethod.invoke(null, new ItemStack(Amnesia.CandleholderOnBlock));

			APIMethod.invoke(null, new ItemStack(Amnesia.BullseyeLanternOffBlock));
			APIMethod.invoke(null, new ItemStack(Amnesia.BullseyeLanternOnBlock));
			APIMethod.invoke(null, new ItemStack(Amnesia.BullseyeLanternOn));

			APIMethod.invoke(null, new ItemStack(Amnesia.BottledFatBlock));
			APIMethod.invoke(null, new ItemStack(Amnesia.LanternOilBlock));
			
			APIMethod.invoke(null, new ItemStack(Amnesia.FlashlightOn));
			APIMethod.invoke(null, new ItemStack(Amnesia.MinerhelmetOn));
			APIMethod.invoke(null, new ItemStack(Amnesia.Newtorch));
		}catch(Throwable t){

		}

	}

	@Override
	public String getName() {
		return "Amnesia Mod";
	}

	@Override
	public String getVersion() {
		return "1.0.0";
	}

}
