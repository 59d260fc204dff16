// Stands in for the host (Minecraft): the client's copy of the world.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient() {
        super(true);
    }

    public void func_72980_b(double x, double y, double z, String name, float volume, float pitch, boolean delayed) {
        sounds.add(new Sound(name, x, y, z, volume, pitch));
    }
}
