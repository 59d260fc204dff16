// Stands in for the host (Minecraft client/FML/Forge): FML's entity renderer registry.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    public static final Map<Class<? extends Entity>, RenderLiving> entityRenderers = new LinkedHashMap<Class<? extends Entity>, RenderLiving>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> type, RenderLiving renderer) { entityRenderers.put(type, renderer); }
}
