// Stands in for the host (Minecraft): one AI task of a creature.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    // Whether the task should start.
    public abstract boolean func_75250_a();

    // Whether a running task goes on.
    public boolean func_75253_b() {
        return func_75250_a();
    }

    public void func_75249_e() {
    }

    public void func_75246_d() {
    }

    public void func_75251_c() {
    }
}
