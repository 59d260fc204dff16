// Stands in for the host (Minecraft client/FML/Forge): a post-processing shader chain read from its JSON file.
package net.minecraft.client.shader;

import java.io.IOException;
import java.io.InputStream;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class ShaderGroup {
    public final ResourceLocation location;
    public int width, height;

    /** Reads the shader file; a missing file throws java.io.FileNotFoundException. */
    public ShaderGroup(TextureManager textures, IResourceManager resources, Framebuffer frame, ResourceLocation location) throws IOException {
        this.location = location;
        InputStream in = resources.open(location);
        try {
            // The JSON is read but never parsed, unlike Minecraft.
            while (in.read() >= 0) {}
        } finally {
            in.close();
        }
    }

    /** Sizes the shader's buffers; nothing to draw here. */
    public void func_148026_a(int width, int height) { this.width = width; this.height = height; }
}
