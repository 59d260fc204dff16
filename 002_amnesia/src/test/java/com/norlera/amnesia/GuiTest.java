/*
 * Drives the mod's screens on the client of a loaded game and checks that their effects reach the
 * client world, the held key and, after a tick, the server world. Screens are opened by using an
 * item, by clicking a block or through the proxy, and buttons are found by id with
 * ClientGame.button. Text is entered by clicking the name field and typing characters. The music
 * box tests call ClientGame.keyboard to set left shift before their clicks, and the config test
 * builds the screens through the mod's GUI factory and then saves.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.gui.AmnesiaGuiContainer;
import com.norlera.amnesia.gui.BookGui;
import com.norlera.amnesia.gui.KeyGui;
import com.norlera.amnesia.gui.MusicBoxGui;
import com.norlera.amnesia.items.Key;
import com.norlera.amnesia.tileentity.TileEntityDoor;
import com.norlera.amnesia.tileentity.TileEntityMusicBox;
import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.GuiConfigEntries;
import cpw.mods.fml.common.network.NetworkRegistry;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The mod's screens: the book, a door's key screen, the music box screen and the config screen. */
class GuiTest {
	@TempDir File dir;

	/**
	 * Puts the stack in slot 0 for the server player and the result of func_77946_l in slot 0 for
	 * the client player, so the two sides hold separate stacks.
	 */
	private static void hold(Launcher l, ItemStack s) {
		l.player.field_71071_by.field_70462_a[0] = s;
		ClientGame.me().field_71071_by.field_70462_a[0] = s.func_77946_l();
	}

	/** A creative player places a basement door on the ground at (x, 64, z) and clicks it holding a key (opens the key screen). */
	private static KeyGui keyScreen(Launcher l, int x, int z, ItemStack key) {
		// Creative mode is set on both sides, because a key clicked on an unlocked door opens the
		// lock editor only in creative mode.
		l.player.field_71075_bZ.field_75098_d = ClientGame.me().field_71075_bZ.field_75098_d = true;
		hold(l, new ItemStack(Amnesia.BasementDoor));
		l.rightClickBlock(x, 63, z, 1);
		hold(l, key);
		// The click uses side 2 on the lower half while holding the key. The cast below fails if
		// some other screen opened instead.
		l.rightClickBlock(x, 64, z, 2);
		return (KeyGui) ClientGame.mc().field_71462_r;
	}

	private static void type(KeyGui gui, String text) {
		// Clicks one pixel inside the name field to focus it, then sends each character with key
		// code 0.
		gui.click(gui.name.x + 1, gui.name.y + 1);
		for (char c : text.toCharArray()) gui.type(c, 0);
	}

	private static TileEntityDoor door(World w, int x, int y, int z) { return (TileEntityDoor) w.func_147438_o(x, y, z); }

	/**
	 * Checks both halves and the key. The owner is compared with the client player's UUID even for
	 * the server world, so both sides' players must share it.
	 */
	private static void assertBound(World w, ItemStack key, String name, boolean consume) {
		for (int y = 64; y <= 65; y++) {
			assertTrue(door(w, 2, y, 2).hasLock);
			assertEquals(name, door(w, 2, y, 2).doorName);
			assertEquals(ClientGame.me().func_110124_au().toString(), door(w, 2, y, 2).ownerName);
		}
		assertEquals(name, Key.getKeyName(key));
		assertEquals(consume, Key.getConsume(key));
		assertTrue(Key.getEffect(key));
	}

	@Test
	void theBookOpensFromTheItemAndTurnsItsFivePages() {
		Launcher l = ClientGame.load(dir);
		hold(l, new ItemStack(Amnesia.AmnesiaBook));
		l.useItem();
		BookGui book = (BookGui) ClientGame.mc().field_71462_r;
		assertTrue(l.player.field_71070_bA instanceof AmnesiaGuiContainer);
		// Six clicks on Next stop at page 4, so there are five pages, 0 to 4. One click on Prev
		// then gives 3.
		for (int i = 0; i < 6; i++) book.click(ClientGame.button(book, 0));
		assertEquals(4, book.page);
		book.click(ClientGame.button(book, 1));
		assertEquals(3, book.page);
		assertEquals(Arrays.asList("Next", "Prev"), Arrays.asList(ClientGame.button(book, 0).displayString, ClientGame.button(book, 1).displayString));
	}

