// Stands in for the host (Minecraft): a hostile creature that hits with its attack damage.
package net.minecraft.entity.monster;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityMob extends EntityLiving {
    // Accepts living creatures that are alive.
    public static final IEntitySelector field_82192_a = new IEntitySelector() {
        public boolean func_82704_a(Entity e) {
            return e instanceof EntityLiving && !e.field_70128_L;
        }
    };

    public EntityMob(World world) {
        super(world);
    }

    public void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111264_e);
    }

    public boolean func_70652_k(Entity target) {
        // Only plain attack damage, unlike Minecraft, which adds enchantment bonus, knockback and
        // fire.
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        return target instanceof EntityLivingBase && ((EntityLivingBase) target).damage(damage, this);
    }
}
