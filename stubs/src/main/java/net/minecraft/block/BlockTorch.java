// Stands in for the host (Minecraft): the torch, hung on the side of a solid block or stood on top.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class BlockTorch extends Block {
    // Meta 1..4: hangs on the block at -x, +x, -z, +z; 5: stands on the block below. SUPPORT is that
    // block's offset and FACE the face of it the torch is fixed to.
    private static final int[][] SUPPORT = {{0, 0, 0}, {-1, 0, 0}, {1, 0, 0}, {0, 0, -1}, {0, 0, 1}, {0, -1, 0}};
    private static final int[] FACE = {0, 5, 4, 3, 2, 1};

    protected BlockTorch() {
        super(Material.field_151594_q);
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    protected boolean supported(World world, int x, int y, int z, int meta) {
        if (meta < 1 || meta > 5) return false;
        int[] o = SUPPORT[meta];
        // To stand on top, the block below needs a solid top face here; the game's torch also
        // stands on fences, glass and walls.
        return world.func_147439_a(x + o[0], y + o[1], z + o[2]).solidFace(world, x + o[0], y + o[1], z + o[2], FACE[meta]);
    }

    protected int firstSupport(World world, int x, int y, int z) {
        for (int m = 1; m <= 5; m++)
            if (supported(world, x, y, z, m)) return m;
        return 0;
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return firstSupport(world, x, y, z) != 0;
    }

    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        int m = side >= 1 && side <= 5 ? 6 - side : 0;
        return supported(world, x, y, z, m) ? m : firstSupport(world, x, y, z);
    }

    public void func_149726_b(World world, int x, int y, int z) {
        if (world.func_72805_g(x, y, z) == 0) {
            int m = firstSupport(world, x, y, z);
            if (m != 0) world.func_72921_c(x, y, z, m, 2);
            else dropAndRemove(world, x, y, z, 0);
        }
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
        int meta = world.func_72805_g(x, y, z);
        if (!supported(world, x, y, z, meta)) dropAndRemove(world, x, y, z, meta);
    }

    private void dropAndRemove(World world, int x, int y, int z, int meta) {
        func_149697_b(world, x, y, z, meta, 0);
        world.func_147468_f(x, y, z);
    }
}
