// Stands in for the host (Minecraft): now and then turns a creature to look around.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving entity;
    private int ticks;

    public EntityAILookIdle(EntityLiving entity) {
        this.entity = entity;
    }

    public boolean func_75250_a() {
        return entity.field_70170_p.rand.nextFloat() < 0.02F;
    }

    public boolean func_75253_b() {
        return ticks > 0;
    }

    public void func_75249_e() {
        ticks = 20 + entity.field_70170_p.rand.nextInt(20);
        // Sets yaw outright, not the head's look.
        entity.field_70177_z = entity.field_70170_p.rand.nextFloat() * 360.0F - 180.0F;
    }

    public void func_75246_d() {
        ticks--;
    }
}
