// Stands in for the host (Minecraft client/FML/Forge): Forge's model loader (Wavefront OBJ from the class path).
package net.minecraftforge.client.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class AdvancedModelLoader {
    /** Reads assets/<domain>/<path>; a missing or unreadable file throws a RuntimeException naming it. */
    public static IModelCustom loadModel(ResourceLocation location) {
        String file = IResourceManager.file(location);
        InputStream in = IResourceManager.loader().getResourceAsStream(file);
        if (in == null) throw new RuntimeException("model file not found: " + file);
        // Any suffix is read as OBJ; the host picks a loader by suffix and throws for an unknown
        // one.
        ObjModel m = new ObjModel(location);
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null;) {
                line = line.trim();
                if (line.startsWith("v ")) m.vertices++;
                else if (line.startsWith("f ")) m.faces++;
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot read model file " + file, e);
        }
        return m;
    }

    /** An OBJ model: its vertex and face counts. */
    public static class ObjModel implements IModelCustom {
        public final ResourceLocation location;
        public int vertices, faces;

        ObjModel(ResourceLocation location) { this.location = location; }

        /** Draws every group; drawing is the renderer's, nothing happens here. */
        public void renderAll() {}
    }
}
