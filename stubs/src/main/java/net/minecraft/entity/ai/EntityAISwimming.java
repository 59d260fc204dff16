// Stands in for the host (Minecraft): keeps a creature afloat in water.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAISwimming(EntityLiving entity) {
        this.entity = entity;
    }

    // The stand-in world has no liquids, so there is never anything to swim in.
    public boolean func_75250_a() {
        return false;
    }
}
