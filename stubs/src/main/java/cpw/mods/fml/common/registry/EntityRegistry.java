// Stands in for the host (FML/Forge): the registry of entity classes and their ids.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRegistry {
    /** Global entity id -> class. */
    public static final Map<Integer, Class<?>> globalIds = new LinkedHashMap<Integer, Class<?>>();
    /** Mod entity name -> class. */
    public static final Map<String, Class<?>> modEntities = new LinkedHashMap<String, Class<?>>();

    /** The highest global id (up to 255) not taken yet. */
    public static int findGlobalUniqueEntityId() {
        // Counts down from 255; FML gives the lowest free id.
        for (int id = 255; id > 0; id--) if (!globalIds.containsKey(id)) return id;
        throw new IllegalStateException("No free global entity id");
    }

    public static void registerGlobalEntityID(Class entityClass, String name, int id) {
        if (globalIds.containsKey(id)) throw new IllegalArgumentException("Global entity id " + id + " is already used");
        globalIds.put(id, entityClass);
    }

    public static void registerModEntity(Class entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        if (modEntities.containsKey(name)) throw new IllegalArgumentException("Entity name " + name + " is already registered");
        modEntities.put(name, entityClass);
    }
}
