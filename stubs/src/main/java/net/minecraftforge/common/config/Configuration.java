// Stands in for the host (FML/Forge): a configuration file of categories of typed values, read and written as text.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The file looks like:
 * <pre>
 * "light value" {
 *     I:"Lantern light value. MAX:15"=14
 * }
 * </pre>
 * Category names are kept lower-cased.
 */
public class Configuration {
    public final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
    private boolean changed;

    /** Opens the file and reads it when it exists. */
    public Configuration(File file) {
        this.file = file;
        load();
    }

    /**
     * Lines of a list value (a key followed by < and then items down to >) are skipped by this
     * stub, so lists are dropped, unlike Forge's Configuration, which reads them.
     */
    public void load() {
        categories.clear();
        changed = false;
        if (!file.exists()) return;
        try {
            ConfigCategory cat = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.endsWith("{")) cat = getCategory(unquote(line.substring(0, line.length() - 1).trim()));
                else if (line.equals("}")) cat = null;
                else if (cat != null && line.length() > 2 && line.charAt(1) == ':') {
                    String rest = line.substring(2);
                    int eq = rest.startsWith("\"") ? rest.indexOf('=', rest.indexOf('"', 1)) : rest.indexOf('=');
                    if (eq < 0) continue;
                    String key = unquote(rest.substring(0, eq).trim());
                    cat.properties.put(key, new Property(key, rest.substring(eq + 1), line.charAt(0)));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    public Property get(String category, String key, int defaultValue) { return get(category, key, Integer.toString(defaultValue), 'I'); }

    public Property get(String category, String key, boolean defaultValue) { return get(category, key, Boolean.toString(defaultValue), 'B'); }

    /** The value under the key, made with the default (which then counts as a change) when missing. */
    private Property get(String category, String key, String defaultValue, char type) {
        ConfigCategory cat = getCategory(category);
        Property p = cat.properties.get(key);
        if (p == null || p.type != type) {
            cat.properties.put(key, p = new Property(key, defaultValue, type));
            changed = true;
        }
        p.defaultValue = defaultValue;
        return p;
    }

    /** The category of that name (lower-cased), made when missing. */
    public ConfigCategory getCategory(String name) {
        name = name.toLowerCase(Locale.ROOT);
        ConfigCategory c = categories.get(name);
        if (c == null) categories.put(name, c = new ConfigCategory(name));
        return c;
    }

    public boolean hasChanged() {
        if (changed) return true;
        for (ConfigCategory c : categories.values())
            for (Property p : c.properties.values()) if (p.changed) return true;
        return false;
    }

    /**
     * Only types, keys and values are written here, because this stub keeps no comments, unlike
     * Forge's Configuration, which also writes category and value comments.
     */
    public void save() {
        StringBuilder sb = new StringBuilder("# Configuration file\n");
        for (ConfigCategory c : categories.values()) {
            if (c.properties.isEmpty()) continue;
            sb.append('\n').append(quote(c.getName())).append(" {\n");
            for (Property p : c.properties.values()) {
                sb.append("    ").append(p.type).append(':').append(quote(p.getName())).append('=').append(p.getString()).append('\n');
                p.changed = false;
            }
            sb.append("}\n");
        }
        changed = false;
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) dir.mkdirs();
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + file, e);
        }
    }

    private static String quote(String s) { return s.matches("[A-Za-z0-9_.-]+") ? s : '"' + s + '"'; }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
