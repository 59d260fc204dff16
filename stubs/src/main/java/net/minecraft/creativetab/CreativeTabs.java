// Stands in for the host (Minecraft): a creative inventory tab.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();

    public final int index;
    public final String label;

    public CreativeTabs(int index, String label) {
        this.index = index;
        this.label = label;
        // Added last, whatever the index.
        tabs.add(this);
    }

    public static int getNextID() {
        return tabs.size();
    }

    // The item shown as the tab's icon.
    public abstract Item func_78016_d();

    public String func_78024_c() {
        return "itemGroup." + label;
    }
}
