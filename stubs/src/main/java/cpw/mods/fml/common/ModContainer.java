// Stands in for the host (FML/Forge): one loaded mod as the loader lists it.
package cpw.mods.fml.common;

public interface ModContainer {
    String getModId();
    String getName();
}
