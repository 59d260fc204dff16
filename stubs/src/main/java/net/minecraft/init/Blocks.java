// Stands in for the host (Minecraft): the host's own blocks the mod names, each with its item form.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Builds each block as an anonymous Block, or as the stub fence and torch classes, and registers a
 * plain ItemBlock for it here, in place of Minecraft's own block classes and item registry.
 */
public class Blocks {
    private static final Material AIR = new Material(false, true);
    private static final Material PLANT = new Material(false, true);   // grass, vines, snow layers
    private static final Material FITTING = new Material(false, false); // small things: mushrooms, panes, hooks

    public static final Block field_150350_a = new Block(AIR) {
        public boolean func_149662_c() {
            return false;
        }
    }.func_149663_c("air");
    public static final Block field_150348_b = solid(Material.field_151576_e, "stone");
    public static final Block field_150344_f = solid(Material.field_151575_d, "wood");
    public static final Block field_150325_L = solid(new Material(true, false), "cloth");
    public static final Block field_150451_bX = new Block(Material.field_151573_f) {
        public int powerLevel(World world, int x, int y, int z) {
            return 15;
        }
    }.func_149663_c("blockRedstone");
    public static final Block field_150329_H = open(PLANT, "tallgrass");
    public static final Block field_150330_I = open(PLANT, "deadbush");
    public static final Block field_150395_bd = open(PLANT, "vine");
    public static final Block field_150433_aE = open(PLANT, "snow");
    public static final Block field_150337_Q = open(FITTING, "mushroom");
    public static final Block field_150410_aZ = open(FITTING, "thinGlass");
    public static final Block field_150411_aY = open(FITTING, "fenceIron");
    public static final Block field_150442_at = open(FITTING, "lever");
    public static final Block field_150479_bC = open(FITTING, "tripWireSource");
    public static final Block field_150333_U = slab(Material.field_151576_e, "stoneSlab");
    public static final Block field_150376_bx = slab(Material.field_151575_d, "woodSlab");
    public static final Block field_150422_aJ = item(new BlockFence(Material.field_151575_d).func_149663_c("fence"));
    public static final Block field_150478_aa = item(new BlockTorch() {
    }.func_149715_a(0.9375F).func_149663_c("torch"));
    public static final Block field_150429_aA = item(new BlockTorch() {
        public int powerLevel(World world, int x, int y, int z) {
            return 15;
        }
    }.func_149715_a(0.5F).func_149663_c("notGate"));

    static {
        item(field_150451_bX);
    }

    private static Block item(Block b) {
        Item.registerBlockItem(b, new ItemBlock(b));
        return b;
    }

    private static Block solid(Material m, String name) {
        return item(new Block(m) {
        }.func_149663_c(name));
    }

    // A block that is not a full cube: light and neighbours pass, nothing can hang on it.
    private static Block open(Material m, String name) {
        return item(new Block(m) {
            public boolean func_149662_c() {
                return false;
            }

            public boolean func_149686_d() {
                return false;
            }
        }.func_149663_c(name));
    }

    // A half slab: meta bit 8 means the upper half, whose top face is solid; a lower half has a solid bottom.
    private static Block slab(Material m, String name) {
        // The item for a slab is a plain ItemBlock, so placing a slab on a slab does not make a
        // double slab, as Minecraft's slab item does.
        return item(new Block(m) {
            public boolean func_149662_c() {
                return false;
            }

            public boolean solidFace(IBlockAccess world, int x, int y, int z, int side) {
                return side == ((world.func_72805_g(x, y, z) & 8) != 0 ? 1 : 0);
            }
        }.func_149663_c(name));
    }
}
