// Stands in for the host (Minecraft): a door item, placing both halves of a door.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class ItemDoor extends Item {
    // Lower half gets the facing, upper half 8 (hinge not mirrored); then the neighbours hear of both.
    public static void func_150924_a(World world, int x, int y, int z, int facing, Block door) {
        world.func_147465_d(x, y, z, door, facing, 2);
        world.func_147465_d(x, y + 1, z, door, 8, 2);
        world.notifyNeighbours(x, y, z, door);
        world.notifyNeighbours(x, y + 1, z, door);
    }
}
