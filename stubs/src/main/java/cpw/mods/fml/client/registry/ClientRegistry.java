// Stands in for the host (Minecraft client/FML/Forge): FML's client registry (tile entity renderers, key bindings).
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> tileEntityRenderers =
            new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

    /**
     * This only records the pair; FML also hands the renderer to the game's render dispatcher.
     */
    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> type, TileEntitySpecialRenderer renderer) {
        tileEntityRenderers.put(type, renderer);
    }

    public static void registerKeyBinding(KeyBinding key) { Minecraft.func_71410_x().field_71474_y.keyBindings.add(key); }
}
