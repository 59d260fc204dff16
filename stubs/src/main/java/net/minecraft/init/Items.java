// Stands in for the host (Minecraft): the host's own items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Makes each a plain Item with only its name, so raw meat cannot be eaten and flint and steel
 * lights nothing, unlike Minecraft.
 */
public class Items {
    public static final Item field_151007_F = item("string");
    public static final Item field_151016_H = item("sulphur");
    public static final Item field_151033_d = item("flintAndSteel").func_77625_d(1);
    public static final Item field_151042_j = item("ingotIron");
    public static final Item field_151044_h = item("coal");
    public static final Item field_151055_y = item("stick");
    public static final Item field_151069_bo = item("glassBottle");
    public static final Item field_151076_bf = item("chickenRaw");
    public static final Item field_151078_bh = item("rottenFlesh");
    public static final Item field_151082_bd = item("beefRaw");
    public static final Item field_151100_aR = item("dyePowder");
    public static final Item field_151103_aS = item("bone");
    public static final Item field_151107_aW = item("diode");
    public static final Item field_151122_aG = item("book");
    public static final Item field_151137_ax = item("redstone");
    public static final Item field_151147_al = item("porkchopRaw");
    public static final Item field_151150_bK = item("carrotGolden");

    private static Item item(String name) {
        return new Item().func_77655_b(name);
    }
}
