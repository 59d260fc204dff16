/*
 * Holds shared static render constants: the on and off lantern textures in the "fluffy" domain and
 * a single ModelLantern instance that every reader reuses.
 */
package com.norlera.amnesia.render;

import com.norlera.amnesia.models.ModelLantern;

import net.minecraft.util.ResourceLocation;

public class Contants {
	public static final ResourceLocation lanternOnTexture = new ResourceLocation("fluffy", "textures/models/LanternOn.png");
	public static final ResourceLocation lanternOffTexture = new ResourceLocation("fluffy", "textures/models/LanternOff.png");
	public static final ModelLantern model = new ModelLantern();
}
