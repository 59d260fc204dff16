// Stands in for the host's start: loads a mod as FML does, opens a world with one player, runs ticks and player actions.
package standin;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.oredict.RecipeSorter;

public class Launcher {
    public final Side side;
    public final File workDir;
    public Object mod;
    public Mod info;
    public World serverWorld;
    public WorldClient clientWorld;
    public EntityPlayerMP player;
    public MinecraftServer server;

    private Launcher(Side side, File workDir) {
        this.side = side;
        this.workDir = workDir;
    }

    /**
     * Starts a fresh game: loads the mod class as FML does (instance, @Mod.Instance and @SidedProxy fields, then the
     * pre-init, init and post-init handlers), opens the server world (and on the client side the client world) and
     * logs one player in. The mod classes named in alsoLoad (empty names are skipped) are loaded after it, beside it,
     * as FML loads every mod it finds; the fields mod and info stay those of the first.
     */
    public static Launcher load(String modClassName, Side side, File workDir, String... alsoLoad) {
        Launcher l = new Launcher(side, workDir);
        reset();
        // Each mod runs its pre-init, init and post-init handlers before the next mod is even
        // created, whereas FML takes all mods through pre-init, then all through init, then all
        // through post-init.
        l.mod = l.loadMod(modClassName);
        l.info = l.mod.getClass().getAnnotation(Mod.class);
        List<Object> mods = new ArrayList<Object>(Collections.singletonList(l.mod));
        for (String other : alsoLoad) if (other != null && !other.trim().isEmpty()) mods.add(l.loadMod(other.trim()));
        if (side == Side.CLIENT) configureNEI(mods);
        l.openWorlds();
        return l;
    }

    private static void reset() {
        GameRegistry.blocks.clear(); GameRegistry.items.clear(); GameRegistry.tileEntities.clear();
        GameRegistry.recipes.clear(); GameRegistry.smelting.clear(); GameRegistry.smeltingExperience.clear();
        GameRegistry.fuelHandlers.clear();
        EntityRegistry.globalIds.clear(); EntityRegistry.modEntities.clear();
        NetworkRegistry n = NetworkRegistry.INSTANCE;
        n.guiHandlers.clear(); n.channels.clear(); n.toServer.clear(); n.toClient.clear();
        FMLCommonHandler.instance().bus().listeners.clear(); MinecraftForge.EVENT_BUS.listeners.clear();
        Loader.instance().getModList().clear();
        ChestGenHooks.chests.clear(); RecipeSorter.entries.clear(); API.hidden.clear();
        ClientRegistry.tileEntityRenderers.clear(); RenderingRegistry.entityRenderers.clear();
        MinecraftForgeClient.itemRenderers.clear();
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71474_y.keyBindings.clear();
        mc.func_147108_a(null);
        mc.field_71441_e = null;
        mc.field_71439_g = null;
    }

