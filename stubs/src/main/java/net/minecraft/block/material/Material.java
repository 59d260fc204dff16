// Stands in for the host (Minecraft): what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151573_f = new Material(true, false); // iron
    public static final Material field_151575_d = new Material(true, false); // wood
    public static final Material field_151576_e = new Material(true, false); // rock
    public static final Material field_151592_s = new Material(true, false); // glass
    public static final Material field_151572_C = new Material(true, false);
    public static final Material field_151594_q = new Material(false, false); // small fittings (torches, levers)

    // solid: blocks movement and can hold things on its faces; replaceable: a placed block may take its place.
    public final boolean solid;
    public final boolean replaceable;

    public Material(boolean solid, boolean replaceable) {
        this.solid = solid;
        this.replaceable = replaceable;
    }
}
