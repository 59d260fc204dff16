/*
 * Checks what the mod's client side registered with the host after ClientGame.load: key bindings,
 * listeners on the FML and Forge buses, renderers for tile entities, mobs and items, and the arm
 * poses the belt render event sets. The helpers turn each registry into a map from key to the
 * registered object's class, so whole registries can be compared with assertEquals without needing
 * the same instances.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.events.LanternBeltRenderEvent;
import com.norlera.amnesia.gui.GuiSanity;
import com.norlera.amnesia.handler.KeyHandler;
import com.norlera.amnesia.handler.TickHandler;
import com.norlera.amnesia.mobs.*;
import com.norlera.amnesia.render.*;
import com.norlera.amnesia.tileentity.*;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** What the client proxy registers with the host when the mod loads on the client. */
class ClientProxyTest {
	@TempDir File dir;

	/**
	 * Lists the class of each listener's owner; a class appears once per listener, so the tests
	 * use containsAll or contains to check only that it is present.
	 */
	private static List<Class<?>> owners(EventBus bus) {
		List<Class<?>> l = new ArrayList<Class<?>>();
		for (EventBus.Listener h : bus.listeners) l.add(h.owner.getClass());
		return l;
	}

	/**
	 * Keeps the keys and replaces each registered object with its class.
	 */
	private static Map<Object, Class<?>> classes(Map<?, ?> registered) {
		Map<Object, Class<?>> m = new HashMap<Object, Class<?>>();
		for (Map.Entry<?, ?> e : registered.entrySet()) m.put(e.getKey(), e.getValue().getClass());
		return m;
	}

	/**
	 * Reads alternating key and class arguments. An odd count fails on kv[i + 1], and a repeated
	 * key keeps its last class.
	 */
	private static Map<Object, Class<?>> pairs(Object... kv) {
		Map<Object, Class<?>> m = new HashMap<Object, Class<?>>();
		for (int i = 0; i < kv.length; i += 2) m.put(kv[i], (Class<?>) kv[i + 1]);
		return m;
	}

	@Test
	void registersKeyFTheHandlersAndTheSanityDisplay() {
		ClientGame.load(dir);
		// Exactly one binding is registered, which is the one ClientGame.keyF searches for.
		assertEquals(1, KeyBinding.registered().length);
		assertTrue(owners(FMLCommonHandler.instance().bus()).containsAll(Arrays.asList(KeyHandler.class, TickHandler.class)));
		assertTrue(owners(MinecraftForge.EVENT_BUS).containsAll(Arrays.asList(GuiSanity.class, LanternBeltRenderEvent.class)));
	}

	@Test
	void withSanityOffAtStartTheDisplayIsLeftOutButTheSanityTicksStay() throws Exception {
		File cfg = new File(dir, "config/Amnesia.cfg");
		cfg.getParentFile().mkdirs();
		Files.write(cfg.toPath(), "\"main settings\" {\n    B:\"Is sanity active\"=false\n}\n".getBytes(StandardCharsets.UTF_8));
		ClientGame.load(dir);
		// With sanity off in the config, GuiSanity is missing from the Forge bus, while the belt
		// event and TickHandler are still registered.
		assertFalse(owners(MinecraftForge.EVENT_BUS).contains(GuiSanity.class));
		assertTrue(owners(MinecraftForge.EVENT_BUS).contains(LanternBeltRenderEvent.class));
		assertTrue(owners(FMLCommonHandler.instance().bus()).contains(TickHandler.class));
	}

	@Test
	void bindsTheRenderersOfTheTileEntitiesMobsAndItems() {
		ClientGame.load(dir);
		// Exact map equality, so a renderer that is missing or extra fails the test.
		assertEquals(pairs(TileEntityLantern.class, TileEntityLanternRenderer.class, TileEntityBullseyeLantern.class, TileEntityBullseyeLanternRenderer.class,
				TileEntityCandleholder.class, TileEntityCandleholderRenderer.class, TileEntityChandelier.class, TileEntityChandleierRenderer.class,
				TileEntityBarrel.class, TileEntityBarrelRenderer.class, TileEntityTinderbox.class, TileEntityTinderboxRenderer.class,
				TileEntityRoofLantern.class, TileEntityRoofLanternRenderer.class, TileEntityOil.class, TileEntityOilRenderer.class),
				classes(ClientRegistry.tileEntityRenderers));
		assertEquals(pairs(EntityGrunt.class, RenderGrunt.class, EntityBrute.class, RenderBrute.class), classes(RenderingRegistry.entityRenderers));
		Map<Object, Class<?>> items = pairs(Amnesia.FlashlightOff, ItemFlashlightRenderer.class, Amnesia.FlashlightOn, ItemFlashlightRenderer.class,
				Amnesia.LanternOff, ItemLanternRenderer.class, Amnesia.LanternOn, ItemLanternRenderer.class,
				Amnesia.BullseyeLanternOff, ItemBullseyeLanternRenderer.class, Amnesia.BullseyeLanternOn, ItemBullseyeLanternRenderer.class,
				Amnesia.CandleholderOn, ItemCandleholderRenderer.class, Amnesia.CandleholderOff, ItemCandleholderRenderer.class,
				Amnesia.LanternOil, ItemOilRenderer.class, Amnesia.BottledFat, ItemOilRenderer.class,
				Item.func_150898_a(Amnesia.Tinderbox), ItemTinderboxRenderer.class, Item.func_150898_a(Amnesia.Barrel), ItemBarrelRenderer.class,
				Item.func_150898_a(Amnesia.ChandelierLit), ItemChandelierRenderer.class, Item.func_150898_a(Amnesia.ChandelierUnlit), ItemChandelierRenderer.class,
				Item.func_150898_a(Amnesia.RoofLanternOff), ItemRoofLanternRenderer.class, Item.func_150898_a(Amnesia.RoofLanternOn), ItemRoofLanternRenderer.class);
		// A null key would merge several entries under one key, and the comparison below could
		// then pass with fewer renderers than listed.
		assertFalse(items.containsKey(null));
		assertEquals(items, classes(MinecraftForgeClient.itemRenderers));
	}

	@Test
	void theBeltRenderEventPosesTheArmForEachHeldLight() {
		ClientGame.load(dir);
		// Pairs of item and expected pose value. The Key's -1 equals the seed value below, so for
		// the key the event must leave all three parts untouched.
		Object[] poses = {Amnesia.LanternOn, 6, Amnesia.LanternOff, 2, Amnesia.CandleholderOn, 5, Amnesia.CandleholderOff, 5,
				Amnesia.FlashlightOn, 4, Amnesia.FlashlightOff, 0, Amnesia.BullseyeLanternOn, 6, Amnesia.BullseyeLanternOff, 2, Amnesia.Key, -1};
		for (int i = 0; i < poses.length; i += 2) {
			// A fresh renderer for each item, so a pose set for one item cannot carry over to the
			// next.
			RenderPlayer r = new RenderPlayer();
			// All three model parts are seeded with -1 before the event is posted.
			r.field_77109_a.field_78120_m = r.field_77108_b.field_78120_m = r.field_77111_i.field_78120_m = -1;
			ClientGame.me().field_71071_by.field_70462_a[0] = new ItemStack((Item) poses[i]);
			MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(ClientGame.me(), r));
			int want = (Integer) poses[i + 1];
			assertArrayEquals(new int[]{want, want, want}, new int[]{r.field_77109_a.field_78120_m, r.field_77108_b.field_78120_m, r.field_77111_i.field_78120_m}, "pose for " + poses[i]);
		}
	}
}
