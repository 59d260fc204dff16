/*
 * Loads the mod on the server side through Launcher into a temporary folder and checks what
 * loading leaves behind. That covers the config file, the values read from it, and what gets
 * registered with GameRegistry, ChestGenHooks and NetworkRegistry. The static helpers here
 * (server, config, hold, seconds, lastChat) are imported by the other tests. config must run
 * before server so the mod reads the written file, and seconds counts on TickHandler2.numTicks.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.gui.BookGuiHandler;
import com.norlera.amnesia.handler.TickHandler2;
import com.norlera.amnesia.render.*;
import com.norlera.amnesia.torch.ItemBlockNewTorch;
import com.norlera.amnesia.torch.TileEntityNewTorch;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** Loading on the server side: the config file and what the mod registers with the host. */
class LoadingTest {
    /**
     * JUnit gives each test a fresh empty folder, so every load starts with no config file unless
     * config wrote one first.
     */
    @TempDir File dir;

    /**
     * Every load names the mod's main class; side decides which proxy the mod gets, as the first
     * test checks for SERVER.
     */
    static Launcher load(File dir, Side side) {
        return Launcher.load("com.norlera.amnesia.Amnesia", side, dir);
    }

    static Launcher server(File dir) {
        return load(dir, Side.SERVER);
    }

    /** Writes the config file the host hands the mod, before it loads. */
    static void config(File dir, String text) throws Exception {
        // The path is fixed relative to dir, and configText reads the same path back.
        File f = new File(dir, "config/Amnesia.cfg");
        // A fresh temporary folder has no config folder yet, so it is created before the write,
        // which would fail without it.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String configText(File dir) throws Exception {
        return new String(Files.readAllBytes(new File(dir, "config/Amnesia.cfg").toPath()), StandardCharsets.UTF_8);
    }

    /** Puts the stack in the player's hand (the selected hotbar slot). */
    static ItemStack hold(Launcher l, ItemStack s) {
        // Whatever was in that slot is overwritten. The same stack is returned so a caller can
        // keep setting it up, as PacketsTest does with the bullseye lantern's oil.
        l.player.field_71071_by.field_70462_a[l.player.field_71071_by.field_70461_c] = s;
        return s;
    }

    /** Runs ticks until n counted seconds (every 20th server tick) have passed. */
    static void seconds(Launcher l, int n) {
        // The do-while ticks at least once, so when numTicks already sits on a multiple of 20 a
        // full further 20 ticks pass; from 15, one second takes 5 ticks.
        for (int i = 0; i < n; i++)
            do l.tick(1); while (TickHandler2.numTicks % 20 != 0);
    }

    static String lastChat(Launcher l) {
        // Gives null when the player has no chat yet, so comparing against a message fails instead
        // of throwing.
        return l.player.chat.isEmpty() ? null : l.player.chat.get(l.player.chat.size() - 1);
    }

    @Test
    void loadsOnTheServerAndWritesTheDefaultsToItsConfig() throws Exception {
        Launcher l = server(dir);
        // On the server the proxy is exactly CommonProxy, and the mod object the launcher loaded
        // is the one stored as Amnesia.instance.
        assertSame(CommonProxy.class, Amnesia.proxy.getClass());
        assertSame(l.mod, Amnesia.instance);
        // With no config written beforehand, loading creates the file with its defaults, each key
        // quoted as it is written.
        String cfg = configText(dir);
        assertTrue(cfg.contains("I:\"Lantern/Bullseye Lantern light value. MIN:5,MAX:15\"=14"), cfg);
        assertTrue(cfg.contains("I:\"How many minute a lantern/bullseye lantern can hold!\"=16"), cfg);
        assertTrue(cfg.contains("I:\"Is lantern block require fuel? (1=yes,0=no)\"=1"), cfg);
        // The loaded blocks carry the default values from the file, 14 for the lantern and 10 for
        // the candleholder, next to a fuel capacity of 16 and a torchtime of 30.
        assertEquals(14, Amnesia.lanternOn.func_149750_m());
        assertEquals(10, Amnesia.candleOn.func_149750_m());
        assertEquals(16, Amnesia.lanternFuelCapacity);
        assertEquals(30, Amnesia.torchtime);
    }

