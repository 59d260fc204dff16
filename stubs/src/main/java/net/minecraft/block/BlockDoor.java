// Stands in for the host (Minecraft): a two-block door.
// Lower half meta: bits 0-1 facing, bit 2 open. Upper half meta: bit 3 (8) set, bit 0 hinge mirrored.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import java.util.Random;

public class BlockDoor extends Block {
    protected BlockDoor(Material material) {
        super(material);
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    // Both halves in one value: bits 0-1 facing, 4 open, 8 upper half, 16 hinge mirrored.
    public int func_150012_g(IBlockAccess world, int x, int y, int z) {
        int meta = world.func_72805_g(x, y, z);
        boolean upper = (meta & 8) != 0;
        int lower = upper ? world.func_72805_g(x, y - 1, z) : meta;
        int top = upper ? meta : world.func_72805_g(x, y + 1, z);
        return (lower & 7) | (upper ? 8 : 0) | ((top & 1) != 0 ? 16 : 0);
    }

    private void toggle(World world, int x, int y, int z, int full) {
        int ly = (full & 8) == 0 ? y : y - 1;
        world.func_72921_c(x, ly, z, (full & 7) ^ 4, 2);
        world.func_147458_c(x, ly, z, x, ly + 1, z);
    }

    /**
     * Any door opens by hand in this stub, with no sound, while Minecraft's door returns false for
     * iron material and plays the door sound when it toggles.
     */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        toggle(world, x, y, z, func_150012_g(world, x, y, z));
        return true;
    }

    public void func_150014_a(World world, int x, int y, int z, boolean open) {
        int full = func_150012_g(world, x, y, z);
        if (((full & 4) != 0) != open) toggle(world, x, y, z, full);
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return y < 255 && World.func_147466_a(world, x, y - 1, z) && super.func_149742_c(world, x, y, z) && super.func_149742_c(world, x, y + 1, z);
    }

    /**
     * The lower half drops the block's own item in this stub, where Minecraft's door drops the
     * iron or wooden door item.
     */
    public Item func_149650_a(int meta, Random random, int fortune) {
        return (meta & 8) != 0 ? null : super.func_149650_a(meta, random, fortune);
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
        int meta = world.func_72805_g(x, y, z);
        if ((meta & 8) != 0) {
            if (world.func_147439_a(x, y - 1, z) != this) world.func_147468_f(x, y, z);
            else if (neighbour != this) func_149695_a(world, x, y - 1, z, neighbour);
            return;
        }
        boolean gone = false;
        if (world.func_147439_a(x, y + 1, z) != this) {
            world.func_147468_f(x, y, z);
            gone = true;
        }
        if (!World.func_147466_a(world, x, y - 1, z)) {
            world.func_147468_f(x, y, z);
            gone = true;
            if (world.func_147439_a(x, y + 1, z) == this) world.func_147468_f(x, y + 1, z);
        }
        if (gone) {
            func_149697_b(world, x, y, z, meta, 0);
        } else if (neighbour != this) {
            boolean powered = world.func_72864_z(x, y, z) || world.func_72864_z(x, y + 1, z);
            if (powered || neighbour.powerLevel(world, x, y, z) > 0) func_150014_a(world, x, y, z, powered);
        }
    }
}
