// Stands in for the host (Minecraft client/FML/Forge): config elements that are not backed by a config file.
package cpw.mods.fml.client.config;

import java.util.ArrayList;
import java.util.List;

public class DummyConfigElement {
    /** A category shown with its own entry class (whose screen decides what it holds). */
    public static class DummyCategoryElement implements IConfigElement {
        public final String name, langKey;
        public final Class<? extends GuiConfigEntries.CategoryEntry> entryClass;
        public final List<IConfigElement> children = new ArrayList<IConfigElement>();

        public DummyCategoryElement(String name, String langKey, Class<? extends GuiConfigEntries.CategoryEntry> entryClass) {
            this.name = name; this.langKey = langKey; this.entryClass = entryClass;
        }

        public String getName() { return name; }
        public Object get() { return null; }
        public void set(Object value) {}
        public boolean isProperty() { return false; }
        public List<IConfigElement> getChildElements() { return children; }
        public Class<? extends GuiConfigEntries.Entry> getConfigEntryClass() { return entryClass; }
    }
}
