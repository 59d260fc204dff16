// Stands in for the host (FML/Forge): the sort categories of recipe classes.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecipeSorter {
    public enum Category { UNKNOWN, SHAPELESS, SHAPED }

    /** One registered recipe class. */
    public static class Entry {
        public final String name, dependencies;
        public final Class<?> recipe;
        public final Category category;

        Entry(String name, Class<?> recipe, Category category, String dependencies) {
            this.name = name; this.recipe = recipe; this.category = category; this.dependencies = dependencies;
        }
    }

    public static final Map<Class<?>, Entry> entries = new LinkedHashMap<Class<?>, Entry>();

    /**
     * Only records the entry, unlike Forge, which sorts crafting recipes by these categories.
     */
    public static void register(String name, Class<?> recipe, Category category, String dependencies) {
        entries.put(recipe, new Entry(name, recipe, category, dependencies));
    }
}
