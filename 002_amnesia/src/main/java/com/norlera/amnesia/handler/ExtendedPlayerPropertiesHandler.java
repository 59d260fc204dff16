/*
 * Holds per-player state: a last and a second stored block position, a ray-trace target, on/off
 * flags for several light items and a music flag. register attaches one instance to a player under
 * PropName, and get returns whatever is registered under that key, cast to this class. The fields
 * change only through the setters. The hotbar value lives in the player's data watcher slot
 * HOTBAR_WATCHER, which the constructor adds. No field is written to or read from NBT.
 */
package com.norlera.amnesia.handler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExtendedPlayerPropertiesHandler implements IExtendedEntityProperties
{
    /**
     * This key is shared by register, get and both NBT methods.
     */
    public static final String PropName = "Amnesia.Player_Properties";

    // Player position of last tick
    private int lastPlayerX;
    private int lastPlayerY;
    private int lastPlayerZ;

    // This will either be where the player is looking, or the player position
    // plus a distance depending on what was passed to setRayTrace
    private int rayTraceX;
    private int rayTraceY;
    private int rayTraceZ;

    // Second stored player position
    private int lastPlayerX2;
    private int lastPlayerY2;
    private int lastPlayerZ2;

    // Whether these items were "on" in the last tick
    private boolean lanternEquipped;
    private boolean candleEquipped;
    private boolean flashlightEquipped;
    private boolean bullseyeEquipped;
    private boolean quickEquipped;
    private boolean quick2Equipped;

    // Whether an ambient track is playing
    private boolean isMusicPlaying;

    // Mine helm hot bar selection updating
    public static final int HOTBAR_WATCHER = 20;
    private final EntityPlayer player;
    /**
     * This is only the starting value for the watcher slot; hotbarLantern() reads the watcher, not
     * this field.
     */
    private int hotbarLantern;

    //The following three items can be associated with their matching visible
    //function in the ExtendedPlayerPropertiesHandler class:
    //lastPlayerX -> getLastPosX()
    //rayTraceX -> getRayTraceX()
    //lastPlayerX2 -> getLastPosX2()

    public ExtendedPlayerPropertiesHandler(EntityPlayer player)
    {
        this.player = player;

        // Player position of last tick
        lastPlayerX = 0;
        lastPlayerY = 0;
        lastPlayerZ = 0;

        // This will either be where the player is looking, or the player
        // position plus a distance depending on what was passed to
        // setRayTrace
        rayTraceX = 0;
        rayTraceY = 0;
        rayTraceZ = 0;

        // Second stored player position
        lastPlayerX2 = 0;
        lastPlayerY2 = 0;
        lastPlayerZ2 = 0;

        lanternEquipped = false;
        bullseyeEquipped = false;
        candleEquipped = false;
        flashlightEquipped = false;
        quickEquipped = false;
        quick2Equipped = false;

        isMusicPlaying = false;

        hotbarLantern = 0;
        // This runs on every construction, so each register call adds slot 20 with the value 0 on
        // that player.
        this.player.func_70096_w().func_75682_a(HOTBAR_WATCHER,
                Integer.valueOf(hotbarLantern));
    }

    public static final void register(EntityPlayer player)
    {
        player.registerExtendedProperties(PropName, new ExtendedPlayerPropertiesHandler(player));
    }

    public static final ExtendedPlayerPropertiesHandler get(EntityPlayer player)
    {
        return (ExtendedPlayerPropertiesHandler) player.getExtendedProperties(PropName);
    }

    @Override
    public void saveNBTData(NBTTagCompound compound)
    {

        NBTTagCompound props = new NBTTagCompound();

        // Only an empty compound is stored under PropName, so every field restarts at its
        // constructor value after a reload.
        compound.func_74782_a(PropName, props);
    }

    @Override
    public void loadNBTData(NBTTagCompound compound)
    {

        // The tag is fetched but not applied to any field.
        NBTTagCompound props = (NBTTagCompound) compound.func_74781_a(PropName);
    }

    @Override
    public void init(Entity entity, World world)
    {
    }

    public int getPlayerPosX()
    {
        // Math.floor before the cast rounds toward negative infinity: x = -0.5 gives block -1,
        // where a bare cast would give 0.
        return (int) Math.floor(player.field_70165_t);
    }

    public int getPlayerPosY()
    {
        return (int) Math.floor(player.field_70163_u);
    }

    public int getPlayerPosZ()
    {
        return (int) Math.floor(player.field_70161_v);
    }

    public int getLastPosX()
    {
        return lastPlayerX;
    }

    public int getLastPosY()
    {
        return lastPlayerY;
    }

    public int getLastPosZ()
    {
        return lastPlayerZ;
    }

    public int getRayTraceX()
    {
        return rayTraceX;
    }

    public int getRayTraceY()
    {
        return rayTraceY;
    }

    public int getRayTraceZ()
    {
        return rayTraceZ;
    }

    public int getLastPosX2()
    {
        return lastPlayerX2;
    }

    public int getLastPosY2()
    {
        return lastPlayerY2;
    }

    public int getLastPosZ2()
    {
        return lastPlayerZ2;
    }

    public boolean isLanternEquipped()
    {
        return lanternEquipped;
    }

    public boolean isBullseyeEquipped()
    {
        return bullseyeEquipped;
    }

    public boolean isCandleEquipped()
    {
        return candleEquipped;
    }

    public boolean isFlashlightEquipped()
    {
        return flashlightEquipped;
    }

    public boolean isQuickEquipped()
    {
        return quickEquipped;
    }

    public boolean isQuick2Equipped()
    {
        return quick2Equipped;
    }

    public boolean isMusicPlaying()
    {
        return isMusicPlaying;
    }

    /**
     * setLastPos and setLastPos2 only store what they are given; nothing in this class fills them
     * from getPlayerPos*.
     */
    public void setLastPos(int x, int y, int z)
    {
        lastPlayerX = x;
        lastPlayerY = y;
        lastPlayerZ = z;
    }

    public void setRayTrace(double distance)
    {
        // Builds a segment from the player position, raised by func_70047_e(), to that point plus
        // look scaled by distance, then traces it through the player's world.
        Vec3 look = player.func_70040_Z();
        Vec3 pos = Vec3.func_72443_a(
                player.field_70165_t,
                player.field_70163_u + player.func_70047_e(),
                player.field_70161_v);
        Vec3 addedlook = pos.func_72441_c(
                look.field_72450_a * distance,
                look.field_72448_b * distance,
                look.field_72449_c * distance);
        MovingObjectPosition mop = player.field_70170_p.func_72933_a(pos, addedlook);
        // A null result or any non-BLOCK hit falls through to the end point.
        if (mop != null && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
        {
            rayTraceX = mop.field_72311_b;
            rayTraceY = mop.field_72312_c;
            rayTraceZ = mop.field_72309_d;
        }
        else
        {
            // The floored end point is used instead: a start of (10.5, 65.6, 3.2) with look along
            // +z and distance 5 gives (10, 65, 8).
            rayTraceX = (int) Math.floor(addedlook.field_72450_a);
            rayTraceY = (int) Math.floor(addedlook.field_72448_b);
            rayTraceZ = (int) Math.floor(addedlook.field_72449_c);
        }
    }

    public void setLastPos2(int x, int y, int z)
    {
        lastPlayerX2 = x;
        lastPlayerY2 = y;
        lastPlayerZ2 = z;
    }

    public void setLanternEquipped(boolean state)
    {
        lanternEquipped = state;
    }

    public void setBullseyeEquipped(boolean state)
    {
        bullseyeEquipped = state;
    }

    public void setCandleEquipped(boolean state)
    {
        candleEquipped = state;
    }

    public void setFlashlightEquipped(boolean state)
    {
        flashlightEquipped = state;
    }

    public void setQuickEquipped(boolean state)
    {
        quickEquipped = state;
    }

    public void setQuick2Equipped(boolean state)
    {
        quick2Equipped = state;
    }

    public void setMusicPlaying(boolean state)
    {
        isMusicPlaying = state;
    }

    //No setter for hotbar; the value is read from the data watcher

    public int hotbarLantern()
    {
        // This reads the watcher slot, so any value set there is seen here; the hotbarLantern
        // field plays no part.
        return player.func_70096_w().func_75679_c(HOTBAR_WATCHER);
    }
}
