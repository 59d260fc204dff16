// Stands in for the host (Minecraft client/FML/Forge): a sound at a place, with volume, pitch and repeat.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class PositionedSound implements ISound {
    public ResourceLocation field_147664_a;
    public float field_147662_b = 1.0F, field_147663_c = 1.0F;
    public float field_147660_d, field_147661_e, field_147658_f;
    public boolean field_147659_g;
    public int field_147665_h;

    protected PositionedSound(ResourceLocation sound) { field_147664_a = sound; }
}
