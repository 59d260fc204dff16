// Stands in for the music box add-on mod: the mod that brings the music box's tracks, which 002 looks for by its name in the loader's mod list.
package standin;

import cpw.mods.fml.common.Mod;

@Mod(modid = "amnesiamusicbox", name = "Amnesia MusicBox Addon")
public class MusicBoxAddon {
}
