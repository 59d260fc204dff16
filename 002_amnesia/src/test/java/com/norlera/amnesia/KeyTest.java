package com.norlera.amnesia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** Key F on the client: the key handler sends the toggle message, and the server toggles the held light. */
class KeyTest {
	@TempDir File dir;

	@Test
	void aPressOfFTogglesTheHeldLightOnTheServer() {
		Launcher l = ClientGame.load(dir);
		// The key is pressed before the candleholder is in the hand. The single tick must both
		// send the message and toggle the light.
		ClientGame.keyF().press();
		l.player.field_71071_by.field_70462_a[0] = new ItemStack(Amnesia.CandleholderOn);
		l.tick(1);
		assertSame(Amnesia.CandleholderOff, l.player.func_71045_bC().func_77973_b());
	}
}
