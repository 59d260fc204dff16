// Stands in for the host (Minecraft): a texture icon handle.
package net.minecraft.util;

public interface IIcon {
}