    private Object loadMod(String modClassName) {
        Class<?> type;
        try {
            type = Class.forName(modClassName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No mod class " + modClassName, e);
        }
        final Mod m = type.getAnnotation(Mod.class);
        if (m == null) throw new IllegalArgumentException(type.getName() + " has no @Mod");
        try {
            Object mod = type.getDeclaredConstructor().newInstance();
            Loader.instance().getModList().add(new ModContainer() {
                public String getModId() { return m.modid(); }
                public String getName() { return m.name(); }
            });
            for (Field f : type.getDeclaredFields()) {
                f.setAccessible(true);
                Object target = Modifier.isStatic(f.getModifiers()) ? null : mod;
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(target, mod);
                // A non-static @SidedProxy field is filled here on the mod instance, whereas FML
                // accepts only static proxy fields and fails loading otherwise.
                SidedProxy p = f.getAnnotation(SidedProxy.class);
                if (p != null) f.set(target, Class.forName(side == Side.CLIENT ? p.clientSide() : p.serverSide()).getDeclaredConstructor().newInstance());
            }
            File config = new File(workDir, "config/" + m.modid() + ".cfg");
            for (Object event : new Object[]{new FMLPreInitializationEvent(config), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
                for (Method h : type.getDeclaredMethods())
                    if (h.isAnnotationPresent(Mod.EventHandler.class) && h.getParameterTypes().length == 1 && h.getParameterTypes()[0].isInstance(event)) {
                        h.setAccessible(true);
                        h.invoke(mod, event);
                    }
            return mod;
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot load mod " + type.getName(), e);
        }
    }

    /**
     * NEI's part on the client: on the class path of the loaded mods, each class whose simple name begins with NEI and
     * ends with Config and that implements IConfigureNEI is created and its loadConfig() called.
     */
    private static void configureNEI(List<Object> mods) {
        Set<URL> roots = new LinkedHashSet<URL>();
        for (Object m : mods) roots.add(m.getClass().getProtectionDomain().getCodeSource().getLocation());
        for (URL root : roots)
            try {
                Path path = Paths.get(root.toURI());
                Path top = Files.isDirectory(path) ? path : FileSystems.newFileSystem(path, (ClassLoader) null).getPath("/");
                List<Path> files = new ArrayList<Path>();
                try (Stream<Path> all = Files.walk(top)) {
                    all.filter(f -> f.getFileName() != null && f.getFileName().toString().matches("NEI[^$]*Config\\.class")).forEach(files::add);
                }
                for (Path f : files) {
                    String name = top.relativize(f).toString().replace(f.getFileSystem().getSeparator(), ".");
                    Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
                    if (IConfigureNEI.class.isAssignableFrom(type)) ((IConfigureNEI) type.getDeclaredConstructor().newInstance()).loadConfig();
                }
            } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
                throw new RuntimeException("Cannot run the NEI configs in " + root, e);
            }
    }

    private void openWorlds() {
        serverWorld = new World(false);
        server = new MinecraftServer(serverWorld);
        ground(serverWorld);
        player = new EntityPlayerMP(serverWorld, "Player");
        enter(serverWorld, player);
        if (side == Side.CLIENT) {
            clientWorld = new WorldClient();
            ground(clientWorld);
            EntityClientPlayerMP cp = new EntityClientPlayerMP(clientWorld, "Player");
            enter(clientWorld, cp);
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71441_e = clientWorld;
            mc.field_71439_g = cp;
        }
        asServer(() -> FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player)));
    }

    /** Runs work as the server's own code and returns its result: what it sends to the server goes nowhere (see SimpleNetworkWrapper). */
    private static <T> T asServer(Supplier<T> work) {
        // Server and client code run one after the other on this one thread, unlike the game's
        // integrated server, which has its own thread, so this flag marks which side is running.
        NetworkRegistry.INSTANCE.running = Side.SERVER;
        try {
            return work.get();
        } finally {
            NetworkRegistry.INSTANCE.running = Side.CLIENT;
        }
    }

    /** Stone at y = 63 over the 16 x 16 columns around the origin. */
    private static void ground(World w) {
        // A flat stone floor takes the place of the game's world generation: nothing else is
        // generated in either world.
        for (int x = -8; x < 8; x++)
            for (int z = -8; z < 8; z++) w.func_147449_b(x, 63, z, Blocks.field_150348_b);
    }

    private static void enter(World w, EntityPlayer p) {
        // Every player starts at this fixed spot just above the floor, not at a world spawn point.
        p.setPosition(0.5, 64, 0.5);
        w.func_72838_d(p);
    }

    /** The client player (null when the side is SERVER). */
    private static EntityPlayer clientPlayer() { return Minecraft.func_71410_x().field_71439_g; }

    /** One server tick. */
    public void tickServer() {
        asServer(() -> {
            EventBus bus = FMLCommonHandler.instance().bus();
            bus.post(new TickEvent.ServerTickEvent(Phase.START));
            NetworkRegistry.INSTANCE.deliverToServer();
            serverWorld.tick();
            for (EntityPlayer p : serverWorld.players()) tickPlayer(bus, p);
            bus.post(new TickEvent.ServerTickEvent(Phase.END));
            return null;
        });
        if (clientPlayer() != null) {
            // The whole data watcher is copied every tick, whereas the host sends only changed
            // entries, and the client sees server changes in the same round, with no network
            // delay.
            player.func_70096_w().copyTo(clientPlayer().func_70096_w());
            sendInventory(clientPlayer());
            sendBlocks();
            sendEntities();
        }
        serverWorld.toClients.clear();
    }

