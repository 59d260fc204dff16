// Stands in for the host (Minecraft): an entity's numbered values shared with clients.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    /**
     * No id limit here; Minecraft rejects ids above 31.
     */
    public void func_75682_a(int id, Object value) {
        if (values.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        values.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        values.put(id, value);
    }

    public int func_75679_c(int id) {
        Object v = values.get(id);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    // What the host sends to the clients: copies every value into the client copy's watcher.
    public void copyTo(DataWatcher client) {
        client.values.putAll(values);
    }
}
