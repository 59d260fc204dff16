package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.pakets.PacketKey;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * The F key: each press asks the server to toggle the belt lantern, the miner helmet or the held
 * light (PacketKey).
 */
public class LanternKeyHandler {

	/**
	 * F is the default key. The binding is registered once, when this handler is built.
	 */
	private final KeyBinding key = new KeyBinding("Toggle light", Keyboard.KEY_F, "Amnesia Lights");

	public LanternKeyHandler() {
		ClientRegistry.registerKeyBinding(key);
	}

	@SubscribeEvent
	public void keyInput(InputEvent.KeyInputEvent event) {
		if (key.func_151468_f()) {
			// Only a signal goes out, and the server decides what to toggle.
			Amnesia.packetPipeline.sendToServer(new PacketKey());
		}
	}
}
