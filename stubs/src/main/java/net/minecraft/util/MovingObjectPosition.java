// Stands in for the host (Minecraft): the result of a ray trace.
package net.minecraft.util;

public class MovingObjectPosition {
    public enum MovingObjectType { MISS, BLOCK, ENTITY }

    public MovingObjectType field_72313_a;
    public int field_72311_b;
    public int field_72312_c;
    public int field_72309_d;
    // side hit: 0 down, 1 up, 2 north (-z), 3 south (+z), 4 west (-x), 5 east (+x)
    public int field_72310_e;
    public Vec3 hitVec;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit) {
        field_72313_a = MovingObjectType.BLOCK;
        field_72311_b = x;
        field_72312_c = y;
        field_72309_d = z;
        field_72310_e = side;
        hitVec = hit;
    }
}
