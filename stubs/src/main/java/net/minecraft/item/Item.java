// Stands in for the host (Minecraft): an item type, with the callbacks the host makes on it.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Keeps an item's settings in plain fields and maps each block to its item in a static map filled
 * by registerBlockItem.
 */
public class Item {
    private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

    public int field_77777_bU = 64; // max stack size
    public String unlocalizedName = "item.null";
    public String textureName;
    public CreativeTabs tab;
    public Item containerItem;
    public boolean full3D;
    public boolean hasSubtypes;

    public Item() {
    }

    // The item standing for a block (registered by the block registry).
    public static void registerBlockItem(Block block, Item item) {
        BLOCK_ITEMS.put(block, item);
    }

    public static Item func_150898_a(Block block) {
        return BLOCK_ITEMS.get(block);
    }

    public static Block blockOf(Item item) {
        for (Map.Entry<Block, Item> e : BLOCK_ITEMS.entrySet())
            if (e.getValue() == item) return e.getKey();
        return null;
    }

    public Item func_111206_d(String texture) {
        textureName = texture;
        return this;
    }

    public Item func_77637_a(CreativeTabs t) {
        tab = t;
        return this;
    }

    public Item func_77642_a(Item container) {
        containerItem = container;
        return this;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = "item." + name;
        return this;
    }

    public Item func_77664_n() {
        full3D = true;
        return this;
    }

    public Item func_77627_a(boolean subtypes) {
        hasSubtypes = subtypes;
        return this;
    }

    public Item func_77625_d(int max) {
        field_77777_bU = max;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    // Block metadata for a stack damage value when placed.
    public int func_77647_b(int damage) {
        return 0;
    }

    public int getDamage(ItemStack stack) {
        return stack.func_77960_j();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public boolean func_77616_k(ItemStack stack) {
        return false;
    }

    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
    }

    @SuppressWarnings("rawtypes")
    public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {
    }

    /**
     * Always false here, where Minecraft shows the glint for any enchanted stack.
     */
    public boolean func_77636_d(ItemStack stack) {
        return false;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    // Display name: the untranslated name key (no translations on this side).
    public String func_77653_i(ItemStack stack) {
        return unlocalizedName + ".name";
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean selected) {
    }

    /**
     * Always hides the bar here, and getDurabilityForDisplay always gives 0, whereas Forge shows
     * the bar for a damaged stack and gives the fraction of durability used.
     */
    public boolean showDurabilityBar(ItemStack stack) {
        return false;
    }

    public double getDurabilityForDisplay(ItemStack stack) {
        return 0.0D;
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }

    public String toString() {
        return unlocalizedName;
    }
}
