package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.pakets.KeyMessageHandler;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * Client key F: asks the server to light or put out the lantern in the last hotbar slot, the
 * miner helmet or the light in hand.
 */
public class KeyHandler {
	/**
	 * F is only the default. Players can rebind it under the mod's key category.
	 */
	private KeyBinding toggle = new KeyBinding("key.amnesia.toggle", Keyboard.KEY_F, "key.categories.amnesia");

	public KeyHandler() {
		ClientRegistry.registerKeyBinding(this.toggle);
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (this.toggle.func_151468_f()) {
			// The client only asks. The server decides, and checks fuel, charge and the Tinderbox.
			Amnesia.snw.sendToServer(new KeyMessageHandler());
		}
	}
}
