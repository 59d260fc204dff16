// Stands in for the host (Minecraft): moves a creature towards a point or an entity in a straight line.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

/**
 * Moves the entity itself, one step per tick.
 */
public class PathNavigate {
    private final EntityLiving entity;
    private boolean breakDoors;
    private boolean active;
    private Entity follow;
    private double tx, ty, tz, speed;

    public PathNavigate(EntityLiving entity) {
        this.entity = entity;
    }

    public void func_75498_b(boolean b) {
        breakDoors = b;
    }

    public boolean func_75486_a() {
        return breakDoors;
    }

    /**
     * Always accepts the target, where Minecraft returns false when it finds no path.
     */
    public boolean tryMoveTo(double x, double y, double z, double speed) {
        tx = x;
        ty = y;
        tz = z;
        this.speed = speed;
        follow = null;
        return active = true;
    }

    public boolean tryMoveTo(Entity e, double speed) {
        tryMoveTo(e.field_70165_t, e.field_70163_u, e.field_70161_v, speed);
        follow = e;
        return true;
    }

    public boolean noPath() {
        return !active;
    }

    public void clear() {
        active = false;
        follow = null;
    }

    // One tick of movement: speed times the movement speed attribute, in blocks.
    public void tick() {
        if (!active) return;
        if (follow != null) {
            tx = follow.field_70165_t;
            ty = follow.field_70163_u;
            tz = follow.field_70161_v;
        }
        double dx = tx - entity.field_70165_t, dy = ty - entity.field_70163_u, dz = tz - entity.field_70161_v;
        double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = speed * entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        if (d < 1e-6) {
            if (follow == null) active = false;
            return;
        }
        entity.field_70177_z = (float) Math.toDegrees(Math.atan2(-dx, dz));
        double f = Math.min(1.0, step / d);
        if (!entity.moveBy(dx * f, dy * f, dz * f)) active = false;
        else if (f >= 1.0 && follow == null) active = false;
    }
}
