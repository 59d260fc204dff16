/*
 * Same shape as the brute renderer: the ModelGrunt and shadow size go straight to RenderLiving,
 * and every entity gets the one fixed grunt texture.
 */
package com.norlera.amnesia.mobs;

import com.norlera.amnesia.models.ModelGrunt;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderGrunt extends RenderLiving
{
	private static final ResourceLocation textureLocation = new ResourceLocation("amnesia", "textures/models/EntityGrunt.png");
	
	public RenderGrunt(ModelGrunt model, float shadowSize)
	{
		super(model, shadowSize);
	}
	
	public ResourceLocation func_110775_a(Entity entity)
	{
		return this.textureLocation;
	}
}
