// Stands in for the host (Minecraft client/FML/Forge): the client options.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class GameSettings {
    /** Smooth (cinematic) camera. */
    public boolean field_74326_T;
    /** Key bindings shown in the controls options. */
    public final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();
}