    @Test
    void lightValuesAreClampedWhileTheFileKeepsWhatTheUserWrote() throws Exception {
        // The file asks for 20 and 3, outside the lantern's 5..15 and the candleholder's 5..10,
        // and for a fuel capacity of 2; the flashlight entry is left out.
        config(dir, "\"light value\" {\n    I:\"Lantern/Bullseye Lantern light value. MIN:5,MAX:15\"=20\n"
                + "    I:\"Candleholder light value. MIN:5,MAX:10\"=3\n}\n"
                + "fuel {\n    I:\"How many minute a lantern/bullseye lantern can hold!\"=2\n}\n");
        server(dir);
        // 20 is cut to the maximum 15 and 3 is raised to the minimum 5, the absent flashlight
        // falls back to 14, and the capacity of 2 is taken as written.
        assertEquals(15, Amnesia.lanternLightValue);
        assertEquals(5, Amnesia.candleLightValue);
        assertEquals(14, Amnesia.flashLightValue);
        // The bullseye lantern block takes the same clamped lantern value, 15.
        assertEquals(15, Amnesia.lanternOn.func_149750_m());
        assertEquals(15, Amnesia.bullseyelanternOn.func_149750_m());
        assertEquals(5, Amnesia.candleOn.func_149750_m());
        assertEquals(2, Amnesia.lanternFuelCapacity);
        String cfg = configText(dir);
        // Clamping changes only the loaded values: the file still holds the user's 20, and the
        // missing flashlight entry is added with its default.
        assertTrue(cfg.contains("MAX:15\"=20"), cfg);
        assertTrue(cfg.contains("I:\"Flashlight light value. MIN:6,MAX:15\"=14"), cfg);
    }

    @Test
    void registersItsBlocksItemsAndTileEntities() {
        server(dir);
        // Name and block pairs. assertEquals compares them as maps, so a missing or extra name
        // fails the test while the order does not matter.
        Object[] blocks = {"TorchLit", Amnesia.torchLit, "TorchUnlit", Amnesia.torchUnlit, "LanternOnBlock", Amnesia.lanternOn,
                "LanternOffBlock", Amnesia.lanternOff, "BullseyeLanternOffBlock", Amnesia.bullseyelanternOff,
                "BullseyeLanternOnBlock", Amnesia.bullseyelanternOn, "CandleholderOffBlock", Amnesia.candleOff,
                "CandleholderOnBlock", Amnesia.candleOn, "ChandelierUnlit", Amnesia.chandelierUnlit, "ChandelierLit", Amnesia.chandelierLit,
                "RoofLanternOff", Amnesia.rooflanternOff, "RoofLanternOn", Amnesia.rooflanternOn, "Barrel", Amnesia.barrel,
                "Tinderbox", Amnesia.tinderbox, "LanternOilBlock", Amnesia.lanternoilBlock, "BottledFatBlock", Amnesia.bottledfatBlock,
                "NewTorch", Amnesia.newtorch};
        assertEquals(map(blocks), GameRegistry.blocks);
        Object[] items = {"CandleholderOff", Amnesia.candleoffItem, "CandleholderOn", Amnesia.candleonItem, "LanternOff", Amnesia.lanternoffItem,
                "BullseyeLanternOff", Amnesia.bullseyelanternoffItem, "BullseyeLanternOn", Amnesia.bullseyelanternonItem,
                "LanternOn", Amnesia.lanternonItem, "FlashlightOff", Amnesia.flashlightOff, "FlashlightOn", Amnesia.flashlightOn,
                "MinerhelmetOff", Amnesia.minerhelmetOff, "MinerhelmetOn", Amnesia.minerhelmetOn, "Battery", Amnesia.battery,
                "Bottledfat", Amnesia.bottledfat, "Lanternoil", Amnesia.lanternoil, "Fat", Amnesia.fat, "Torchcloth", Amnesia.torchcloth,
                "Lightbulb", Amnesia.lightbulb, "AmnesiaBook", Amnesia.amnesiaBook};
        // Items are checked one by one by identity, with the name as the failure message, because
        // the item map also holds entries beyond these.
        for (int i = 0; i < items.length; i += 2) assertSame(items[i + 1], GameRegistry.items.get(items[i]), (String) items[i]);
        // 34 leaves 17 entries beyond the listed items, as many as the blocks registered above;
        // the NewTorch entry is its own ItemBlockNewTorch.
        assertEquals(34, GameRegistry.items.size());
        assertTrue(GameRegistry.items.get("NewTorch") instanceof ItemBlockNewTorch);
        // Tile entity classes by registered name; the candleholder's tile class is registered as
        // tileEntityTorch.
        Object[] tiles = {"tileEntityLantern", TileEntityLantern.class, "tileEntityBullseyeLantern", TileEntityBullseyeLantern.class,
                "tileEntityChandelier", TileEntityChandelier.class, "tileEntityTorch", TileEntityCandle.class,
                "tileEntityBarrel", TileEntityBarrel.class, "tileEntityTinderbox", TileEntityTinderbox.class,
                "tileEntityRoofLantern", TileEntityRoofLantern.class, "tileEntityOil", TileEntityOil.class,
                "tileEntityNewTorch", TileEntityNewTorch.class};
        assertEquals(map(tiles), GameRegistry.tileEntities);
    }