    /** Sends the client the blocks the server changed, with their tile entities' descriptions, as the host does. */
    private void sendBlocks() {
        for (int[] c : serverWorld.toClients) {
            Block b = serverWorld.func_147439_a(c[0], c[1], c[2]);
            int meta = serverWorld.func_72805_g(c[0], c[1], c[2]);
            if (clientWorld.func_147439_a(c[0], c[1], c[2]) != b || clientWorld.func_72805_g(c[0], c[1], c[2]) != meta)
                clientWorld.func_147465_d(c[0], c[1], c[2], b, meta, 0);
            TileEntity te = serverWorld.func_147438_o(c[0], c[1], c[2]);
            Packet description = te == null ? null : te.func_145844_m();
            if (description != null) NetworkRegistry.INSTANCE.sendPacketToAll(description);
        }
    }

    /** The client world's copies of the server world's entities other than players. */
    private final Map<Entity, Entity> tracked = new HashMap<Entity, Entity>();

    /**
     * Tracks the server's entities other than players to the client, as the host does: each has a copy of its class in
     * the client world at its position and facing, and the copy goes when the server's entity is dead or removed.
     */
    private void sendEntities() {
        for (Iterator<Map.Entry<Entity, Entity>> it = tracked.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Entity, Entity> e = it.next();
            if (e.getKey().field_70128_L || !serverWorld.entities.contains(e.getKey())) {
                e.getValue().field_70128_L = true;
                clientWorld.entities.remove(e.getValue());
                it.remove();
            }
        }
        for (Entity e : serverWorld.entities) {
            if (e instanceof EntityPlayer) continue;
            Entity copy = tracked.get(e);
            if (copy == null)
                try {
                    copy = e.getClass().getConstructor(World.class).newInstance(clientWorld);
                    clientWorld.func_72838_d(copy);
                    tracked.put(e, copy);
                } catch (ReflectiveOperationException x) {
                    throw new RuntimeException("Cannot copy " + e.getClass().getName() + " to the client", x);
                }
            // Only position and facing reach the copy, and its other state, such as watched data,
            // stays as its World constructor made it, unlike the host, which syncs watched data to
            // clients.
            copy.setPosition(e.field_70165_t, e.field_70163_u, e.field_70161_v);
            copy.field_70177_z = e.field_70177_z;
            copy.pitch = e.pitch;
        }
    }

    /** The server player's inventory slots (36 main, then 4 armour) last sent to the client. */
    private final ItemStack[] sent = new ItemStack[40];

    /** Sends the client the server player's slots that changed since they were last sent, as the host does each tick. */
    private void sendInventory(EntityPlayer to) {
        for (int i = 0; i < sent.length; i++) {
            ItemStack now = i < 36 ? player.field_71071_by.field_70462_a[i] : player.field_71071_by.field_70460_b[i - 36];
            if (now == null ? sent[i] == null : now.sameKind(sent[i]) && now.field_77994_a == sent[i].field_77994_a) continue;
            sent[i] = now == null ? null : now.func_77946_l();
            ItemStack[] slots = i < 36 ? to.field_71071_by.field_70462_a : to.field_71071_by.field_70460_b;
            slots[i % 36] = now == null ? null : now.func_77946_l();
        }
    }

    /** One client tick (nothing when the side is SERVER). */
    public void tickClient() {
        if (side != Side.CLIENT) return;
        EventBus bus = FMLCommonHandler.instance().bus();
        Minecraft mc = Minecraft.func_71410_x();
        bus.post(new TickEvent.ClientTickEvent(Phase.START));
        NetworkRegistry.INSTANCE.deliverToClient();
        clientWorld.tick();
        if (mc.field_71439_g != null) tickPlayer(bus, mc.field_71439_g);
        mc.func_147118_V().update();
        if (mc.field_71462_r != null) mc.field_71462_r.func_73876_c();
        bus.post(new TickEvent.ClientTickEvent(Phase.END));
    }