	@Test
	void theKeyScreenLocksBothHalvesOfTheDoorToTheTypedNameAndMarksTheKey() {
		Launcher l = ClientGame.load(dir);
		KeyGui gui = keyScreen(l, 2, 2, new ItemStack(Amnesia.Key));
		type(gui, "Cellar");
		gui.click(ClientGame.button(gui, 1));
		// Button 0 confirms the typed name and closes the screen. The client world is checked at
		// once, and the server only after a tick has carried the message.
		gui.click(ClientGame.button(gui, 0));
		assertNull(ClientGame.mc().field_71462_r);
		assertBound(l.clientWorld, ClientGame.me().func_71045_bC(), "Cellar", true);
		l.tick(1);
		assertBound(l.serverWorld, l.player.func_71045_bC(), "Cellar", true);
	}

	@Test
	void copyToDoorGivesTheDoorTheSettingsOfABoundKey() {
		Launcher l = ClientGame.load(dir);
		ItemStack key = new ItemStack(Amnesia.Key);
		Key.setKey(key, "Attic", false, true);
		KeyGui gui = keyScreen(l, 2, 2, key);
		gui.click(ClientGame.button(gui, 1));
		// Button 2 copies the key's own settings, so the door gets Attic and the key's consume
		// value of false.
		gui.click(ClientGame.button(gui, 2));
		assertNull(ClientGame.mc().field_71462_r);
		assertBound(l.clientWorld, ClientGame.me().func_71045_bC(), "Attic", false);
		l.tick(1);
		assertBound(l.serverWorld, l.player.func_71045_bC(), "Attic", false);
	}

	@Test
	void anEmptyNameOrAnUnboundKeyToCopyIsRefused() {
		Launcher l = ClientGame.load(dir);
		KeyGui gui = keyScreen(l, 2, 2, new ItemStack(Amnesia.Key));
		// The outgoing queue is cleared so the check below shows that both refusals sent nothing.
		NetworkRegistry.INSTANCE.toServer.clear();
		// Button 0 with no name typed and button 2 with an unbound key each post a chat message,
		// and the screen stays open.
		gui.click(ClientGame.button(gui, 0));
		gui.click(ClientGame.button(gui, 2));
		assertEquals(Arrays.asList("You must enter a name!", "Key dosen't have settings to copy!"), ClientGame.me().chat);
		assertSame(gui, ClientGame.mc().field_71462_r);
		assertTrue(NetworkRegistry.INSTANCE.toServer.isEmpty());
		assertFalse(door(l.clientWorld, 2, 64, 2).hasLock);
	}

	@Test
	void theMusicBoxScreenSetsTrackVolumeAndRepeatOfTheServersBox() {
		Launcher l = ClientGame.load(dir, "standin.MusicBoxAddon");
		l.serverWorld.func_147449_b(3, 64, 3, Amnesia.MusicBox);
		l.clientWorld.func_147449_b(3, 64, 3, Amnesia.MusicBox);
		l.rightClickBlock(3, 64, 3, 1);
		MusicBoxGui gui = (MusicBoxGui) ClientGame.mc().field_71462_r;
		// This sequence of clicks, with shift off, on, then off, leaves track 10, volume 90 and
		// repeat off on the server after one tick.
		ClientGame.keyboard(false);
		gui.click(ClientGame.button(gui, 0));
		ClientGame.keyboard(true);
		gui.click(ClientGame.button(gui, 0));
		ClientGame.keyboard(false);
		gui.click(ClientGame.button(gui, 1));
		gui.click(ClientGame.button(gui, 3));
		gui.click(ClientGame.button(gui, 4));
		l.tick(1);
		TileEntityMusicBox box = (TileEntityMusicBox) l.serverWorld.func_147438_o(3, 64, 3);
		assertEquals(Arrays.asList(10, 90, false), Arrays.asList(box.track, box.volume, box.repeat));
	}

