// Stands in for the host (Minecraft): stairs; meta bit 4 means upside down.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class BlockStairs extends Block {
    public BlockStairs(Material material) {
        super(material);
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    public boolean solidFace(IBlockAccess world, int x, int y, int z, int side) {
        boolean upsideDown = (world.func_72805_g(x, y, z) & 4) != 0;
        return side == (upsideDown ? 1 : 0);
    }
}
