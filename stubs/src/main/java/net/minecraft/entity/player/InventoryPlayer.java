// Stands in for the host (Minecraft): a player's 36 main slots (0-8 the hotbar) and 4 armour slots.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4]; // 3 is the helmet
    public int field_70461_c;                            // selected hotbar slot
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    // Slots 0-35 are the main inventory, 36-39 the armour.
    public void func_70299_a(int slot, ItemStack stack) {
        if (slot >= field_70462_a.length) field_70460_b[slot - field_70462_a.length] = stack;
        else field_70462_a[slot] = stack;
    }

    // Adds onto matching stacks first, then into empty slots; the stack given shrinks by what was
    // taken. True when all of it was taken.
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0) return false;
        int max = stack.maxSize();
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            ItemStack s = field_70462_a[i];
            if (s != null && s.sameKind(stack) && s.field_77994_a < max) {
                int n = Math.min(max - s.field_77994_a, stack.field_77994_a);
                s.field_77994_a += n;
                stack.field_77994_a -= n;
            }
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) {
                ItemStack c = stack.func_77946_l();
                c.field_77994_a = Math.min(max, stack.field_77994_a);
                stack.field_77994_a -= c.field_77994_a;
                field_70462_a[i] = c;
            }
        }
        return stack.field_77994_a == 0;
    }

    // Takes one of the item from the first main slot holding it.
    public boolean func_146026_a(Item item) {
        for (int i = 0; i < field_70462_a.length; i++) {
            ItemStack s = field_70462_a[i];
            if (s != null && s.func_77973_b() == item) {
                if (--s.field_77994_a <= 0) field_70462_a[i] = null;
                return true;
            }
        }
        return false;
    }

    public boolean func_146028_b(Item item) {
        for (ItemStack s : field_70462_a)
            if (s != null && s.func_77973_b() == item) return true;
        return false;
    }
}
