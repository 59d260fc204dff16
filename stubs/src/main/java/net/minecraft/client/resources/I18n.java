// Stands in for the host (Minecraft client/FML/Forge): translation through the lang files (assets/<domain>/lang/en_US.lang) on the class path.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static Map<String, String> table;

    /** The text for a key (the key itself when no lang file has it), formatted with the arguments given. */
    public static String func_135052_a(String key, Object... args) {
        String v = table().get(key);
        if (v == null) return key;
        // A bad format string throws here, while Minecraft returns "Format error: " plus the text;
        // text looked up with no arguments comes back unformatted, unlike Minecraft.
        return args.length == 0 ? v : String.format(v, args);
    }

    private static synchronized Map<String, String> table() {
        if (table != null) return table;
        table = new HashMap<String, String>();
        try {
            Enumeration<URL> roots = IResourceManager.loader().getResources("assets");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                // Only directory roots are read, so lang files inside jars are skipped, unlike
                // Minecraft's resource packs.
                if ("file".equals(root.getProtocol())) {
                    File[] domains = new File(root.toURI()).listFiles();
                    if (domains == null) continue;
                    for (File d : domains) {
                        File f = new File(d, "lang/en_US.lang");
                        if (f.isFile()) read(f.toURI().toURL().openStream());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("cannot read the lang files", e);
        }
        return table;
    }

    private static void read(InputStream in) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try {
            for (String line; (line = r.readLine()) != null;) {
                int eq = line.indexOf('=');
                if (!line.startsWith("#") && eq > 0) table.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } finally {
            r.close();
        }
    }
}
