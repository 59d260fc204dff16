// Stands in for the host (Minecraft): an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public ItemStack stack;

    // A client's copy of an item the server tracks to it.
    public EntityItem(World world) {
        this(world, 0, 0, 0, null);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        width = height = 0.25F;
        this.stack = stack;
        setPosition(x, y, z);
    }

    public String toString() {
        return "EntityItem " + stack;
    }
}
