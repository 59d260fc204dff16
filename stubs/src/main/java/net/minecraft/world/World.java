// Stands in for the host (Minecraft): a world of blocks (air where nothing was set), metadata,
// tile entities, block light, entities and the sounds played.
package net.minecraft.world;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.util.ForgeDirection;

public class World implements IBlockAccess {
    public static class Sound {
        public final String name;
        public final double x, y, z;
        public final float volume, pitch;

        public Sound(String name, double x, double y, double z, float volume, float pitch) {
            this.name = name;
            this.x = x;
            this.y = y;
            this.z = z;
            this.volume = volume;
            this.pitch = pitch;
        }

        public String toString() {
            return name + " at " + x + "," + y + "," + z + " vol " + volume + " pitch " + pitch;
        }
    }

    private static final int[][] NEIGHBOURS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    public final boolean field_72995_K;
    public final Random rand = new Random();
    public final List<Entity> entities = new ArrayList<Entity>();
    public final List<Sound> sounds = new ArrayList<Sound>();
    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
    private final Map<Long, Integer> light = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
    /** Cells the server changed with flag 2, which the host sends to the clients. */
    public final List<int[]> toClients = new ArrayList<int[]>();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | ((long) z & 0x3FFFFFFL);
    }

    // ---- blocks, metadata, tile entities

    public Block func_147439_a(int x, int y, int z) {
        Block b = blocks.get(key(x, y, z));
        return b == null ? Blocks.field_150350_a : b;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer m = metas.get(key(x, y, z));
        return m == null ? 0 : m;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(key(x, y, z));
    }

    // Sets block and meta. Flags: 1 notify neighbours (server world only), 2 send to clients.
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        // Only y is checked here; Minecraft also refuses x or z beyond 30,000,000 and returns
        // false when block and meta are unchanged, where this stub returns true.
        if (y < 0 || y >= 256) return false;
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        boolean oldOpaque = opaque(x, y, z);
        if (old != block && !field_72995_K) old.func_149725_f(this, x, y, z, oldMeta);
        if (block == Blocks.field_150350_a) {
            blocks.remove(k);
            metas.remove(k);
        } else {
            blocks.put(k, block);
            metas.put(k, meta & 15);
        }
        if (old != block) {
            old.func_149749_a(this, x, y, z, old, oldMeta);
            tiles.remove(k);
        }
        if (block.hasTileEntity(meta) && !tiles.containsKey(k)) {
            TileEntity te = block.createTileEntity(this, meta);
            if (te != null) {
                te.field_145850_b = this;
                te.field_145851_c = x;
                te.field_145848_d = y;
                te.field_145849_e = z;
                tiles.put(k, te);
            }
        }
        if (old != block && !field_72995_K) block.func_149726_b(this, x, y, z);
        if (old.func_149750_m() != block.func_149750_m() || oldOpaque != opaque(x, y, z))
            func_147463_c(EnumSkyBlock.Block, x, y, z);
        if ((flags & 1) != 0 && !field_72995_K) notifyNeighbours(x, y, z, old);
        if ((flags & 2) != 0 && !field_72995_K) toClients.add(new int[]{x, y, z});
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        Block b = func_147439_a(x, y, z);
        if (b == Blocks.field_150350_a || func_72805_g(x, y, z) == (meta & 15)) return false;
        metas.put(key(x, y, z), meta & 15);
        if ((flags & 1) != 0 && !field_72995_K) notifyNeighbours(x, y, z, b);
        if ((flags & 2) != 0 && !field_72995_K) toClients.add(new int[]{x, y, z});
        return true;
    }

    // Destroys a block, dropping its items when asked.
    public boolean func_147480_a(int x, int y, int z, boolean drop) {
        // Minecraft also plays the block's break sound and particles here; this stub records
        // nothing in sounds for it.
        Block b = func_147439_a(x, y, z);
        if (b == Blocks.field_150350_a) return false;
        if (drop) b.func_149697_b(this, x, y, z, func_72805_g(x, y, z), 0);
        return func_147468_f(x, y, z);
    }

    // A player breaking a block: the block removes itself (removedByPlayer), then drops its items
    // unless the player is in creative mode.
    public boolean breakBlockBy(EntityPlayer player, int x, int y, int z) {
        Block b = func_147439_a(x, y, z);
        int meta = func_72805_g(x, y, z);
        if (b == Blocks.field_150350_a) return false;
        boolean removed = b.removedByPlayer(this, player, x, y, z, true);
        if (removed && !player.field_71075_bZ.field_75098_d) b.func_149697_b(this, x, y, z, meta, 0);
        return removed;
    }

    // Calls func_149695_a of the six neighbours of x, y, z.
    public void notifyNeighbours(int x, int y, int z, Block changed) {
        // Neighbours are told in the order down, up, north, south, west, east; Minecraft tells
        // west, east, down, up, north, south.
        for (int[] o : NEIGHBOURS)
            func_147439_a(x + o[0], y + o[1], z + o[2]).func_149695_a(this, x + o[0], y + o[1], z + o[2], changed);
    }

    // Marks blocks for re-rendering: nothing to draw here.
    public void func_147458_c(int x1, int y1, int z1, int x2, int y2, int z2) {
    }

    // Whether a neighbour gives redstone power.
    public boolean func_72864_z(int x, int y, int z) {
        // Only the six neighbours themselves are asked; Minecraft also counts strong power
        // reaching a neighbouring solid block from beyond it.
        for (int[] o : NEIGHBOURS) {
            Block b = func_147439_a(x + o[0], y + o[1], z + o[2]);
            if (b == Blocks.field_150451_bX || b.powerLevel(this, x + o[0], y + o[1], z + o[2]) > 0) return true;
        }
        return false;
    }

    public static boolean func_147466_a(IBlockAccess world, int x, int y, int z) {
        return world.func_147439_a(x, y, z).solidFace(world, x, y, z, 1);
    }

    public boolean isSideSolid(int x, int y, int z, ForgeDirection side) {
        return func_147439_a(x, y, z).isSideSolid(this, x, y, z, side);
    }

    // ---- block light

    private boolean opaque(int x, int y, int z) {
        Block b = func_147439_a(x, y, z);
        return b.material.solid && b.func_149662_c();
    }

    public int func_72957_l(int x, int y, int z) {
        Integer l = light.get(key(x, y, z));
        return l == null ? 0 : l;
    }

    private void setLight(int x, int y, int z, int v) {
        if (v <= 0) light.remove(key(x, y, z));
        else light.put(key(x, y, z), Math.min(v, 15));
    }

    public boolean func_72915_b(EnumSkyBlock type, int x, int y, int z, int level) {
        // Sky light is dropped and the call still returns true; Minecraft stores both kinds of
        // light.
        if (type == EnumSkyBlock.Block) setLight(x, y, z, level);
        return true;
    }

    // The light a cell should have: its block's own light, and, unless opaque, one less than its brightest neighbour.
    private int computed(int x, int y, int z) {
        int v = func_147439_a(x, y, z).func_149750_m();
        // Each see-through cell dims light by exactly one here; Minecraft subtracts the block's
        // light opacity, so blocks such as water or leaves dim it more.
        if (!opaque(x, y, z))
            for (int[] o : NEIGHBOURS) v = Math.max(v, func_72957_l(x + o[0], y + o[1], z + o[2]) - 1);
        return v;
    }

    // Recomputes the cell; a rise spreads outwards, a fall first clears the light that came from
    // here and then fills it again from what is left.
    public boolean func_147463_c(EnumSkyBlock type, int x, int y, int z) {
        // Sky light is never recomputed here, unlike Minecraft.
        if (type != EnumSkyBlock.Block) return false;
        int old = func_72957_l(x, y, z), now = computed(x, y, z);
        if (now == old) return true;
        ArrayDeque<int[]> spread = new ArrayDeque<int[]>();
        if (now > old) {
            setLight(x, y, z, now);
            spread.add(new int[]{x, y, z});
        } else {
            ArrayDeque<int[]> dark = new ArrayDeque<int[]>();
            List<int[]> cleared = new ArrayList<int[]>();
            setLight(x, y, z, 0);
            dark.add(new int[]{x, y, z, old});
            while (!dark.isEmpty()) {
                int[] c = dark.poll();
                cleared.add(c);
                for (int[] o : NEIGHBOURS) {
                    int nx = c[0] + o[0], ny = c[1] + o[1], nz = c[2] + o[2], l = func_72957_l(nx, ny, nz);
                    if (l == 0) continue;
                    if (l < c[3]) {
                        setLight(nx, ny, nz, 0);
                        dark.add(new int[]{nx, ny, nz, l});
                    } else spread.add(new int[]{nx, ny, nz});
                }
            }
            for (int[] c : cleared) {
                int e = func_147439_a(c[0], c[1], c[2]).func_149750_m();
                if (e > func_72957_l(c[0], c[1], c[2])) {
                    setLight(c[0], c[1], c[2], e);
                    spread.add(c);
                }
            }
        }
        while (!spread.isEmpty()) {
            int[] c = spread.poll();
            int v = func_72957_l(c[0], c[1], c[2]) - 1;
            for (int[] o : NEIGHBOURS) {
                int nx = c[0] + o[0], ny = c[1] + o[1], nz = c[2] + o[2];
                if (v > func_72957_l(nx, ny, nz) && !opaque(nx, ny, nz)) {
                    setLight(nx, ny, nz, v);
                    spread.add(new int[]{nx, ny, nz});
                }
            }
        }
        return true;
    }

    // ---- entities

    public boolean func_72838_d(Entity e) {
        // Every entity is accepted here; Minecraft can refuse one, for instance when its chunk is
        // not loaded or a Forge EntityJoinWorldEvent is cancelled.
        e.field_70170_p = this;
        e.syncBox();
        entities.add(e);
        return true;
    }

    public List<EntityPlayer> players() {
        List<EntityPlayer> l = new ArrayList<EntityPlayer>();
        for (Entity e : entities)
            if (e instanceof EntityPlayer) l.add((EntityPlayer) e);
        return l;
    }

    // Entities other than except whose box meets box and that the selector (if any) accepts.
    public List func_94576_a(Entity except, AxisAlignedBB box, IEntitySelector selector) {
        List<Entity> l = new ArrayList<Entity>();
        for (Entity e : entities) {
            if (e == except) continue;
            e.syncBox();
            if (e.field_70121_D.intersects(box) && (selector == null || selector.func_82704_a(e))) l.add(e);
        }
        return l;
    }

    // ---- sounds and particles

    public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {
        sounds.add(new Sound(name, x, y, z, volume, pitch));
    }

    public void func_72956_a(Entity e, String name, float volume, float pitch) {
        sounds.add(new Sound(name, e.field_70165_t, e.field_70163_u, e.field_70161_v, volume, pitch));
    }

    /**
     * Particles are dropped here and not recorded as sounds are; Minecraft hands them to its world
     * listeners.
     */
    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
    }

    // ---- ray trace: marches along the segment and asks each non-air block it enters.

    public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to) {
        return rayTrace(from, to, false);
    }

    // The block hit, or else null, or with lastOnMiss the last block entered as a miss that hit no face (side -1).
    public MovingObjectPosition rayTrace(Vec3 from, Vec3 to, boolean lastOnMiss) {
        double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
        // Sampling every 0.02 can step past a block the segment only clips at a corner; Minecraft
        // walks exact block boundaries and asks only blocks that accept ray checks.
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.02) + 1;
        long last = Long.MIN_VALUE;
        int bx = 0, by = 0, bz = 0;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            bx = (int) Math.floor(from.field_72450_a + dx * t);
            by = (int) Math.floor(from.field_72448_b + dy * t);
            bz = (int) Math.floor(from.field_72449_c + dz * t);
            long k = key(bx, by, bz);
            if (k == last) continue;
            last = k;
            Block b = func_147439_a(bx, by, bz);
            if (b == Blocks.field_150350_a) continue;
            MovingObjectPosition m = b.func_149731_a(this, bx, by, bz, from, to);
            if (m != null) return m;
        }
        if (!lastOnMiss) return null;
        MovingObjectPosition miss = new MovingObjectPosition(bx, by, bz, -1, to);
        miss.field_72313_a = MovingObjectPosition.MovingObjectType.MISS;
        return miss;
    }

    // ---- time

    // One world tick: tile entities, then entities other than players; dead
    // entities other than players are dropped.
    public void tick() {
        // Tile entities run before entities here; Minecraft ticks entities first, then tile
        // entities.
        for (TileEntity te : new ArrayList<TileEntity>(tiles.values()))
            if (te.canUpdate() && tiles.get(key(te.field_145851_c, te.field_145848_d, te.field_145849_e)) == te) te.func_145845_h();
        for (Entity e : new ArrayList<Entity>(entities)) {
            e.syncBox();
            if (!(e instanceof EntityPlayer) && !e.field_70128_L) e.func_70071_h_();
        }
        for (Iterator<Entity> it = entities.iterator(); it.hasNext(); ) {
            Entity e = it.next();
            if (e.field_70128_L && !(e instanceof EntityPlayer)) it.remove();
        }
    }
}
