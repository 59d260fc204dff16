// Stands in for the host (Minecraft): a crafting grid, slots row by row.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * func_70299_a only stores the stack, unlike Minecraft, whose grid also tells its container that
 * it changed.
 */
public class InventoryCrafting {
    public final Container container;
    public final int width, height;
    private final ItemStack[] slots;

    public InventoryCrafting(Container container, int width, int height) {
        this.container = container;
        this.width = width;
        this.height = height;
        slots = new ItemStack[width * height];
    }

    public int func_70302_i_() {
        return slots.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slot >= 0 && slot < slots.length ? slots[slot] : null;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        slots[slot] = stack;
    }
}
