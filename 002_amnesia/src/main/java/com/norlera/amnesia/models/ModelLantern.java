/*
 * Client-only wrapper that loads Lantern.obj from the amnesia resource domain once, at
 * construction, and draws the whole mesh on each renderAll call.
 */
package com.norlera.amnesia.models;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

@SideOnly(Side.CLIENT)
public class ModelLantern 
{
	private IModelCustom modelLantern;
	
	public ModelLantern()
	{
		modelLantern = AdvancedModelLoader.loadModel(new ResourceLocation("amnesia","models/Lantern.obj"));
	}
	
	public void renderAll() 
	{
		modelLantern.renderAll();
	}
}
