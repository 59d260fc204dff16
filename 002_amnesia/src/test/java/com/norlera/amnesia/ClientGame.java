package com.norlera.amnesia;

import com.norlera.amnesia.handler.TickHandler;
import com.sun.net.httpserver.HttpServer;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.World;
import org.lwjgl.input.Keyboard;
import standin.Launcher;

/** Starts a fresh single player game with the mod on the client side, as the host does; the update check at login reads a version file served on 127.0.0.1. */
final class ClientGame {
	private ClientGame() {}

	/**
	 * Static state survives between tests in one JVM, so the tick handler's fields, the recorded
	 * sounds, the drawn text and these two client settings are reset before every load.
	 */
	static Launcher load(File dir, String... alsoLoad) {
		TickHandler.sanity = 100;
		TickHandler.numTicks = 0;
		TickHandler.chase = TickHandler.wasGrunt = TickHandler.wasBrute = false;
		mc().func_147118_V().playing.clear();
		mc().func_147118_V().played.clear();
		mc().field_71474_y.field_74326_T = false;
		mc().field_71460_t.field_147707_d = null;
		mc().field_71466_p.drawn.clear();
		try {
			// Port 0 lets the system pick a free port; the real port is read back for the update
			// URL.
			HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			site.createContext("/", x -> {
				// The body is always the mod's own version, whatever path is asked for, since the
				// context "/" matches every path.
				byte[] b = Amnesia.Version.getBytes("UTF-8");
				x.sendResponseHeaders(200, b.length);
				x.getResponseBody().write(b);
				x.close();
			});
			site.start();
			try {
				// Set before Launcher.load, because the login check runs inside that call and the
				// server is stopped as soon as it returns.
				System.setProperty("amnesia.updateUrl", "http://127.0.0.1:" + site.getAddress().getPort() + "/version.txt");
				return Launcher.load("com.norlera.amnesia.Amnesia", Side.CLIENT, dir, alsoLoad);
			} finally {
				// The finally block stops the server with no delay even when the load throws, so
				// no test leaves the port open.
				site.stop(0);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static Minecraft mc() { return Minecraft.func_71410_x(); }

	static EntityClientPlayerMP me() { return mc().field_71439_g; }

	/** The names of the sounds played in a world. */
	static List<String> sounds(World w) {
		List<String> l = new ArrayList<String>();
		for (World.Sound s : w.sounds) l.add(s.name);
		return l;
	}

	/** The names of the sounds the client's sound handler was asked to play (all or only those still playing). */
	static List<String> played(boolean stillPlaying) {
		List<String> l = new ArrayList<String>();
		for (ISound s : stillPlaying ? mc().func_147118_V().playing : mc().func_147118_V().played) l.add(((PositionedSound) s).field_147664_a.toString());
		return l;
	}

	/** The host's keyboard (made when the game window opens), with left shift held or not. */
	static void keyboard(boolean shift) {
		try {
			// Marks the keyboard as created, as opening the window would, then writes 1 or 0 at
			// the left shift code in the key state buffer.
			Field created = Keyboard.class.getDeclaredField("created"), down = Keyboard.class.getDeclaredField("keyDownBuffer");
			created.setAccessible(true);
			down.setAccessible(true);
			created.set(null, true);
			((ByteBuffer) down.get(null)).put(Keyboard.KEY_LSHIFT, (byte) (shift ? 1 : 0));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The button of a screen with that id. */
	static GuiButton button(GuiScreen screen, int id) {
		// Returns null when no button has that id.
		for (GuiButton b : screen.buttons()) if (b.field_146127_k == id) return b;
		return null;
	}

	/** The mod's key binding for key F. */
	static KeyBinding keyF() {
		// Returns the first binding on key F, or null if there is none; ClientProxyTest checks
		// that only one binding is registered.
		for (KeyBinding k : KeyBinding.registered()) if (k.keyCode == Keyboard.KEY_F) return k;
		return null;
	}
}
