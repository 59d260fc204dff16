/*
 * Draws the entity with the ModelBrute given to the constructor and, for any entity asked about,
 * returns one shared texture location in the amnesia domain.
 */
package com.norlera.amnesia.mobs;

import com.norlera.amnesia.models.ModelBrute;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBrute extends RenderLiving
{
	private static final ResourceLocation textureLocation = new ResourceLocation("amnesia", "textures/models/EntityBrute.png");
	
	public RenderBrute(ModelBrute modelBrute, float shadowSize)
	{
		super(modelBrute, shadowSize);
	}
	
	public ResourceLocation func_110775_a(Entity entity)
	{
		return this.textureLocation;
	}
}
