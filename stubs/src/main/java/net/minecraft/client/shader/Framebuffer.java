// Stands in for the host (Minecraft client/FML/Forge): the frame buffer the world is drawn into.
package net.minecraft.client.shader;

public class Framebuffer {
}
