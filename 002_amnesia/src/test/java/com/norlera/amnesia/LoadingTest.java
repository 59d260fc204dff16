/*
 * Loads the mod on a server game in a temporary directory and checks how config/Amnesia.cfg is
 * read, clamped, used and written back. It also checks which item forms the mod hides from NEI on
 * a client start. cfg(), read() and write() all work on that one file, so a test can prepare it
 * before load() and inspect it afterwards.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import codechicken.nei.api.API;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** Loading the mod, its config file, and NEI's part in a client start. */
class LoadingTest {
    @TempDir
    File dir;

    private File cfg() { return new File(dir, "config/Amnesia.cfg"); }

    private String read() throws IOException { return new String(Files.readAllBytes(cfg().toPath()), StandardCharsets.UTF_8); }

    private void write(String text) throws IOException {
        cfg().getParentFile().mkdirs();
        Files.write(cfg().toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private Launcher load() { return Play.load(Side.SERVER, dir); }

    @Test
    void valuesWrittenBeforehandAreReadClampedAndUsedAndMissingKeysAreAdded() throws IOException {
        // The lantern light of 20 is above its maximum and the candleholder's -3 is below zero.
        // The torch time and the fuel switch are in range.
        write("\"light value\" {\n    I:\"Lantern light value. MAX:15\"=20\n    I:\"Candleholder light value. MAX:10\"=-3\n}\n"
                + "\"main settings\" {\n    B:\"Is lantern block require fuel\"=false\n    I:\"How many minutes a vanilla torch last\"=7\n}\n");
        Launcher l = load();
        // Out-of-range values are clamped when read, 20 to 15 and -3 to 0. The clamped values
        // reach both lantern blocks and the candleholder block.
        assertEquals(15, Amnesia.LanternLightValue);
        assertEquals(15, Amnesia.LanternOnBlock.func_149750_m());
        assertEquals(15, Amnesia.BullseyeLanternOnBlock.func_149750_m());
        assertEquals(0, Amnesia.CandleholderOnBlock.func_149750_m());
        assertEquals(7, Amnesia.TorchTime);
        // "false" to "Is lantern block require fuel": lanterns are decoration and need no oil.
        assertTrue(Amnesia.DecorationLantern);
        World w = l.serverWorld;
        w.func_147465_d(2, 64, 2, Amnesia.LanternOffBlock, 0, 3);
        // A lantern block lit by right click stays lit through 120 ticks, because decoration
        // lanterns burn no oil.
        assertTrue(l.rightClickBlock(2, 64, 2, 1));
        assertSame(Amnesia.LanternOnBlock, w.func_147439_a(2, 64, 2));
        l.tick(120);
        assertSame(Amnesia.LanternOnBlock, w.func_147439_a(2, 64, 2));
        String text = read();
        // The file gains the missing capacity key at its default of 16. The values written
        // beforehand, even the out-of-range 20, stay as they were.
        assertTrue(text.contains("I:\"How many minutes a lantern can hold\"=16"), text);
        assertTrue(text.contains("I:\"Lantern light value. MAX:15\"=20"), text);
        assertTrue(text.contains("B:\"Is lantern block require fuel\"=false"), text);
    }

    @Test
    void defaultsMakeLanternsNeedFuelAndACompleteFileIsNotRewritten() throws IOException {
        // With no file, the defaults give lanterns that burn fuel and a light value of 14.
        load();
        assertFalse(Amnesia.DecorationLantern);
        assertEquals(14, Amnesia.LanternOnBlock.func_149750_m());
        String text = read();
        assertTrue(text.contains("B:\"Is lantern block require fuel\"=true"), text);
        // A line appended to a complete file survives the next load, showing that a complete file
        // is not rewritten.
        write(text + "# kept\n");
        load();
        assertEquals(text + "# kept\n", read());
        // Drops the torch line and sets the capacity to 3. The 3 is read, and the missing torch
        // key comes back at 180.
        write(text.replace("    I:\"How many minutes a vanilla torch last\"=180\n", "").replace("can hold\"=16", "can hold\"=3"));
        load();
        assertEquals(3, Amnesia.LanternFuelCapacity);
        assertEquals(180, Amnesia.TorchTime);
        assertTrue(read().contains("I:\"How many minutes a vanilla torch last\"=180"));
    }

    @Test
    void aClientStartHidesTheInternalBlocksAndLitItemsFromNEI() {
        ClientGame.load(dir);
        Set<Item> hidden = new HashSet<Item>();
        for (ItemStack s : API.hidden) hidden.add(s.func_77973_b());
        Set<Item> expected = new HashSet<Item>(Arrays.asList(Amnesia.LanternOn, Amnesia.BullseyeLanternOn, Amnesia.FlashlightOn, Amnesia.MinerhelmetOn));
        for (Block b : new Block[]{Amnesia.BasementDoorBlock, Amnesia.MansionDoorBlock, Amnesia.PrisonDoorBlock, Amnesia.BarDoorBlock,
                Amnesia.LanternOffBlock, Amnesia.LanternOnBlock, Amnesia.CandleholderOffBlock, Amnesia.CandleholderOnBlock,
                Amnesia.BullseyeLanternOffBlock, Amnesia.BullseyeLanternOnBlock, Amnesia.BottledFatBlock, Amnesia.LanternOilBlock, Amnesia.Newtorch})
            expected.add(Item.func_150898_a(b));
        // Counting the entries as well as comparing sets shows no item is hidden twice: four lit
        // items plus thirteen block items make 17.
        assertEquals(17, API.hidden.size());
        assertEquals(expected, hidden);
    }
}
