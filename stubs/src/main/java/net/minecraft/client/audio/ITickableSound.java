// Stands in for the host (Minecraft client/FML/Forge): a sound updated every client tick until it says it is done.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound {
    void func_73660_a();

    boolean func_147667_k();
}
