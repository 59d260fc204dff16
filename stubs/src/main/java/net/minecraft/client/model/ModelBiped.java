// Stands in for the host (Minecraft client/FML/Forge): the player-shaped model.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    /** What the right arm holds (0 nothing, 1 an item). */
    public int field_78120_m;
}
