// Stands in for the host (Minecraft client/FML/Forge): a sound the sound system plays.
package net.minecraft.client.audio;

/**
 * Declares nothing here; the game's interface declares getters for location, volume, pitch,
 * position and repeat.
 */
public interface ISound {
}
