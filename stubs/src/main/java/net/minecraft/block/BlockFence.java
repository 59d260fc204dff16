// Stands in for the host (Minecraft): a fence.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Collides as a full cube here; the game's fence is 1.5 blocks tall.
 */
public class BlockFence extends Block {
    public BlockFence(Material material) {
        super(material);
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }
}
