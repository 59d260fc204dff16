// Stands in for the host (Minecraft): a living entity driven by AI tasks.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    private final PathNavigate navigator = new PathNavigate(this);
    public EntityLivingBase attackTarget;

    public EntityLiving(World world) {
        super(world);
    }

    public PathNavigate func_70661_as() {
        return navigator;
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    // Whether the AI tasks run (on the server's copy only: a client's copy is moved by the server).
    public boolean func_70650_aV() {
        return false;
    }

    protected String func_70639_aQ() {
        return null;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (attackTarget != null && attackTarget.field_70128_L) attackTarget = null;
        if (func_70650_aV() && !field_70170_p.field_72995_K) {
            field_70715_bh.tick();
            field_70714_bg.tick();
            navigator.tick();
        }
        String idle = func_70639_aQ();
        // One in 80 per tick; Minecraft uses a talk-interval counter.
        if (idle != null && field_70170_p.rand.nextInt(80) == 0) func_85030_a(idle, 1.0F, 1.0F);
    }
}
