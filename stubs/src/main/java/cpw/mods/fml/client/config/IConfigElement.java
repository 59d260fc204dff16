// Stands in for the host (Minecraft client/FML/Forge): an element of a config screen (a category or a property).
package cpw.mods.fml.client.config;

import java.util.List;

public interface IConfigElement {
    String getName();

    Object get();

    void set(Object value);

    boolean isProperty();

    List<IConfigElement> getChildElements();

    /** The entry class the config screen shows this element with; null for the default one. */
    default Class<? extends GuiConfigEntries.Entry> getConfigEntryClass() { return null; }
}
