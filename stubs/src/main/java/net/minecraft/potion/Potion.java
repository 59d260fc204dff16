// Stands in for the host (Minecraft): a potion effect type.
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76421_d = new Potion(2, "potion.moveSlowdown");

    public final int id;
    public final String name;

    public Potion(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int func_76396_c() {
        return id;
    }
}
