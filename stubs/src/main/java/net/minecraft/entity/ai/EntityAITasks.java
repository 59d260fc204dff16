// Stands in for the host (Minecraft): a creature's AI tasks by priority (lower runs first).
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    private static class Entry {
        final int priority;
        final EntityAIBase task;
        boolean running;

        Entry(int priority, EntityAIBase task) {
            this.priority = priority;
            this.task = task;
        }
    }

    private final List<Entry> entries = new ArrayList<Entry>();

    public void func_75776_a(int priority, EntityAIBase task) {
        int i = 0;
        while (i < entries.size() && entries.get(i).priority <= priority) i++;
        entries.add(i, new Entry(priority, task));
    }

    // Stops tasks that should not go on, starts those that should, then updates the running ones.
    public void tick() {
        // Any number run together; Minecraft's mutex bits keep conflicting tasks apart.
        for (Entry e : entries) {
            if (e.running && !e.task.func_75253_b()) {
                e.task.func_75251_c();
                e.running = false;
            } else if (!e.running && e.task.func_75250_a()) {
                e.task.func_75249_e();
                e.running = true;
            }
        }
        for (Entry e : entries)
            if (e.running) e.task.func_75246_d();
    }
}
