// Stands in for the host (NEI's API): hides items from NEI's item list.
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class API {
    public static final List<ItemStack> hidden = new ArrayList<ItemStack>();

    public static void hideItem(ItemStack item) { hidden.add(item); }
}
