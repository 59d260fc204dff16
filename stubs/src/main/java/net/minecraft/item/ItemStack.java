// Stands in for the host (Minecraft): a stack of items with size, damage and an optional NBT tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A stack made from a block looks up its item only on first use, whereas Minecraft looks it up
 * when the stack is built, so here the block's item only has to be registered before the stack is
 * read.
 */
public class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private Item item;
    private Block block; // resolved to its item on first use
    private int damage;

    public ItemStack(Block block) {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this.block = block;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() {
        if (item == null && block != null) item = Item.func_150898_a(block);
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag) {
        field_77990_d = tag;
    }

    // The item's display name, then the name set in the tag's display compound in its place.
    public String func_82833_r() {
        String name = func_77973_b().func_77653_i(this);
        if (field_77990_d != null && field_77990_d.func_150297_b("display", 10) && field_77990_d.func_74775_l("display").func_150297_b("Name", 8))
            name = field_77990_d.func_74775_l("display").func_74779_i("Name");
        return name;
    }

    public ItemStack func_77946_l() {
        ItemStack c = new ItemStack(func_77973_b(), field_77994_a, damage);
        c.block = block;
        if (field_77990_d != null) c.field_77990_d = field_77990_d.copy();
        return c;
    }

    public int maxSize() {
        return func_77973_b() == null ? 64 : func_77973_b().func_77639_j();
    }

    // Same item, damage and tag (size aside).
    public boolean sameKind(ItemStack o) {
        return o != null && o.func_77973_b() == func_77973_b() && o.damage == damage
                && (field_77990_d == null ? o.field_77990_d == null : field_77990_d.equals(o.field_77990_d));
    }

    public String toString() {
        return field_77994_a + "x" + func_77973_b() + "@" + damage + (field_77990_d != null ? field_77990_d.toString() : "");
    }
}
