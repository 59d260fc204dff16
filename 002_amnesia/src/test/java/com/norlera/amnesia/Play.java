package com.norlera.amnesia;

import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import standin.Launcher;

/** Loads the mod as the host does, with the update check reading a version file in the test's folder (no network). */
final class Play {
	private Play() {}

	static Launcher load(Side side, File dir) {
		File version = new File(dir, "version.txt");
		try (FileOutputStream out = new FileOutputStream(version)) {
			out.write(Amnesia.Version.getBytes("UTF-8"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// The update check reads this local file, which holds the mod's own version, instead of
		// going to the network.
		System.setProperty("amnesia.updateUrl", version.toURI().toString());
		return Launcher.load("com.norlera.amnesia.Amnesia", side, dir);
	}

	/** A stack of the item whose NBT holds key = value ("Amnesia.Oil", "Amnesia.Charge"). */
	static ItemStack with(Item item, String key, int value) {
		ItemStack s = new ItemStack(item);
		// The new stack gets an empty tag first, so the next line has one to write the key into.
		s.func_77982_d(new NBTTagCompound());
		s.func_77978_p().func_74768_a(key, value);
		return s;
	}

	static int get(ItemStack s, String key) {
		return s.func_77978_p().func_74762_e(key);
	}

	static List<String> sounds(World world) {
		List<String> names = new ArrayList<String>();
		for (World.Sound s : world.sounds) names.add(s.name);
		return names;
	}
}
