// Stands in for the host (Minecraft): makes whoever hurt the creature its target.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIHurtByTarget extends EntityAIBase {
    private final EntityLiving entity;
    private final boolean callHelp;

    public EntityAIHurtByTarget(EntityLiving entity, boolean callHelp) {
        this.entity = entity;
        this.callHelp = callHelp;
    }

    public boolean func_75250_a() {
        return entity.lastAttacker != null && !entity.lastAttacker.field_70128_L && entity.attackTarget != entity.lastAttacker;
    }

    public boolean func_75253_b() {
        return entity.attackTarget != null && !entity.attackTarget.field_70128_L;
    }

    /**
     * callHelp is unused; Minecraft also rallies nearby creatures of the same class.
     */
    public void func_75249_e() {
        entity.attackTarget = entity.lastAttacker;
    }
}
