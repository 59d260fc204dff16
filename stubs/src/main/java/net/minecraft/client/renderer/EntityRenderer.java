// Stands in for the host (Minecraft client/FML/Forge): the world renderer (holds the post-processing shader).
package net.minecraft.client.renderer;

import net.minecraft.client.shader.ShaderGroup;

public class EntityRenderer {
    public ShaderGroup field_147707_d;
}
