// Stands in for the host (Minecraft): entity ids and spawn egg colours.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityList {
    public static class EntityEggInfo {
        public final int id, primaryColor, secondaryColor;

        public EntityEggInfo(int id, int primaryColor, int secondaryColor) {
            this.id = id;
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
        }
    }

    // entity id -> EntityEggInfo
    public static Map field_75627_a = new LinkedHashMap();
}
