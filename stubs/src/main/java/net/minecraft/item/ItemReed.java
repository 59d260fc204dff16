// Stands in for the host (Minecraft): an item that places a given block (like sugar cane).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemReed extends Item {
    private final Block placed;

    public ItemReed(Block block) {
        placed = block;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return ItemBlock.place(this, placed, stack, player, world, x, y, z, side, hitX, hitY, hitZ);
    }
}
