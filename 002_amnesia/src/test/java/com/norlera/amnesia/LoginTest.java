/*
 * Plays the update site with a small HTTP server on the loopback address, and loads the mod on a
 * server with the site's address in the amnesia.updateUrl system property. It then checks what the
 * logged-in player receives. login() first asserts that the settings message goes to that player.
 * Each test then checks chat lines, console commands and how often the site was asked.
 */
package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import com.norlera.amnesia.pakets.SettingsMessageHandler;
import com.sun.net.httpserver.HttpServer;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** What the server gives a player logging in: its settings, and the notice from the update check against the version file on the site. */
class LoginTest {
	@TempDir
	File dir;
	HttpServer site;
	/**
	 * Counts requests for the version file, so a test can tell the check asked exactly once.
	 */
	final AtomicInteger asked = new AtomicInteger();

	@AfterEach
	void stop() {
		// A test that stops its own server sets site to null, so the server is not stopped a
		// second time here.
		if (site != null) site.stop(0);
	}

	/** Serves the version file on this machine and returns its address. */
	String serve(final String version) throws IOException {
		// Port 0 lets the system pick a free port, which is read back from the address to build
		// the URL.
		site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		site.createContext("/version.txt", exchange -> {
			asked.incrementAndGet();
			byte[] body = version.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		site.start();
		return "http://127.0.0.1:" + site.getAddress().getPort() + "/version.txt";
	}

	/** The player logs in; whatever the update check finds, the server's settings go to that player. */
	Launcher login(String updateUrl) {
		// The property is set before the load, because that load performs the login and its update
		// check.
		System.setProperty("amnesia.updateUrl", updateUrl);
		Launcher game = Launcher.load("com.norlera.amnesia.Amnesia", Side.SERVER, dir);
		NetworkRegistry.Sent sent = NetworkRegistry.INSTANCE.toClient.get(0);
		assertTrue(sent.message instanceof SettingsMessageHandler);
		assertSame(game.player, sent.player);
		return game;
	}

	@Test
	void newerVersionOnTheSiteGivesTheNoticeAndTheDownloadLink() throws IOException {
		// A site version of 1.0.1 gives the notice and a link line in chat. It also gives one
		// tellraw command that carries the download address.
		Launcher game = login(serve("1.0.1\n"));
		assertEquals(1, asked.get());
		assertEquals(2, game.player.chat.size());
		assertTrue(game.player.chat.get(0).endsWith("A new version of the mod is avalivable!"));
		assertEquals("Click here to download!", game.player.chat.get(1));
		assertEquals(1, game.server.commands.size());
		assertTrue(game.server.commands.get(0).startsWith("/tellraw @p "));
		assertTrue(game.server.commands.get(0).contains("http://downloads.example/mod"));
	}

	@Test
	void noNoticeWhenTheSiteHasNoNewerVersion() throws IOException {
		// A site version of 1.0 gives nothing in chat and no command.
		Launcher game = login(serve("1.0"));
		assertEquals(1, asked.get());
		assertEquals(Collections.emptyList(), game.player.chat);
		assertEquals(Collections.emptyList(), game.server.commands);
	}

	@Test
	void malformedSiteAddressTellsThePlayerTheSiteCannotBeReached() {
		// A malformed address yields a single chat line saying the site cannot be reached.
		Launcher game = login("nowhere:version.txt");
		assertEquals(1, game.player.chat.size());
		assertTrue(game.player.chat.get(0).endsWith("Unable to connect to the update site!"));
	}

	@Test
	void siteThatDoesNotAnswerIsOnlyLogged() throws IOException {
		String url = serve("1.0.1");
		// Stopping the server before login leaves the address unanswered. That failure adds no
		// chat line.
		site.stop(0);
		site = null;
		Launcher game = login(url);
		assertEquals(Collections.emptyList(), game.player.chat);
	}
}
