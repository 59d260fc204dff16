/*
 * Checks the block light the mod places around a player carrying lights, read from the client
 * world after a few ticks of the launcher. A config file written before loading fixes the three
 * light values, so each source's level is known and two sources can be told apart. Most tests give
 * the player a light, tick twice, read a block, then remove the light and tick again to see the
 * block back at 0.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.EnumSkyBlock;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/**
 * The light that follows a carried light source: the client's tick handler notices the source, its light
 * packet goes through the server back to the client world, and a dark packet clears it when the source goes.
 */
class LightTest {
    /**
     * Distinct values, each within its setting's MIN and MAX (e.g. 7 lies in the candleholder's 5
     * to 10), so none is clamped and a level shows which source lit a block.
     */
    static final int LANTERN = 12, CANDLE = 7, FLASH = 9;
    @TempDir File dir;
    Launcher l;
    EntityClientPlayerMP c;
    WorldClient w;

    @BeforeEach
    void load() throws Exception {
        File cfg = new File(dir, "config/Amnesia.cfg");
        cfg.getParentFile().mkdirs();
        // Written before Launcher.load so the file exists when the mod loads.
        Files.write(cfg.toPath(), ("\"light value\" {\n    I:\"Lantern/Bullseye Lantern light value. MIN:5,MAX:15\"=" + LANTERN
                + "\n    I:\"Candleholder light value. MIN:5,MAX:10\"=" + CANDLE
                + "\n    I:\"Flashlight light value. MIN:6,MAX:15\"=" + FLASH + "\n}\n").getBytes(StandardCharsets.UTF_8));
        l = Launcher.load("com.norlera.amnesia.Amnesia", Side.CLIENT, dir);
        c = Minecraft.func_71410_x().field_71439_g;
        w = l.clientWorld;
    }

    private void hold(Item item) { c.field_71071_by.field_70462_a[0] = item == null ? null : new ItemStack(item); }

    private int light(int x, int y, int z) { return w.func_72957_l(x, y, z); }

    /** A stone wall in the client world three blocks in front of the player's eyes (the player looks along +z). */
    private void wall() { w.func_147449_b(0, 65, 3, Blocks.field_150348_b); }

    @Test
    void aHeldLanternLightsThePlayersBlockFollowsThePlayerAndGoesDarkWhenPutAway() {
        hold(Amnesia.lanternonItem);
        l.tick(2);
        assertEquals(LANTERN, light(0, 64, 0));
        // One block up the level is one lower: 12 at the player's block and 11 above it.
        assertEquals(LANTERN - 1, light(0, 65, 0));
        c.setPosition(3.5, 64, 0.5);
        l.tick(2);
        assertEquals(LANTERN, light(3, 64, 0));
        // After the move to x 3 the old block is no longer a source: 12 minus the 3 blocks'
        // distance gives 9.
        assertEquals(LANTERN - 3, light(0, 64, 0));
        hold(Items.field_151055_y);
        l.tick(2);
        assertEquals(0, light(3, 64, 0));
        assertEquals(0, light(0, 64, 0));
    }

    @Test
    void aHeldCandleGivesCandleLight() {
        hold(Amnesia.candleonItem);
        l.tick(2);
        assertEquals(CANDLE, light(0, 64, 0));
        hold(null);
        l.tick(2);
        assertEquals(0, light(0, 64, 0));
    }

    @Test
    void aLitLanternInSlot8LightsThePlayerWithoutBeingHeld() {
        c.field_71071_by.field_70462_a[8] = new ItemStack(Amnesia.lanternonItem);
        l.tick(2);
        assertEquals(LANTERN, light(0, 64, 0));
        c.field_71071_by.field_70462_a[8] = new ItemStack(Amnesia.lanternoffItem);
        l.tick(2);
        assertEquals(0, light(0, 64, 0));
    }

    @Test
    void aFlashlightLightsTheAirInFrontOfTheBlockItPointsAt() {
        wall();
        hold(Amnesia.flashlightOn);
        l.tick(2);
        // The lit block is the air at z 2 in front of the stone at z 3, not the stone itself.
        assertEquals(FLASH, light(0, 65, 2));
        hold(null);
        l.tick(2);
        assertEquals(0, light(0, 65, 2));
    }

    @Test
    void aFlashlightAimedAtTheSkyLightsTheLastBlockOfItsRay() {
        c.pitch = -90;
        hold(Amnesia.flashlightOn);
        l.tick(2);
        // With the player looking straight up and nothing to hit, the light goes on the ray's last
        // block, at y 73.
        assertEquals(FLASH, light(0, 73, 0));
    }

