// Stands in for the host (Minecraft): a potion effect on an entity (ticks left, strength).
package net.minecraft.potion;

public class PotionEffect {
    public final int id;
    public int duration;
    public final int amplifier;

    public PotionEffect(int id, int duration, int amplifier) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public String toString() {
        return "potion " + id + " x" + (amplifier + 1) + " for " + duration;
    }
}
