// Stands in for the host (FML/Forge): one category of a configuration file and its values.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory {
    private final String name;
    /** Key -> value, in file order. */
    public final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    public ConfigCategory(String name) { this.name = name; }

    public String getName() { return name; }
}
