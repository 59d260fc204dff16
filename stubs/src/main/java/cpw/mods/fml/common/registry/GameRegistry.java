// Stands in for the host (FML/Forge): the registry of blocks, items, tile entities, recipes, smelting and fuel.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GameRegistry {
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
    public static final List<IRecipe> recipes = new ArrayList<IRecipe>();
    public static final Map<Item, ItemStack> smelting = new LinkedHashMap<Item, ItemStack>();
    public static final Map<Item, Float> smeltingExperience = new HashMap<Item, Float>();
    public static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();

    public static Block registerBlock(Block block, String name) { return registerBlock(block, ItemBlock.class, name); }

    /** Registers the block and, under the same name, its item made by the ItemBlock class's (Block) constructor. */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        if (blocks.containsKey(name)) throw new IllegalArgumentException("Block name " + name + " is already registered");
        ItemBlock item;
        try {
            item = itemClass.getConstructor(Block.class).newInstance(block);
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + itemClass.getName() + " for block " + name, e);
        }
        blocks.put(name, block);
        items.put(name, item);
        Item.registerBlockItem(block, item);
        return block;
    }

    public static void registerItem(Item item, String name) {
        if (items.containsKey(name)) throw new IllegalArgumentException("Item name " + name + " is already registered");
        items.put(name, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        if (tileEntities.containsKey(id)) throw new IllegalArgumentException("Tile entity id " + id + " is already registered");
        tileEntities.put(id, type);
    }

    /** The item a loaded mod registered under that name; null when no such mod is loaded. */
    public static Item findItem(String modId, String name) {
        for (ModContainer m : Loader.instance().getModList()) if (m.getModId().equals(modId)) return items.get(name);
        return null;
    }

    public static void addRecipe(IRecipe recipe) { recipes.add(recipe); }

    /** A shaped recipe: rows of pattern characters, then pairs of a character and its ItemStack, Item or Block. */
    public static void addRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (i < params.length && params[i] instanceof String) rows.add((String) params[i++]);
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i + 1 < params.length; i += 2) keys.put((Character) params[i], stackOf(params[i + 1], WILDCARD));
        int w = 0;
        for (String r : rows) w = Math.max(w, r.length());
        ItemStack[] in = new ItemStack[w * rows.size()];
        for (int y = 0; y < rows.size(); y++)
            for (int x = 0; x < rows.get(y).length(); x++) in[y * w + x] = keys.get(rows.get(y).charAt(x));
        recipes.add(new Shaped(w, rows.size(), in, output));
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        List<ItemStack> in = new ArrayList<ItemStack>();
        for (Object o : params) in.add(stackOf(o, 0));
        recipes.add(new Shapeless(in, output));
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        smelting.put(input, output);
        smeltingExperience.put(input, xp);
    }

    public static void registerFuelHandler(IFuelHandler handler) { fuelHandlers.add(handler); }

    /** The first recipe that matches the grid, or null. */
    public static IRecipe findMatchingRecipe(InventoryCrafting grid, World world) {
        for (IRecipe r : recipes) if (r.func_77569_a(grid, world)) return r;
        return null;
    }

    /** The burn time the fuel handlers give the stack (the largest). */
    public static int getFuelValue(ItemStack stack) {
        int v = 0;
        for (IFuelHandler h : fuelHandlers) v = Math.max(v, h.getBurnTime(stack));
        return v;
    }

    /**
     * This gives a copy of the stored output; the game's furnace recipes give the stored stack
     * itself, which the furnace then copies.
     */
    public static ItemStack getSmeltingResult(ItemStack input) {
        ItemStack out = input == null ? null : smelting.get(input.func_77973_b());
        return out == null ? null : out.func_77946_l();
    }

    /** An ingredient as a stack: an Item takes damage 0, a Block the damage given (any in a shaped recipe, 0 in a shapeless one). */
    private static ItemStack stackOf(Object o, int blockDamage) {
        if (o instanceof ItemStack) return (ItemStack) o;
        if (o instanceof Item) return new ItemStack((Item) o, 1, 0);
        if (o instanceof Block) return new ItemStack((Block) o, 1, blockDamage);
        throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
    }

    static final int WILDCARD = 32767;

    static boolean matches(ItemStack want, ItemStack have) {
        if (want == null || have == null) return want == have;
        return want.func_77973_b() == have.func_77973_b() && (want.func_77960_j() == WILDCARD || want.func_77960_j() == have.func_77960_j());
    }

    /** A recipe with a shape, matched at any place of the grid and mirrored. */
    public static class Shaped implements IRecipe {
        public final int width, height;
        public final ItemStack[] input;
        public final ItemStack output;

        public Shaped(int width, int height, ItemStack[] input, ItemStack output) {
            this.width = width; this.height = height; this.input = input; this.output = output;
        }

        public boolean func_77569_a(InventoryCrafting grid, World world) {
            for (int ox = 0; ox + width <= grid.width; ox++)
                for (int oy = 0; oy + height <= grid.height; oy++)
                    if (at(grid, ox, oy, false) || at(grid, ox, oy, true)) return true;
            return false;
        }

        private boolean at(InventoryCrafting grid, int ox, int oy, boolean mirror) {
            for (int x = 0; x < grid.width; x++)
                for (int y = 0; y < grid.height; y++) {
                    int rx = x - ox, ry = y - oy;
                    ItemStack want = null;
                    if (rx >= 0 && ry >= 0 && rx < width && ry < height)
                        want = input[ry * width + (mirror ? width - 1 - rx : rx)];
                    if (!matches(want, grid.func_70301_a(y * grid.width + x))) return false;
                }
            return true;
        }

        public ItemStack func_77572_b(InventoryCrafting grid) { return output.func_77946_l(); }

        public int func_77570_a() { return width * height; }

        public ItemStack func_77571_b() { return output; }
    }

    /** A recipe of ingredients in any order. */
    public static class Shapeless implements IRecipe {
        public final List<ItemStack> input;
        public final ItemStack output;

        public Shapeless(List<ItemStack> input, ItemStack output) { this.input = input; this.output = output; }

        public boolean func_77569_a(InventoryCrafting grid, World world) {
            List<ItemStack> left = new ArrayList<ItemStack>(input);
            for (int i = 0; i < grid.func_70302_i_(); i++) {
                ItemStack have = grid.func_70301_a(i);
                if (have == null) continue;
                boolean found = false;
                for (int j = 0; j < left.size() && !found; j++)
                    if (matches(left.get(j), have)) { left.remove(j); found = true; }
                if (!found) return false;
            }
            return left.isEmpty();
        }

        public ItemStack func_77572_b(InventoryCrafting grid) { return output.func_77946_l(); }

        public int func_77570_a() { return input.size(); }

        public ItemStack func_77571_b() { return output; }
    }
}
