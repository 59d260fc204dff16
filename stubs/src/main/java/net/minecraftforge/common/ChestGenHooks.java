// Stands in for the host (FML/Forge): the loot of each kind of generated chest.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.WeightedRandomChestContent;

public class ChestGenHooks {
    /**
     * Starts empty; Forge fills the vanilla chest kinds first.
     */
    public static final Map<String, ChestGenHooks> chests = new LinkedHashMap<String, ChestGenHooks>();

    public final String category;
    public final List<WeightedRandomChestContent> contents = new ArrayList<WeightedRandomChestContent>();

    public ChestGenHooks(String category) { this.category = category; }

    /** The loot of the chest kind with that name (made when first asked for). */
    public static ChestGenHooks getInfo(String category) {
        ChestGenHooks c = chests.get(category);
        if (c == null) chests.put(category, c = new ChestGenHooks(category));
        return c;
    }

    public void addItem(WeightedRandomChestContent item) { contents.add(item); }
}
