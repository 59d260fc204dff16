// Stands in for the host (FML/Forge): a configuration category or value as the config GUI shows it.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;
import java.util.ArrayList;
import java.util.List;

public class ConfigElement implements IConfigElement {
    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category) { this.category = category; this.property = null; }

    public ConfigElement(Property property) { this.category = null; this.property = property; }

    public String getName() { return property != null ? property.getName() : category.getName(); }

    public boolean isProperty() { return property != null; }

    /** A value: its Integer, Boolean or String; a category: null. */
    public Object get() {
        if (property == null) return null;
        if (property.type == 'I') return property.getInt();
        if (property.type == 'B') return property.getBoolean();
        return property.getString();
    }

    public void set(Object value) {
        if (property == null) throw new UnsupportedOperationException("A category has no value");
        property.set(String.valueOf(value));
    }

    /** A category: one element per value; a value: null. */
    public List<IConfigElement> getChildElements() {
        if (property != null) return null;
        List<IConfigElement> list = new ArrayList<IConfigElement>();
        for (Property p : category.properties.values()) list.add(new ConfigElement(p));
        return list;
    }
}
