// Stands in for the host (FML/Forge): one value of a configuration file.
package net.minecraftforge.common.config;

public class Property {
    private final String name;
    /** 'I' integer, 'B' boolean, 'S' string: the letter before the key in the file. */
    final char type;
    private String value;
    String defaultValue;
    boolean changed;

    public Property(String name, String value, char type) {
        this.name = name; this.value = value; this.defaultValue = value; this.type = type;
    }

    public String getName() { return name; }

    public String getString() { return value; }

    /** The value as an int; the default when the value is not one. */
    public int getInt() {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return Integer.parseInt(defaultValue);
        }
    }

    /** The value as a boolean; the default when the value is neither true nor false. */
    public boolean getBoolean() {
        String v = value.trim();
        if (v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false")) return Boolean.parseBoolean(v);
        return Boolean.parseBoolean(defaultValue);
    }

    public void set(String v) {
        if (!v.equals(value)) changed = true;
        value = v;
    }
}
