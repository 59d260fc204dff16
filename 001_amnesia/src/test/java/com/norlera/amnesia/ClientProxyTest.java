/*
 * Loads the mod as a client and inspects the host's registries for what the client proxy put
 * there: the key binding, the handlers on the two event buses, the block-entity renderers and the
 * item renderers. The two renderer tests reduce each registry to a map from key to renderer class
 * and compare it with an expected map, so an extra or missing entry fails, not just a wrong one.
 * The last test posts a render event for each held light and reads the arm pose the handler left
 * on a fresh player renderer.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.handler.LanternKeyHandler;
import com.norlera.amnesia.handler.LanternRenderEventHandler;
import com.norlera.amnesia.handler.TickHandler;
import com.norlera.amnesia.render.*;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import standin.Launcher;

/** What the client proxy registers with the host when the mod loads on the client. */
class ClientProxyTest {
    @TempDir File dir;

    /**
     * A new temporary directory per test; the launcher's return value is not kept because the
     * tests read the registries directly.
     */
    private void load() { Launcher.load("com.norlera.amnesia.Amnesia", Side.CLIENT, dir); }

    private static List<Class<?>> owners(EventBus bus) {
        List<Class<?>> l = new ArrayList<Class<?>>();
        // Collects each owner's class rather than the owner, so checks can ask for a handler type
        // without holding its instance; a class registered twice appears twice.
        for (EventBus.Listener h : bus.listeners) l.add(h.owner.getClass());
        return l;
    }

    @Test
    void registersKeyFAndTheKeyAndTickHandlersOnTheFmlBus() {
        load();
        int f = 0;
        // Counted rather than just found, so that binding F twice also fails.
        for (KeyBinding k : KeyBinding.registered()) if (k.keyCode == Keyboard.KEY_F) f++;
        assertEquals(1, f);
        // containsAll tolerates other listeners on the bus; only the presence of these two handler
        // types is checked.
        assertTrue(owners(FMLCommonHandler.instance().bus()).containsAll(java.util.Arrays.asList(LanternKeyHandler.class, TickHandler.class)));
        assertTrue(owners(MinecraftForge.EVENT_BUS).contains(LanternRenderEventHandler.class));
    }

    @Test
    void bindsEachTileEntityToItsRenderer() {
        load();
        Map<Class<?>, Class<?>> want = new HashMap<Class<?>, Class<?>>(), got = new HashMap<Class<?>, Class<?>>();
        want.put(TileEntityLantern.class, TileEntityLanternBlockRenderer.class);
        want.put(TileEntityBullseyeLantern.class, TileEntityBullseyeLanternBlockRenderer.class);
        want.put(TileEntityCandle.class, TileEntityCandleBlockRenderer.class);
        want.put(TileEntityChandelier.class, TileEntityChandleierRenderer.class);
        want.put(TileEntityBarrel.class, TileEntityBarrelRenderer.class);
        want.put(TileEntityTinderbox.class, TileEntityTinderboxRenderer.class);
        want.put(TileEntityRoofLantern.class, TileEntityRoofLanternRenderer.class);
        want.put(TileEntityOil.class, TileEntityOilRenderer.class);
        // Keys are the block-entity classes and values are renderer instances, reduced to their
        // class for the comparison.
        for (Map.Entry<?, ?> e : ClientRegistry.tileEntityRenderers.entrySet()) got.put((Class<?>) e.getKey(), e.getValue().getClass());
        assertEquals(want, got);
    }

    @Test
    void givesEachLightAndBlockItemItsRenderer() {
        load();
        Map<Item, Class<?>> want = new HashMap<Item, Class<?>>(), got = new HashMap<Item, Class<?>>();
        Object[] pairs = {Amnesia.flashlightOff, ItemFlashlightRenderer.class, Amnesia.flashlightOn, ItemFlashlightRenderer.class,
                Amnesia.lanternoffItem, ItemLanternRenderer.class, Amnesia.lanternonItem, ItemLanternRenderer.class,
                Amnesia.bullseyelanternoffItem, ItemBullseyeLanternRenderer.class, Amnesia.bullseyelanternonItem, ItemBullseyeLanternRenderer.class,
                Amnesia.candleonItem, ItemCandleRenderer.class, Amnesia.candleoffItem, ItemCandleRenderer.class,
                Amnesia.lanternoil, ItemOilRenderer.class, Amnesia.bottledfat, ItemOilRenderer.class,
                Item.func_150898_a(Amnesia.tinderbox), ItemTinderboxRenderer.class, Item.func_150898_a(Amnesia.barrel), ItemBarrelRenderer.class,
                Item.func_150898_a(Amnesia.chandelierLit), ItemChandelierRenderer.class, Item.func_150898_a(Amnesia.chandelierUnlit), ItemChandelierRenderer.class,
                Item.func_150898_a(Amnesia.rooflanternOff), ItemRoofLanternRenderer.class, Item.func_150898_a(Amnesia.rooflanternOn), ItemRoofLanternRenderer.class};
        // Pairs are read two at a time; several items share one renderer class, e.g. both
        // flashlight items map to ItemFlashlightRenderer.
        for (int i = 0; i < pairs.length; i += 2) want.put((Item) pairs[i], (Class<?>) pairs[i + 1]);
        for (Map.Entry<Item, ?> e : MinecraftForgeClient.itemRenderers.entrySet()) got.put(e.getKey(), e.getValue().getClass());
        // If any func_150898_a call gave null, that block's entry would sit under a null key and
        // two such blocks would collapse into one; this check fails first so the equality below
        // compares real items.
        assertFalse(want.containsKey(null));
        assertEquals(want, got);
    }

    @Test
    void renderHandlerOnTheForgeBusPosesTheArmForEachHeldLight() {
        load();
        EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
        Object[] poses = {Amnesia.lanternonItem, 6, Amnesia.lanternoffItem, 2, Amnesia.candleonItem, 5, Amnesia.candleoffItem, 5,
                Amnesia.flashlightOn, 4, Amnesia.flashlightOff, 0, Amnesia.bullseyelanternonItem, 6, Amnesia.bullseyelanternoffItem, 2};
        for (int i = 0; i < poses.length; i += 2) {
            // A fresh renderer each round so a pose left by the previous item cannot carry over.
            RenderPlayer r = new RenderPlayer();
            // -1 is a marker no pose in the table uses, so a part the handler never sets shows up
            // as a mismatch.
            r.field_77109_a.field_78120_m = r.field_77108_b.field_78120_m = r.field_77111_i.field_78120_m = -1;
            p.field_71071_by.field_70462_a[0] = new ItemStack((Item) poses[i]);
            MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(p, r));
            int want = (Integer) poses[i + 1];
            // All three model parts must carry the same pose, e.g. a lit lantern expects 6 on each
            // and an unlit one 2.
            assertArrayEquals(new int[]{want, want, want}, new int[]{r.field_77109_a.field_78120_m, r.field_77108_b.field_78120_m, r.field_77111_i.field_78120_m}, "pose for " + poses[i]);
        }
    }
}
