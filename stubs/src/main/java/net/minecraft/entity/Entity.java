// Stands in for the host (Minecraft): anything that moves in a world.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z; // yaw, degrees
    public float pitch;         // degrees, positive looks down
    public float width = 0.6F, height = 1.8F;
    public boolean field_70128_L;
    public final AxisAlignedBB field_70121_D = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    public double walked;
    private final DataWatcher watcher = new DataWatcher();
    private final Map<String, IExtendedEntityProperties> properties = new LinkedHashMap<String, IExtendedEntityProperties>();

    // Posts EntityConstructing on the Forge bus, then inits the properties its handlers attached.
    public Entity(World world) {
        field_70170_p = world;
        // The watcher starts empty here; Minecraft first adds watcher entries 0 and 1 and calls
        // entityInit before posting this event.
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
        for (IExtendedEntityProperties p : properties.values()) p.init(this, world);
    }

    public void setPosition(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        syncBox();
    }

    // Puts the bounding box around the current position.
    public void syncBox() {
        double w = width / 2.0;
        field_70121_D.set(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + height, field_70161_v + w);
    }

    // Moves by the offset unless the block at the destination is solid; a step sound every block walked.
    public boolean moveBy(double dx, double dy, double dz) {
        int bx = (int) Math.floor(field_70165_t + dx), by = (int) Math.floor(field_70163_u + dy), bz = (int) Math.floor(field_70161_v + dz);
        if (field_70170_p.func_147439_a(bx, by, bz).func_149668_a(field_70170_p, bx, by, bz) != null) return false;
        double before = walked;
        walked += Math.sqrt(dx * dx + dz * dz);
        setPosition(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
        Block below = field_70170_p.func_147439_a(bx, by - 1, bz);
        if ((int) walked != (int) before && below.material.solid) func_145780_a(bx, by - 1, bz, below);
        return true;
    }

    public void func_70071_h_() {
    }

    public DataWatcher func_70096_w() {
        return watcher;
    }

    public String registerExtendedProperties(String id, IExtendedEntityProperties props) {
        // A duplicate id replaces the old properties here; Forge instead appends a number and
        // returns that new id.
        properties.put(id, props);
        return id;
    }

    public IExtendedEntityProperties getExtendedProperties(String id) {
        return properties.get(id);
    }

    public void func_85030_a(String sound, float volume, float pitch) {
        field_70170_p.func_72956_a(this, sound, volume, pitch);
    }

    protected void func_145780_a(int x, int y, int z, Block block) {
        func_85030_a("step." + block.stepSound.name, block.stepSound.volume * 0.15F, block.stepSound.pitch);
    }

    /**
     * Every entity gets 0.85 of its height here; in Minecraft a plain Entity gives 0 and only
     * living ones use 0.85.
     */
    public float func_70047_e() {
        return height * 0.85F;
    }

    public Vec3 func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), p = Math.toRadians(pitch);
        return new Vec3(-Math.sin(yaw) * Math.cos(p), -Math.sin(p), Math.cos(yaw) * Math.cos(p));
    }

    public Vec3 eyes() {
        return new Vec3(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
    }

    // Brightness 0..1 from the block light where the entity is.
    public float func_70013_c(float partialTicks) {
        // Linear in the light level here; Minecraft maps the level through the world's brightness
        // table.
        return field_70170_p.func_72957_l((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v)) / 15.0F;
    }

    // The block looked at within distance, else the last block the ray passed through, as a miss.
    public MovingObjectPosition func_70614_a(double distance, float partialTicks) {
        Vec3 eye = eyes(), look = func_70040_Z();
        return field_70170_p.rayTrace(eye, eye.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance), true);
    }

    public double distanceSq(Entity o) {
        double dx = o.field_70165_t - field_70165_t, dy = o.field_70163_u - field_70163_u, dz = o.field_70161_v - field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }
}
