// Stands in for the host (Minecraft): walks a creature back into its home area.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {
    private final EntityLiving entity;
    private final double speed;

    public EntityAIMoveTowardsRestriction(EntityLiving entity, double speed) {
        this.entity = entity;
        this.speed = speed;
    }

    // Creatures here have no home area, so they are never outside it.
    public boolean func_75250_a() {
        return false;
    }
}
