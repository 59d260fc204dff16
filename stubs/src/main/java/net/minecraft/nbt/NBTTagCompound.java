// Stands in for the host (Minecraft): an NBT compound, a typed map of named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds plain Java values and has no list or array types, unlike Minecraft's compound, which holds
 * tag objects.
 */
public class NBTTagCompound {
    // Values are Byte, Short, Integer, Long, Float, Double, String or NBTTagCompound.
    private final Map<String, Object> map = new LinkedHashMap<String, Object>();

    static int typeId(Object v) {
        if (v instanceof Byte) return 1;
        if (v instanceof Short) return 2;
        if (v instanceof Integer) return 3;
        if (v instanceof Long) return 4;
        if (v instanceof Float) return 5;
        if (v instanceof Double) return 6;
        if (v instanceof String) return 8;
        if (v instanceof NBTTagCompound) return 10;
        return 0;
    }

    public boolean func_74764_b(String key) {
        return map.containsKey(key);
    }

    // Whether key holds a value of type id (99: any number).
    public boolean func_150297_b(String key, int type) {
        Object v = map.get(key);
        int id = typeId(v);
        return v != null && (id == type || type == 99 && id >= 1 && id <= 6);
    }

    public void func_74768_a(String key, int value) {
        map.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        map.put(key, (byte) (value ? 1 : 0));
    }

    public void func_74778_a(String key, String value) {
        map.put(key, value);
    }

    public void func_74782_a(String key, NBTTagCompound tag) {
        map.put(key, tag);
    }

    public int func_74762_e(String key) {
        Object v = map.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public boolean func_74767_n(String key) {
        return func_74762_e(key) != 0;
    }

    public String func_74779_i(String key) {
        Object v = map.get(key);
        return v instanceof String ? (String) v : "";
    }

    // A stored compound, or a new empty one (not added) when there is none.
    public NBTTagCompound func_74775_l(String key) {
        Object v = map.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    /**
     * Gives the raw Java value, where Minecraft gives the tag object that wraps it.
     */
    public Object func_74781_a(String key) {
        return map.get(key);
    }

    public NBTTagCompound copy() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, Object> e : map.entrySet())
            c.map.put(e.getKey(), e.getValue() instanceof NBTTagCompound ? ((NBTTagCompound) e.getValue()).copy() : e.getValue());
        return c;
    }

    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).map.equals(map);
    }

    public int hashCode() {
        return map.hashCode();
    }

    public String toString() {
        return map.toString();
    }
}
