// Stands in for the host (FML/Forge): the initialisation lifecycle event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
