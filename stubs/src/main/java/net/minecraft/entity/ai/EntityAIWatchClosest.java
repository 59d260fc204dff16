// Stands in for the host (Minecraft): now and then turns a creature to face the closest entity of a class.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    private final EntityLiving entity;
    private final Class watched;
    private final float distance;
    private Entity target;
    private int ticks;

    public EntityAIWatchClosest(EntityLiving entity, Class watched, float distance) {
        this.entity = entity;
        this.watched = watched;
        this.distance = distance;
    }

    /**
     * Ignores the attack target; Minecraft watches it first when one is set.
     */
    public boolean func_75250_a() {
        if (entity.field_70170_p.rand.nextFloat() >= 0.02F) return false;
        target = null;
        for (Entity e : entity.field_70170_p.entities)
            if (e != entity && !e.field_70128_L && watched.isInstance(e) && entity.distanceSq(e) <= distance * distance
                    && (target == null || entity.distanceSq(e) < entity.distanceSq(target))) target = e;
        return target != null;
    }

    public boolean func_75253_b() {
        return !target.field_70128_L && entity.distanceSq(target) <= distance * distance && ticks > 0;
    }

    public void func_75249_e() {
        ticks = 40 + entity.field_70170_p.rand.nextInt(40);
    }

    public void func_75246_d() {
        ticks--;
        // Snaps the yaw here; Minecraft turns the head gradually through its look helper.
        entity.field_70177_z = (float) Math.toDegrees(Math.atan2(-(target.field_70165_t - entity.field_70165_t), target.field_70161_v - entity.field_70161_v));
    }
}
