// Stands in for the host (Minecraft client/FML/Forge): the list of entries on a config screen.
package cpw.mods.fml.client.config;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiConfigEntries {
    public final GuiConfig owningScreen;
    public final List<Entry> listEntries = new ArrayList<Entry>();

    public GuiConfigEntries(GuiConfig screen) {
        owningScreen = screen;
        for (IConfigElement e : screen.configElements) {
            Class<? extends Entry> c = e.getConfigEntryClass();
            try {
                // Here a property without its own entry class always becomes a plain ValueEntry.
                // FML instead picks the entry by the property's type.
                listEntries.add(c != null ? c.getConstructor(GuiConfig.class, GuiConfigEntries.class, IConfigElement.class).newInstance(screen, this, e)
                        : e.isProperty() ? new ValueEntry(screen, this, e) : new CategoryEntry(screen, this, e));
            } catch (ReflectiveOperationException x) {
                throw new RuntimeException("cannot make config entry " + c, x);
            }
        }
    }

    /** Writes every changed value back to its element; returns whether any changed. */
    public boolean save() {
        boolean changed = false;
        for (Entry e : listEntries) changed |= e.save();
        return changed;
    }

    public static class Entry {
        public final GuiConfig owningScreen;
        public final GuiConfigEntries owningEntryList;
        public final IConfigElement configElement;

        public Entry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement) {
            this.owningScreen = owningScreen; this.owningEntryList = owningEntryList; this.configElement = configElement;
        }

        public boolean save() { return false; }
    }

    /** A property: the value shown (and edited) on the screen. */
    public static class ValueEntry extends Entry {
        public Object value;

        public ValueEntry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement) {
            super(owningScreen, owningEntryList, configElement);
            value = configElement.get();
        }

        public boolean save() {
            Object old = configElement.get();
            if (value == null ? old == null : value.equals(old)) return false;
            configElement.set(value);
            return true;
        }
    }

    /** A category: selecting it opens its own screen. */
    public static class CategoryEntry extends Entry {
        public CategoryEntry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement) {
            super(owningScreen, owningEntryList, configElement);
        }

        protected GuiScreen buildChildScreen() {
            // The child screen's title is the element's name, whereas FML keeps the parent's title
            // and shows the path on a second title line.
            return new GuiConfig(owningScreen, configElement.getChildElements(), owningScreen.modID, owningScreen.configID,
                    owningScreen.allRequireWorldRestart, owningScreen.allRequireMcRestart, configElement.getName());
        }

        /** The player selects the category. */
        public void select() { Minecraft.func_71410_x().func_147108_a(buildChildScreen()); }
    }
}
