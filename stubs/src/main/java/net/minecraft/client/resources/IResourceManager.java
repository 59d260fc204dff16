// Stands in for the host (Minecraft client/FML/Forge): the resource manager: opens assets/<domain>/<path> from the class path.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    InputStream open(ResourceLocation location) throws IOException;

    /** The class path file of a location: "assets/<domain>/<path>". */
    static String file(ResourceLocation location) { return "assets/" + location.domain + "/" + location.path; }

    static ClassLoader loader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : IResourceManager.class.getClassLoader();
    }

    IResourceManager CLASS_PATH = location -> {
        InputStream in = loader().getResourceAsStream(file(location));
        if (in == null) throw new FileNotFoundException(location.toString());
        return in;
    };
}