    @Test
    void aFlashlightRelightsItsTargetWhenTheWorldDimmedIt() {
        wall();
        hold(Amnesia.flashlightOn);
        l.tick(2);
        // The world's own light recalculation at the target changes its level, and two more ticks
        // must put FLASH back.
        w.func_147463_c(EnumSkyBlock.Block, 0, 65, 2);
        assertNotEquals(FLASH, light(0, 65, 2));
        l.tick(2);
        assertEquals(FLASH, light(0, 65, 2));
    }

    @Test
    void aBullseyeLanternLightsWhatItPointsAtWithLanternLight() {
        wall();
        hold(Amnesia.bullseyelanternonItem);
        l.tick(2);
        assertEquals(LANTERN, light(0, 65, 2));
        hold(null);
        l.tick(2);
        assertEquals(0, light(0, 65, 2));
    }

    @Test
    void aLitMinerHelmetLightsWhereThePlayerLooks() {
        wall();
        c.field_71071_by.field_70460_b[3] = new ItemStack(Amnesia.minerhelmetOn);
        l.tick(2);
        // The helmet gives the flashlight value, 9, not the lantern's.
        assertEquals(FLASH, light(0, 65, 2));
        c.field_71071_by.field_70460_b[3] = null;
        l.tick(2);
        assertEquals(0, light(0, 65, 2));
    }

    @Test
    void aBeltLanternOrALitHelmetThatGoesWhileTheOtherStaysTakesItsLightAlong() {
        w.func_147449_b(0, 65, 6, Blocks.field_150348_b);
        c.field_71071_by.field_70462_a[8] = new ItemStack(Amnesia.lanternonItem);
        c.field_71071_by.field_70460_b[3] = new ItemStack(Amnesia.minerhelmetOn);
        l.tick(2);
        // The wall is at z 6 here, so the helmet lights z 5 while the belt lantern lights the
        // player's block.
        assertEquals(FLASH, light(0, 65, 5));
        assertEquals(LANTERN, light(0, 64, 0));
        c.field_71071_by.field_70460_b[3] = null;
        l.tick(2);
        // With the helmet gone, z 5 only gets the lantern's spread: 12 minus a distance of 6 (5
        // along z, 1 up) is 6.
        assertEquals(LANTERN - 6, light(0, 65, 5));
        c.field_71071_by.field_70460_b[3] = new ItemStack(Amnesia.minerhelmetOn);
        c.field_71071_by.field_70462_a[8] = null;
        l.tick(2);
        assertEquals(FLASH, light(0, 65, 5));
        // Roles swapped: the helmet is back and the lantern gone, so the player's block gets 9
        // minus 6, which is 3, from the helmet's light.
        assertEquals(FLASH - 6, light(0, 64, 0));
    }

    @Test
    void noLightIsAskedForWhileAScreenIsOpen() {
        Minecraft.func_71410_x().func_147108_a(new GuiScreen());
        hold(Amnesia.lanternonItem);
        // Three ticks with a screen open leave the player's block unlit.
        l.tick(3);
        assertEquals(0, light(0, 64, 0));
        Minecraft.func_71410_x().func_147108_a(null);
        l.tick(2);
        assertEquals(LANTERN, light(0, 64, 0));
    }

    @Test
    void theServersSettingsArriveAtLoginAndReplaceTheClientsOwn() {
        Amnesia a = Amnesia.instance; // the client's own settings until the server's arrive
        // Every value set here differs from the one expected afterwards, so each asserted value
        // can only have arrived with the login.
        a.setCandleLightValue((byte) 5);
        a.setFlashLightValue((byte) 15);
        a.setDecorationLantern((byte) 0);
        a.setFlashBatteryLast(1);
        a.setBarrelFuelCapacity(2);
        a.setFuelMinutesPerBottle(3);
        a.setTorchTime(4);
        // The lit candleholder block's light, set here to 5 of 15, is expected to follow the
        // candle value from the server too.
        Amnesia.candleOn.func_149715_a(5 / 15F);
        l.tickClient();
        // 1, 16, 64, 4 and 30 are not in the written config; they are the values the test expects
        // from the server in place of the 0, 1, 2, 3 and 4 set above.
        assertArrayEquals(new int[]{CANDLE, FLASH, 1, 16, 64, 4, 30}, new int[]{Amnesia.candleLightValue, Amnesia.flashLightValue,
                Amnesia.decorationLantern, Amnesia.flashBatteryLast, Amnesia.barrelFuelCapacity, Amnesia.fuelMinutesPerBottle, Amnesia.torchtime});
        assertEquals(CANDLE, Amnesia.candleOn.func_149750_m());
    }
}
