// Stands in for the host (Minecraft): targets the nearest entity of a class within follow range.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAINearestAttackableTarget extends EntityAIBase {
    private final EntityLiving entity;
    private final Class targetClass;
    private final int chance;
    private final boolean checkSight;
    private EntityLivingBase found;

    public EntityAINearestAttackableTarget(EntityLiving entity, Class targetClass, int chance, boolean checkSight) {
        this.entity = entity;
        this.targetClass = targetClass;
        this.chance = chance;
        this.checkSight = checkSight;
    }

    private double range() {
        return entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
    }

    private boolean suitable(Entity e) {
        return e instanceof EntityLivingBase && e != entity && !e.field_70128_L && targetClass.isInstance(e)
                && !(e instanceof EntityPlayer && ((EntityPlayer) e).field_71075_bZ.field_75098_d)
                && entity.distanceSq(e) <= range() * range();
    }

    public boolean func_75250_a() {
        if (chance > 0 && entity.field_70170_p.rand.nextInt(chance) != 0) return false;
        found = null;
        // Searches a sphere of follow range; Minecraft searches a box only 4 blocks up and down.
        for (Entity e : entity.field_70170_p.entities)
            if (suitable(e) && (!checkSight || entity.func_70685_l(e)) && (found == null || entity.distanceSq(e) < entity.distanceSq(found)))
                found = (EntityLivingBase) e;
        return found != null;
    }

    public boolean func_75253_b() {
        // Sight is not rechecked here; Minecraft drops a target unseen for 60 ticks when
        // checkSight is set.
        return entity.attackTarget != null && suitable(entity.attackTarget);
    }

    public void func_75249_e() {
        entity.attackTarget = found;
    }

    public void func_75251_c() {
        entity.attackTarget = null;
    }
}
