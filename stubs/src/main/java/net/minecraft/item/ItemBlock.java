// Stands in for the host (Minecraft): the item form of a block, placing it when used on a block face.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Places the block much as Minecraft's block item does, with a few stricter checks.
 */
public class ItemBlock extends Item {
    public final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }

    public String func_77653_i(ItemStack stack) {
        return block.unlocalizedName + ".name";
    }

    public String toString() {
        return block.unlocalizedName;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return place(this, block, stack, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        if (!world.func_147465_d(x, y, z, block, meta, 3)) return false;
        if (world.func_147439_a(x, y, z) == block) block.func_149689_a(world, x, y, z, player, stack);
        return true;
    }

    // Places block against the clicked face (into the clicked cell when that one is replaceable)
    // and uses up one item unless the player is in creative mode.
    static boolean place(Item item, Block block, ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (!world.func_147439_a(x, y, z).isReplaceable(world, x, y, z)) {
            if (side == 0) y--;
            else if (side == 1) y++;
            else if (side == 2) z--;
            else if (side == 3) z++;
            else if (side == 4) x--;
            else if (side == 5) x++;
        }
        // Refuses any block at height 255, where Minecraft refuses only solid ones there.
        if (stack.field_77994_a == 0 || !player.func_82247_a(x, y, z, side, stack) || y < 0 || y >= 255) return false;
        // Checks only the block's own placement rule, whereas Minecraft also refuses when an
        // entity stands in the cell.
        if (!world.func_147439_a(x, y, z).isReplaceable(world, x, y, z) || !block.func_149742_c(world, x, y, z)) return false;
        int meta = block.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, item.func_77647_b(stack.func_77960_j()));
        boolean placed;
        if (item instanceof ItemBlock) {
            placed = ((ItemBlock) item).placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta);
        } else {
            placed = world.func_147465_d(x, y, z, block, meta, 3);
            if (placed && world.func_147439_a(x, y, z) == block) block.func_149689_a(world, x, y, z, player, stack);
        }
        if (placed && !player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
        return true;
    }
}
