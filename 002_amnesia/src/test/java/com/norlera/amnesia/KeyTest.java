package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import java.io.File;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/**
 * Key F on the client: the key handler sends one toggle message per press of its own key (what the server does with
 * it is MessagesTest's).
 */
class KeyTest {
	@TempDir File dir;

	@Test
	void onlyAPressOfItsOwnKeySendsAndEachPressSendsOnce() {
		Launcher l = ClientGame.load(dir);
		NetworkRegistry.INSTANCE.toServer.clear();
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		assertTrue(NetworkRegistry.INSTANCE.toServer.isEmpty());
		ClientGame.keyF().press();
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		assertEquals(1, NetworkRegistry.INSTANCE.toServer.size());
		l.player.field_71071_by.field_70462_a[0] = new ItemStack(Amnesia.CandleholderOn);
		l.tick(1);
		assertSame(Amnesia.CandleholderOff, l.player.func_71045_bC().func_77973_b());
	}
}