    private static Map<Object, Object> map(Object[] pairs) {
        // LinkedHashMap keeps the pair order, which helps only in failure messages, since map
        // equality ignores order.
        Map<Object, Object> m = new LinkedHashMap<Object, Object>();
        for (int i = 0; i < pairs.length; i += 2) m.put(pairs[i], pairs[i + 1]);
        return m;
    }

    @Test
    void registersSmeltingFuelLootCreativeTabAndBookGui() {
        server(dir);
        // Smelting bottled fat gives one lantern oil and 2.0 experience. The oil burns as fuel for
        // 6400, while bottled fat has no fuel value.
        ItemStack oil = GameRegistry.getSmeltingResult(new ItemStack(Amnesia.bottledfat));
        assertSame(Amnesia.lanternoil, oil.func_77973_b());
        assertEquals(1, oil.field_77994_a);
        assertEquals(2.0F, GameRegistry.smeltingExperience.get(Amnesia.bottledfat));
        assertEquals(6400, GameRegistry.getFuelValue(new ItemStack(Amnesia.lanternoil)));
        assertEquals(0, GameRegistry.getFuelValue(new ItemStack(Amnesia.bottledfat)));
        // Each listed chest ends with lantern oil, 0 to 5 per stack at weight 80.
        String[] chests = {"villageBlacksmith", "strongholdLibrary", "mineshaftCorridor", "pyramidDesertyChest", "pyramidJungleChest", "dungeonChest", "strongholdCrossing"};
        for (int i = 0; i < chests.length; i++) {
            ChestGenHooks c = ChestGenHooks.getInfo(chests[i]);
            // The first three chests hold 3 entries and the rest hold 1, so oil is the only entry
            // in the last four.
            assertEquals(i < 3 ? 3 : 1, c.contents.size(), chests[i]);
            WeightedRandomChestContent last = c.contents.get(c.contents.size() - 1);
            assertSame(Amnesia.lanternoil, last.stack.func_77973_b());
            assertEquals(0, last.min);
            assertEquals(5, last.max);
            assertEquals(80, last.weight);
        }
        // In mineshaftCorridor the first entry is the unlit torch, at weight 100.
        WeightedRandomChestContent torch = ChestGenHooks.getInfo("mineshaftCorridor").contents.get(0);
        assertSame(Amnesia.torchUnlit, net.minecraft.block.Block.func_149634_a(torch.stack.func_77973_b()));
        assertEquals(100, torch.weight);
        // The custom creative tab is labelled Amnesia Lights, shows the lit lantern item and holds
        // the unlit lantern item.
        assertEquals("Amnesia Lights", Amnesia.custom.func_78024_c());
        assertSame(Amnesia.lanternonItem, Amnesia.custom.func_78016_d());
        assertSame(Amnesia.custom, Amnesia.lanternoffItem.tab);
        // The GUI handler registered for the mod instance must be a BookGuiHandler.
        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(Amnesia.instance) instanceof BookGuiHandler);
    }
}
