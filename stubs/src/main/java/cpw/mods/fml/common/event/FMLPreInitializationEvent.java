// Stands in for the host (FML/Forge): the pre-initialisation lifecycle event.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File suggestedConfigFile) { this.configFile = suggestedConfigFile; }

    public File getSuggestedConfigurationFile() { return configFile; }
}
