// Stands in for the host (Minecraft client/FML/Forge): the vertex buffer; it counts vertices, drawing is the renderer's.
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    private int vertices;

    public void func_78382_b() { vertices = 0; }

    /**
     * Only counts; coordinates are ignored.
     */
    public void func_78374_a(double x, double y, double z, double u, double v) { vertices++; }

    /** Ends the shape; returns how many vertices it had. */
    public int func_78381_a() { int n = vertices; vertices = 0; return n; }
}
