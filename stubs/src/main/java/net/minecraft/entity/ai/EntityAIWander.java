// Stands in for the host (Minecraft): now and then walks a creature with no target to a nearby spot.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityLiving;

public class EntityAIWander extends EntityAIBase {
    private final EntityLiving entity;
    private final double speed;

    public EntityAIWander(EntityLiving entity, double speed) {
        this.entity = entity;
        this.speed = speed;
    }

    public boolean func_75250_a() {
        return entity.attackTarget == null && entity.field_70170_p.rand.nextInt(120) == 0;
    }

    public boolean func_75253_b() {
        return entity.attackTarget == null && !entity.func_70661_as().noPath();
    }

    public void func_75249_e() {
        Random r = entity.field_70170_p.rand;
        // Keeps height; Minecraft picks a spot within 7 vertically.
        entity.func_70661_as().tryMoveTo(entity.field_70165_t + r.nextInt(21) - 10, entity.field_70163_u, entity.field_70161_v + r.nextInt(21) - 10, speed);
    }
}
