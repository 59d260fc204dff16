// Stands in for the host (Minecraft): a door item, placing both halves of a door.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemDoor extends Item {
    public ItemDoor(Material material) {
        field_77777_bU = 1;
    }

    // Places a wooden door on the top face clicked, facing where the player looks.
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (side != 1) return false;
        y++;
        Block door = Blocks.field_150466_ao;
        if (!player.func_82247_a(x, y, z, side, stack) || !player.func_82247_a(x, y + 1, z, side, stack) || !door.func_149742_c(world, x, y, z)) return false;
        func_150924_a(world, x, y, z, MathHelper.func_76128_c((player.field_70177_z + 180.0F) * 4.0F / 360.0F - 0.5D) & 3, door);
        if (!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
        return true;
    }

    // Lower half gets the facing, upper half 8 (hinge not mirrored); then the neighbours hear of both.
    public static void func_150924_a(World world, int x, int y, int z, int facing, Block door) {
        world.func_147465_d(x, y, z, door, facing, 2);
        world.func_147465_d(x, y + 1, z, door, 8, 2);
        world.notifyNeighbours(x, y, z, door);
        world.notifyNeighbours(x, y + 1, z, door);
    }
}
