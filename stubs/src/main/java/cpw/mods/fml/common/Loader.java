// Stands in for the host (FML/Forge): the mod loader and its list of loaded mods.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.List;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final List<ModContainer> mods = new ArrayList<ModContainer>();

    public static Loader instance() { return INSTANCE; }

    /** The loaded mods (the launcher adds each mod it loads to this list). */
    public List<ModContainer> getModList() { return mods; }
}