	@Test
	void trackAndVolumeStayWithinTheirRanges() {
		Launcher l = ClientGame.load(dir, "standin.MusicBoxAddon");
		l.clientWorld.func_147449_b(3, 64, 3, Amnesia.MusicBox);
		// The screen is opened straight through the proxy, so only the client's box exists and the
		// screen changes it directly.
		Amnesia.proxy.openMusicBoxGui(ClientGame.me(), 3, 64, 3);
		GuiScreen gui = ClientGame.mc().field_71462_r;
		TileEntityMusicBox box = (TileEntityMusicBox) l.clientWorld.func_147438_o(3, 64, 3);
		ClientGame.keyboard(true);
		// Eleven shifted clicks per button reach each end of the range: the track stops at
		// music.length - 1 and at 0, and the volume stops at 100 and at 0.
		for (int i = 0; i < 11; i++) gui.click(ClientGame.button(gui, 0));
		assertEquals(box.music.length - 1, box.track);
		for (int i = 0; i < 11; i++) gui.click(ClientGame.button(gui, 1));
		ClientGame.keyboard(false);
		gui.click(ClientGame.button(gui, 1));
		gui.click(ClientGame.button(gui, 2));
		assertEquals(Arrays.asList(0, 100), Arrays.asList(box.track, box.volume));
		for (int i = 0; i < 11; i++) gui.click(ClientGame.button(gui, 3));
		assertEquals(0, box.volume);
	}

	@Test
	void theConfigScreenListsEachCategorysSettingsAndAChangeReachesTheMod() throws Exception {
		Launcher l = ClientGame.load(dir);
		// The factory class is named by the mod info and built by reflection, and the main config
		// screen is built with a null parent.
		IModGuiFactory factory = (IModGuiFactory) Class.forName(l.info.guiFactory()).getDeclaredConstructor().newInstance();
		GuiConfig main = (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance((GuiScreen) null);
		ClientGame.mc().func_147108_a(main);
		Map<String, Set<String>> shown = new HashMap<String, Set<String>>();
		GuiConfig light = null;
		for (GuiConfigEntries.Entry e : main.entryList.listEntries) {
			((GuiConfigEntries.CategoryEntry) e).select();
			GuiConfig child = (GuiConfig) ClientGame.mc().field_71462_r;
			Set<String> names = new HashSet<String>();
			for (GuiConfigEntries.Entry v : child.entryList.listEntries) names.add(v.configElement.getName());
			shown.put(e.configElement.getName(), names);
			if (e.configElement.getName().equals("Light value")) light = child;
		}
		Map<String, Set<String>> want = new HashMap<String, Set<String>>();
		want.put("Main settings", new HashSet<String>(Arrays.asList("How many minutes a vanilla torch last", "Is lantern block require fuel", "Can vanilla torch burn out", "Is sanity active")));
		want.put("Light value", new HashSet<String>(Arrays.asList("Lantern light value. MAX:15", "Candleholder light value. MAX:10", "Flashlight light value. MAX:15")));
		want.put("Fuel capacity", new HashSet<String>(Arrays.asList("How many minutes a lantern can hold", "How many minutes a battery least", "How many minutes the barrel can hold", "How many minutes a bottle of oil add")));
		assertEquals(want, shown);
		// Sets the lantern entry to 9, and done must push the value into both
		// Amnesia.LanternLightValue and the config file.
		for (GuiConfigEntries.Entry v : light.entryList.listEntries)
			if (v.configElement.getName().startsWith("Lantern")) ((GuiConfigEntries.ValueEntry) v).value = 9;
		light.done();
		assertEquals(9, Amnesia.LanternLightValue);
		assertTrue(new String(Files.readAllBytes(new File(dir, "config/Amnesia.cfg").toPath()), StandardCharsets.UTF_8).contains("I:\"Lantern light value. MAX:15\"=9"));
	}
}
