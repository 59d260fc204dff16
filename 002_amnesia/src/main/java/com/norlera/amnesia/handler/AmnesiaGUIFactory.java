package com.norlera.amnesia.handler;

import com.norlera.amnesia.gui.AmnesiaConfigGUI;

import cpw.mods.fml.client.IModGuiFactory;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Named in @Mod(guiFactory): gives the mod list's config button the mod's config screen. There
 * are no in-game option categories.
 */
public class AmnesiaGUIFactory implements IModGuiFactory {

	/**
	 * Nothing to set up.
	 */
	@Override
	public void initialize(Minecraft minecraftInstance) {
	}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass() {
		return AmnesiaConfigGUI.class;
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
		// null means no in-game option categories.
		return null;
	}

	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
		// No categories exist, so there is no handler to return.
		return null;
	}
}
