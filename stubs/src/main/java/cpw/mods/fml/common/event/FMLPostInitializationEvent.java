// Stands in for the host (FML/Forge): the post-initialisation lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
