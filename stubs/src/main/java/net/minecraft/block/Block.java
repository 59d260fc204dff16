// Stands in for the host (Minecraft): a block type, with the callbacks the world makes on it.
package net.minecraft.block;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
    public static class SoundType {
        public final String name;
        public final float volume, pitch;

        public SoundType(String name, float volume, float pitch) {
            this.name = name;
            this.volume = volume;
            this.pitch = pitch;
        }
    }

    public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType field_149777_j = new SoundType("metal", 1.0F, 1.5F);
    public static final SoundType field_149778_k = new SoundType("glass", 1.0F, 1.0F);

    private static final List<String> SIDES = Arrays.asList("DOWN", "UP", "NORTH", "SOUTH", "WEST", "EAST");

    public final Material material;
    public String unlocalizedName = "tile.null";
    public String textureName;
    public float hardness;
    public int lightValue;
    /**
     * Blocks start with this metal sound in this stub, while Minecraft's Block constructor gives
     * every block the stone sound.
     */
    public SoundType stepSound = field_149777_j;
    public CreativeTabs tab;
    public IIcon icon;
    public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

    protected Block(Material material) {
        this.material = material;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = "tile." + name;
        return this;
    }

    public Block func_149658_d(String texture) {
        textureName = texture;
        return this;
    }

    public Block func_149711_c(float h) {
        hardness = h;
        return this;
    }

    public Block func_149715_a(float light) {
        lightValue = (int) (15.0F * light);
        return this;
    }

    public int func_149750_m() {
        return lightValue;
    }

    public Block func_149672_a(SoundType sound) {
        stepSound = sound;
        return this;
    }

    public Block func_149647_a(CreativeTabs t) {
        tab = t;
        return this;
    }

    public void func_149676_a(float x0, float y0, float z0, float x1, float y1, float z1) {
        minX = x0; minY = y0; minZ = z0; maxX = x1; maxY = y1; maxZ = z1;
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    public int func_149645_b() {
        return 0;
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // A non-solid material gives no box in this stub, while Minecraft's base Block always
        // returns the box and leaves subclasses to return null.
        return material.solid ? new AxisAlignedBB(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ) : null;
    }

    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 from, Vec3 to) {
        MovingObjectPosition m = new AxisAlignedBB(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ).calculateIntercept(from, to);
        if (m != null) {
            m.field_72311_b = x;
            m.field_72312_c = y;
            m.field_72309_d = z;
        }
        return m;
    }

    public boolean isReplaceable(IBlockAccess world, int x, int y, int z) {
        return material.replaceable;
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return world.func_147439_a(x, y, z).isReplaceable(world, x, y, z);
    }

    public boolean func_149718_j(World world, int x, int y, int z) {
        return true;
    }

    // Whether face side (0 down, 1 up, 2 north, 3 south, 4 west, 5 east) of the block at x, y, z is solid.
    public boolean solidFace(IBlockAccess world, int x, int y, int z, int side) {
        return material.solid && func_149662_c() && func_149686_d();
    }

    public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
        return solidFace(world, x, y, z, SIDES.indexOf(side.name()));
    }

    // Redstone power this block gives its neighbours (0 none, 15 full).
    public int powerLevel(World world, int x, int y, int z) {
        return 0;
    }

    public Item func_149650_a(int meta, Random random, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    public int func_149692_a(int meta) {
        return 0;
    }

    public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        if (world.field_72995_K) return;
        // Every item drops at the block's centre in this stub, while Minecraft spreads drops at
        // random inside the block and first checks the doTileDrops game rule.
        int n = func_149745_a(world.rand);
        for (int i = 0; i < n; i++) {
            Item item = func_149650_a(meta, world.rand, fortune);
            if (item != null)
                world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, new ItemStack(item, 1, func_149692_a(meta))));
        }
    }

    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        return meta;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public void func_149726_b(World world, int x, int y, int z) {
    }

    public void func_149749_a(World world, int x, int y, int z, Block old, int oldMeta) {
    }

    public void func_149725_f(World world, int x, int y, int z, int meta) {
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
    }

    public void func_149674_a(World world, int x, int y, int z, Random random) {
    }

    public void func_149734_b(World world, int x, int y, int z, Random random) {
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /**
     * This method is empty in this stub, so icon stays null unless a subclass sets it, while
     * Minecraft's Block registers the texture name here.
     */
    public void func_149651_a(IIconRegister register) {
    }

    public IIcon func_149691_a(int side, int meta) {
        return icon;
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return func_149691_a(side, world.func_72805_g(x, y, z));
    }

    public Item func_149694_d(World world, int x, int y, int z) {
        return Item.func_150898_a(this);
    }

    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
        Item item = func_149694_d(world, x, y, z);
        return item == null ? null : new ItemStack(item, 1, func_149692_a(world.func_72805_g(x, y, z)));
    }

    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z) {
        return world.func_147468_f(x, y, z);
    }

    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        return removedByPlayer(world, player, x, y, z);
    }

    public boolean hasTileEntity(int meta) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, int meta) {
        // A block that is not an ITileEntityProvider throws ClassCastException in this stub, where
        // Forge returns null.
        return ((ITileEntityProvider) this).func_149915_a(world, meta);
    }

    public static Block func_149634_a(Item item) {
        return Item.blockOf(item);
    }

    public String toString() {
        return unlocalizedName;
    }
}
