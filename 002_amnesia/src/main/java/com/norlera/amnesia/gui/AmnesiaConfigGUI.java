/*
 * Mod configuration screen built on Forge's GuiConfig. The top screen lists three category
 * buttons: main, light and fuel. Each button's entry class opens a child GuiConfig with the
 * entries of the matching category in Amnesia.configFile. The category is looked up by its
 * localized title in lower case, so the translations and the config file's category names have to
 * agree.
 */
package com.norlera.amnesia.gui;

import com.norlera.amnesia.Amnesia;

import cpw.mods.fml.client.config.DummyConfigElement;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.GuiConfigEntries;
import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.config.ConfigElement;

public class AmnesiaConfigGUI extends GuiConfig
{
	public AmnesiaConfigGUI(GuiScreen parent)
	{
		// The two false flags mean no entry on this top screen is marked as needing a world or
		// game restart.
		super(parent, 
				getConfigElements(),
				"Amnesia",
				false,
				false,
				I18n.func_135052_a("amnesia.configgui.title"));
	}

	/**
	 * Each DummyCategoryElement pairs a localized label and a language key with the CategoryEntry
	 * subclass that GuiConfig creates reflectively. The three classes below must therefore keep
	 * this three-argument constructor.
	 */
	private static List<IConfigElement> getConfigElements()
	{
		List<IConfigElement> list = new ArrayList<IConfigElement>();
		list.add(new DummyConfigElement.DummyCategoryElement(I18n.func_135052_a("amnesia.config.category.main"), "amnesia.configgui.main", MainEntry.class));
		list.add(new DummyConfigElement.DummyCategoryElement(I18n.func_135052_a("amnesia.config.category.light"), "amnesia.configgui.light", LightEntry.class));
		list.add(new DummyConfigElement.DummyCategoryElement(I18n.func_135052_a("amnesia.config.category.fuel"), "amnesia.configgui.fuel", FuelEntry.class));
		return list;
	}

	public static class MainEntry extends GuiConfigEntries.CategoryEntry
	{
		public MainEntry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement)
		{
			super(owningScreen, owningEntryList, configElement);
		}

		@Override
		protected GuiScreen buildChildScreen()
		{
			// The child screen keeps the parent's mod id and uses the lowercased category name as
			// its config id. The true flag marks every entry in the category as needing a game
			// restart.
			return new GuiConfig(this.owningScreen,
					(new ConfigElement(Amnesia.configFile.getCategory(I18n.func_135052_a("amnesia.config.category.main").toLowerCase()))).getChildElements(),
					this.owningScreen.modID, I18n.func_135052_a("amnesia.config.category.main").toLowerCase(), false,
					true, I18n.func_135052_a("amnesia.config.category.main"));
		}
	}

	public static class LightEntry extends GuiConfigEntries.CategoryEntry
	{
		public LightEntry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement)
		{
			super(owningScreen, owningEntryList, configElement);
		}

		@Override
		protected GuiScreen buildChildScreen()
		{
			// Same pattern as MainEntry, for the light category.
			return new GuiConfig(this.owningScreen,
					(new ConfigElement(Amnesia.configFile.getCategory(I18n.func_135052_a("amnesia.config.category.light").toLowerCase()))).getChildElements(),
					this.owningScreen.modID, I18n.func_135052_a("amnesia.config.category.light").toLowerCase(), false,
					true, I18n.func_135052_a("amnesia.config.category.light"));
		}
	}

	public static class FuelEntry extends GuiConfigEntries.CategoryEntry
	{
		public FuelEntry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement)
		{
			super(owningScreen, owningEntryList, configElement);
		}

		@Override
		protected GuiScreen buildChildScreen()
		{
			// Same pattern as MainEntry, for the fuel category.
			return new GuiConfig(this.owningScreen,
					(new ConfigElement(Amnesia.configFile.getCategory(I18n.func_135052_a("amnesia.config.category.fuel").toLowerCase()))).getChildElements(),
					this.owningScreen.modID, I18n.func_135052_a("amnesia.config.category.fuel").toLowerCase(), false,
					true, I18n.func_135052_a("amnesia.config.category.fuel"));
		}
	}
}