    private static void tickPlayer(EventBus bus, EntityPlayer p) {
        bus.post(new TickEvent.PlayerTickEvent(Phase.START, p));
        p.tickInventory();
        bus.post(new TickEvent.PlayerTickEvent(Phase.END, p));
    }

    /** n rounds of a server tick then a client tick. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            tickServer();
            tickClient();
        }
    }

    /** The player right-clicks a block face: on the client first, then on the server. Returns the server's result. */
    public boolean rightClickBlock(int x, int y, int z, int face) {
        if (side == Side.CLIENT) click(clientPlayer(), clientWorld, x, y, z, face);
        return asServer(() -> click(player, serverWorld, x, y, z, face));
    }

    private static boolean click(EntityPlayer p, World w, int x, int y, int z, int face) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(p, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, face, w))) return false;
        ItemStack held = p.func_71045_bC();
        // The hit point is always the face centre (0.5, 0.5, 0.5), not the point looked at, and
        // the held item's onItemUseFirst is never called, unlike Forge's server, which tries it
        // before the block.
        boolean used = (!p.func_70093_af() || held == null) && w.func_147439_a(x, y, z).func_149727_a(w, x, y, z, p, face, 0.5F, 0.5F, 0.5F)
                || held != null && held.func_77973_b().func_77648_a(held, p, w, x, y, z, face, 0.5F, 0.5F, 0.5F);
        held = p.func_71045_bC();
        if (held != null && held.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
        return used;
    }

    /** The player uses the held item (right-click in the air): on the client, then on the server. */
    public void useItem() {
        // No RIGHT_CLICK_AIR interact event is posted, unlike the game's client, which posts one
        // on Forge's bus before using the item.
        if (side == Side.CLIENT) use(clientPlayer(), clientWorld);
        asServer(() -> {
            use(player, serverWorld);
            return null;
        });
    }

    private static void use(EntityPlayer p, World w) {
        ItemStack held = p.func_71045_bC();
        if (held == null) return;
        ItemStack result = held.func_77973_b().func_77659_a(held, w, p);
        p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, result == null || result.field_77994_a <= 0 ? null : result);
    }

    /** The player breaks a block on the server, unless a BreakEvent handler cancels it. Returns whether it broke. */
    public boolean breakBlock(int x, int y, int z) {
        // The block is broken only on the server and the client world is not touched here, unlike
        // the game, where the client removes the block at once as well.
        return asServer(() -> {
            Block b = serverWorld.func_147439_a(x, y, z);
            return !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(x, y, z, serverWorld, b, serverWorld.func_72805_g(x, y, z), player))
                    && serverWorld.breakBlockBy(player, x, y, z);
        });
    }

    /**
     * Loads the mod named first on the command line for the side named second (client by default), and beside it the
     * further mod classes named after the side (empty arguments are skipped), runs a few ticks and prints what it
     * registered.
     */
    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: standin.Launcher <modClass> [client|server] [further modClass ...]");
            System.exit(2);
        }
        Side side = args.length > 1 && args[1].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
        String[] also = args.length > 2 ? Arrays.copyOfRange(args, 2, args.length) : new String[0];
        Launcher l = load(args[0], side, new File("."), also);
        l.tick(20);
        l.report();
    }

    private void report() {
        System.out.println("Loaded " + info.name() + " (" + info.modid() + " " + info.version() + ") on the " + side + " side; "
                + serverWorld.players().size() + " player logged in, 20 ticks run");
        for (ModContainer c : Loader.instance().getModList())
            if (!c.getModId().equals(info.modid())) System.out.println("Loaded beside it: " + c.getName() + " (" + c.getModId() + ")");
        for (String line : player.chat) System.out.println("Chat: " + line);
        System.out.println("Hidden in NEI (" + API.hidden.size() + "):");
        for (ItemStack s : API.hidden) System.out.println("  " + stack(s));
        list("Blocks", GameRegistry.blocks);
        list("Items", GameRegistry.items);
        list("Tile entities", GameRegistry.tileEntities);
        list("Entities", EntityRegistry.modEntities);
        for (SimpleNetworkWrapper c : NetworkRegistry.INSTANCE.channels.values()) {
            System.out.println("Network channel \"" + c.name + "\":");
            for (Side s : Side.values())
                for (Class<?> m : c.handlers.get(s).keySet())
                    System.out.println("  " + c.discriminators.get(m) + " " + m.getSimpleName() + " -> " + s);
        }
        System.out.println("Recipes (" + GameRegistry.recipes.size() + "):");
        for (IRecipe r : GameRegistry.recipes)
            System.out.println("  " + (r instanceof GameRegistry.Shaped ? "shaped    " : r instanceof GameRegistry.Shapeless ? "shapeless " : "custom    ")
                    + (r.func_77571_b() == null ? r.getClass().getSimpleName() : stack(r.func_77571_b())));
        System.out.println("Smelting:");
        for (Map.Entry<Item, ItemStack> e : GameRegistry.smelting.entrySet())
            System.out.println("  " + name(e.getKey()) + " -> " + stack(e.getValue()) + " (" + GameRegistry.smeltingExperience.get(e.getKey()) + " xp)");
        for (Object h : GameRegistry.fuelHandlers) System.out.println("Fuel handler: " + h.getClass().getName());
        for (RecipeSorter.Entry e : RecipeSorter.entries.values())
            System.out.println("Recipe sorting: " + e.name + " " + e.category + " " + e.dependencies);
        System.out.println("Loot:");
        for (ChestGenHooks c : ChestGenHooks.chests.values()) System.out.println("  " + c.category + ": " + c.contents.size() + " entries");
        for (Field f : mod.getClass().getDeclaredFields())
            if (CreativeTabs.class.isAssignableFrom(f.getType()) && Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                try {
                    CreativeTabs t = (CreativeTabs) f.get(null);
                    if (t != null) System.out.println("Creative tab: " + t.getClass().getName() + " \"" + t.func_78024_c() + "\"");
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        handlers("FML bus", FMLCommonHandler.instance().bus());
        handlers("Forge bus", MinecraftForge.EVENT_BUS);
        for (Object h : NetworkRegistry.INSTANCE.guiHandlers.values()) System.out.println("GUI handler: " + h.getClass().getName());
        list("Tile entity renderers", ClientRegistry.tileEntityRenderers);
        list("Entity renderers", RenderingRegistry.entityRenderers);
        System.out.println("Item renderers:");
        for (Map.Entry<Item, ?> e : MinecraftForgeClient.itemRenderers.entrySet())
            System.out.println("  " + name(e.getKey()) + " -> " + e.getValue().getClass().getName());
    }

    private static void list(String title, Map<?, ?> m) {
        System.out.println(title + " (" + m.size() + "):");
        for (Map.Entry<?, ?> e : m.entrySet()) {
            Object k = e.getKey() instanceof Class ? ((Class<?>) e.getKey()).getName() : e.getKey();
            Object v = e.getValue() instanceof Class ? ((Class<?>) e.getValue()).getName() : e.getValue().getClass().getName();
            System.out.println("  " + k + " -> " + v);
        }
    }

    private static void handlers(String title, EventBus bus) {
        System.out.println("Event handlers on the " + title + ":");
        for (EventBus.Listener h : bus.listeners)
            System.out.println("  " + h.owner.getClass().getName() + "." + h.method.getName() + "(" + h.method.getParameterTypes()[0].getName() + ")");
    }

    private static String stack(ItemStack s) { return s.field_77994_a + " x " + name(s.func_77973_b()) + (s.func_77960_j() != 0 ? "@" + s.func_77960_j() : ""); }

    private static String name(Item item) {
        for (Map.Entry<String, Item> e : GameRegistry.items.entrySet()) if (e.getValue() == item) return e.getKey();
        return item == null ? "nothing" : item.getClass().getSimpleName();
    }
}
