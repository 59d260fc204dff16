// Stands in for the host (Minecraft): runs at the attack target and hits it when close enough.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackOnCollide extends EntityAIBase {
    private final EntityLiving entity;
    private final Class targetClass;
    private final double speed;
    private final boolean longMemory;
    private int cooldown;

    public EntityAIAttackOnCollide(EntityLiving entity, Class targetClass, double speed, boolean longMemory) {
        this.entity = entity;
        this.targetClass = targetClass;
        this.speed = speed;
        this.longMemory = longMemory;
    }

    /**
     * Starts with no path check; Minecraft refuses when no path to the target exists.
     */
    public boolean func_75250_a() {
        EntityLivingBase t = entity.attackTarget;
        return t != null && !t.field_70128_L && (targetClass == null || targetClass.isInstance(t));
    }

    public boolean func_75253_b() {
        return func_75250_a() && (longMemory || !entity.func_70661_as().noPath());
    }

    public void func_75249_e() {
        entity.func_70661_as().tryMoveTo(entity.attackTarget, speed);
    }

    public void func_75251_c() {
        entity.func_70661_as().clear();
    }

    public void func_75246_d() {
        EntityLivingBase t = entity.attackTarget;
        entity.func_70661_as().tryMoveTo(t, speed);
        if (cooldown > 0) cooldown--;
        double reach = entity.width * 2.0F * entity.width * 2.0F + t.width;
        if (cooldown <= 0 && entity.distanceSq(t) <= reach) {
            cooldown = 20;
            // Never swings here; Minecraft first swings when a held item exists.
            entity.func_70652_k(t);
        }
    }
}
