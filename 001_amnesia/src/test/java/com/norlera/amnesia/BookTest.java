/*
 * Drives the book's screens on a client-side launch of the mod. Each test either uses the book
 * item through the launcher or opens a page directly with show, then presses buttons by label with
 * click and checks which screen class is displayed next; a null screen means the book closed. The
 * label-to-page tables are flat arrays read in pairs, the label at an even index and its expected
 * class right after, so each loop steps by two.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.gui.*;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The book on the client: the item opens its menu, and the buttons lead from page to page. */
class BookTest {
    @TempDir File dir;
    Launcher l;
    /**
     * Fetched when the test object is built, before load() runs; c, by contrast, is read only
     * after the launcher has loaded the mod.
     */
    Minecraft mc = Minecraft.func_71410_x();
    EntityClientPlayerMP c;

    @BeforeEach
    void load() {
        l = Launcher.load("com.norlera.amnesia.Amnesia", Side.CLIENT, dir);
        c = mc.field_71439_g;
    }

    private void show(Class<? extends GuiScreen> page) throws Exception {
        // Every page class must have a public constructor taking one EntityPlayer, and it receives
        // the client's player; a page without that constructor makes getConstructor throw and the
        // test fails.
        mc.func_147108_a(page.getConstructor(EntityPlayer.class).newInstance(c));
    }

    /** Clicks the middle of the open screen's button with that label; returns the screen shown next. */
    private GuiScreen click(String label) {
        GuiScreen s = mc.field_71462_r;
        for (GuiButton b : s.buttons())
            if (b.displayString.equals(label)) {
                // Aims at the button's centre so the click lands inside it whatever its size, e.g.
                // a button at x 100 with width 200 is clicked at x 200.
                s.click(b.x + b.width / 2, b.y + b.height / 2);
                // Read again after the click, so the result is the screen the button switched to,
                // or null when it closed the book.
                return mc.field_71462_r;
            }
        // Reached when no label matches exactly, e.g. one differing only in case or spacing.
        throw new AssertionError("no button " + label + " on " + s.getClass().getSimpleName());
    }

    @Test
    void usingTheBookOpensItsMainMenuAndItsContainerOnTheServer() {
        // The book goes into slot 0 on both sides, the client's player and the server's player,
        // since the test checks a screen on the client and a container on the server.
        c.field_71071_by.field_70462_a[0] = new ItemStack(Amnesia.amnesiaBook);
        l.player.field_71071_by.field_70462_a[0] = new ItemStack(Amnesia.amnesiaBook);
        l.useItem();
        assertTrue(mc.field_71462_r instanceof BookGuiMenu);
        assertTrue(l.player.field_71070_bA instanceof BookContainer);
    }

    @Test
    void theMenuLeadsToItsFourPagesAndCloses() throws Exception {
        Object[] to = {"Features", BookGui1.class, "Items/Blocks", BookGui2.class, "Quick Note", BookGui3.class, "Other", BookGui4.class};
        for (int i = 0; i < to.length; i += 2) {
            // The menu is reopened each round because the click replaces it with the page.
            show(BookGuiMenu.class);
            assertSame(to[i + 1], click((String) to[i]).getClass());
        }
        show(BookGuiMenu.class);
        assertNull(click("X"));
    }

    @Test
    void theIndexLeadsToThePageOfEachItem() throws Exception {
        Object[] to = {"Fat", BookGuiItemsBlocks1.class, "Bottled fat and Lantern oil", BookGuiItemsBlocks2.class,
                "Oil barrel", BookGuiItemsBlocks3.class, "Light bulb", BookGuiItemsBlocks4.class, "Battery", BookGuiItemsBlocks5.class,
                "Torch cloth", BookGuiItemsBlocks6.class, "Tinderbox", BookGuiItemsBlocks7.class, "New vanilla torch", BookGuiItemsBlocks8.class,
                "Unlit/Lit Torch", BookGuiItemsBlocks9.class, "Unlit/Lit Chandelier", BookGuiItemsBlocks10.class,
                "Candle holder", BookGuiItemsBlocks11.class, "Unlit/Lit Roof lantern", BookGuiItemsBlocks12.class,
                "Lantern", BookGuiItemsBlocks13.class, "Bullseye lantern", BookGuiItemsBlocks14.class,
                "Flashlight", BookGuiItemsBlocks15.class, "Miner helmet", BookGuiItemsBlocks16.class};
        for (int i = 0; i < to.length; i += 2) {
            show(BookGui2.class);
            // The label doubles as the failure message, so a wrong mapping names its entry.
            assertSame(to[i + 1], click((String) to[i]).getClass(), (String) to[i]);
        }
    }

    @Test
    void theLanternPageTurnsToItsSecondPageAndBack() throws Exception {
        show(BookGuiItemsBlocks13.class);
        assertTrue(click("Next") instanceof BookGuiItemsBlocks13P2);
        assertTrue(click("Back") instanceof BookGuiItemsBlocks13);
    }

    @Test
    void everyPageGoesBackToTheMenuAndCloses() throws Exception {
        Class<?>[] pages = {BookGui1.class, BookGui2.class, BookGui3.class, BookGui4.class, BookGuiItemsBlocks1.class,
                BookGuiItemsBlocks2.class, BookGuiItemsBlocks3.class, BookGuiItemsBlocks4.class, BookGuiItemsBlocks5.class,
                BookGuiItemsBlocks6.class, BookGuiItemsBlocks7.class, BookGuiItemsBlocks8.class, BookGuiItemsBlocks9.class,
                BookGuiItemsBlocks10.class, BookGuiItemsBlocks11.class, BookGuiItemsBlocks12.class, BookGuiItemsBlocks13.class,
                BookGuiItemsBlocks13P2.class, BookGuiItemsBlocks14.class, BookGuiItemsBlocks15.class, BookGuiItemsBlocks16.class};
        for (Class<?> page : pages) {
            show(page.asSubclass(GuiScreen.class));
            assertTrue(click("Menu") instanceof BookGuiMenu, page.getSimpleName());
            // Shown again because pressing Menu has just left the page, and the X check needs it
            // open.
            show(page.asSubclass(GuiScreen.class));
            assertNull(click("X"), page.getSimpleName());
        }
    }
}
