// Stands in for the host (Minecraft client/FML/Forge): a model loaded from a file.
package net.minecraftforge.client.model;

public interface IModelCustom {
    void renderAll();
}
