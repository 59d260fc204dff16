/*
 * Moves light on the server so that it follows the player's light sources. The check runs once per
 * client tick, at the END phase, while no screen is open. tickEnd picks one of two paths:
 * onTickInGameBelt when the lantern sits in inventory index 8 or the lit helmet is worn, otherwise
 * onTickInGame, which looks at the held stack. Lights centred on the player (lantern, candle, belt
 * lantern) share lastPlayerX/Y/Z, and aimed lights (flashlight, bullseye lantern, helmet) share
 * lastPlayerX2/Y2/Z2, so each packet carries the new cell and the last one sent. Boolean flags
 * remember which source was active, so that one PacketDark is sent, and the stored cell reset to
 * zero, when that source goes.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.pakets.PacketDark;
import com.norlera.amnesia.pakets.PacketLight1;
import com.norlera.amnesia.pakets.PacketLight2;
import com.norlera.amnesia.pakets.PacketLight3;
import com.norlera.amnesia.pakets.PacketLight4;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;

@SideOnly(Side.CLIENT)
public class TickHandler
{
    /**
     * Last floored player cell sent for a light centred on the player; it is passed back as the
     * previous cell in the next packet and is zero after a PacketDark.
     */
    private int lastPlayerX = 0;
    private int lastPlayerY = 0;
    private int lastPlayerZ = 0;

    /**
     * Last target cell sent for an aimed light; the same rules as lastPlayerX/Y/Z apply, but these
     * are shared by the flashlight, the bullseye lantern and the helmet.
     */
    private int lastPlayerX2 = 0;
    private int lastPlayerY2 = 0;
    private int lastPlayerZ2 = 0;

    /**
     * Each flag is set while its source is active and cleared, with one PacketDark, on the first
     * tick the source is seen gone, so darkness is sent once rather than every tick.
     */
    private boolean lanternEquipped = false;
    private boolean candleEquipped = false;
    private boolean flashlightEquipped = false;
    private boolean bullseyeEquipped = false;
    private boolean quickEquipped = false;
    private boolean quick2Equipped = false;

    @SubscribeEvent
    public void tickEnd(TickEvent.ClientTickEvent event)
    {
        // Only the END phase is handled, so the work runs once per client tick rather than twice.
        if (event.phase.equals(TickEvent.Phase.END))
        {
            Minecraft mc = Minecraft.func_71410_x();

            GuiScreen guiscreen = mc.field_71462_r;

            // While a screen is open nothing is checked, so the flags and stored cells stay frozen
            // until the screen closes.
            if (guiscreen == null)
            {
                // The belt path takes priority: while it runs, the held-item flags are not looked
                // at.
                if(lookForLantern(mc.field_71439_g) || lookForMiner(mc.field_71439_g))
                {
                    this.onTickInGameBelt(mc);
                }
                else
                {
                    this.onTickInGame(mc);
                }
            }
        }
    }

    public void onTickInGame(Minecraft mc)
    {
        WorldClient world = mc.field_71441_e;

        // Math.floor rather than a plain cast maps negative coordinates to the right cell: x =
        // -0.5 gives -1, where a cast alone would give 0.
        int playerPosX = (int) Math.floor(mc.field_71439_g.field_70165_t);
        int playerPosY = (int) Math.floor(mc.field_71439_g.field_70163_u);
        int playerPosZ = (int) Math.floor(mc.field_71439_g.field_70161_v);

        if ((mc.field_71439_g.field_71071_by.func_70448_g() != null && mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() == Amnesia.lanternonItem))
        {
            // A packet goes only when the cell changes; moving from (3,64,7) to (4,64,7) sends new
            // (4,64,7) with previous (3,64,7). Right after a reset the stored cell is (0,0,0), so
            // standing exactly in that cell sends nothing until the player moves.
            if(playerPosX != lastPlayerX || playerPosY != lastPlayerY || playerPosZ != lastPlayerZ)
            {
                Amnesia.packetPipeline.sendToServer(new PacketLight1(playerPosX, playerPosY, playerPosZ, lastPlayerX, lastPlayerY, lastPlayerZ));

                lastPlayerX = playerPosX;
                lastPlayerY = playerPosY;
                lastPlayerZ = playerPosZ;
            }

            if(!lanternEquipped)
            {
                lanternEquipped = true;
            }
        }
        else if((mc.field_71439_g.field_71071_by.func_70448_g() != null && mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() != Amnesia.lanternonItem) || (mc.field_71439_g.field_71071_by.func_70448_g() == null))
        {
            // This branch runs on every tick the lantern is not held, but the flag limits the
            // PacketDark to the first such tick.
            if(lanternEquipped)
            {
                Amnesia.packetPipeline.sendToServer(new PacketDark(lastPlayerX, lastPlayerY, lastPlayerZ));

                // Zeroing means the next light packet reports (0,0,0) as its previous cell.
                lastPlayerX = 0;
                lastPlayerY = 0;
                lastPlayerZ = 0;

                lanternEquipped = false;
            }
        }

        // Switching straight from lantern to candle in one tick first darkens the lantern's cell
        // and zeroes the stored cell in the block above, so this block then sends the player's
        // cell with (0,0,0) as the previous one.
        if (mc.field_71439_g.field_71071_by.func_70448_g() != null && mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() == Amnesia.candleonItem)
        {
            if (playerPosX != lastPlayerX || playerPosY != lastPlayerY || playerPosZ != lastPlayerZ)
            {
                Amnesia.packetPipeline.sendToServer(new PacketLight2(playerPosX, playerPosY, playerPosZ, lastPlayerX, lastPlayerY, lastPlayerZ));

                lastPlayerX = playerPosX;
                lastPlayerY = playerPosY;
                lastPlayerZ = playerPosZ;
            }

            if (!candleEquipped)
            {
                candleEquipped = true;
            }
        }
        else if ((mc.field_71439_g.field_71071_by.func_70448_g() != null && mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() != Amnesia.candleonItem) || (mc.field_71439_g.field_71071_by.func_70448_g() == null))
        {
            if (candleEquipped)
            {
                Amnesia.packetPipeline.sendToServer(new PacketDark(lastPlayerX, lastPlayerY, lastPlayerZ));

                lastPlayerX = 0;
                lastPlayerY = 0;
                lastPlayerZ = 0;

                candleEquipped = false;
            }
        }

        if (mc.field_71439_g.field_71071_by.func_70448_g() != null && mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() == Amnesia.flashlightOn && Minecraft.func_71410_x().field_71439_g.func_70614_a(8.0, 1.0F) != null)
        {
            // Ray trace up to 8 blocks; a tick whose trace gives no result is skipped above.
            int targetX = Minecraft.func_71410_x().field_71439_g.func_70614_a(8.0, 1.0F).field_72311_b;
            int targetY = Minecraft.func_71410_x().field_71439_g.func_70614_a(8.0, 1.0F).field_72312_c;
            int targetZ = Minecraft.func_71410_x().field_71439_g.func_70614_a(8.0, 1.0F).field_72309_d;
            int side = Minecraft.func_71410_x().field_71439_g.func_70614_a(8.0, 1.0F).field_72310_e;

            if (mc.field_71439_g.field_71071_by.func_70448_g() != null && mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() == Amnesia.flashlightOn)
            {
                // Steps from the hit block to its neighbour across the struck face: a hit on
                // (10,64,5) with side 1 gives target (10,65,5), and with side 4 gives (9,64,5).
                // Any side value outside 0 to 5 leaves the target on the hit block.
                if (side == 0) --targetY;
                else if (side == 1) ++targetY;
                else
                {
                    if (side == 2) --targetZ;
                    if (side == 3) ++targetZ;
                    if (side == 4) --targetX;
                    if (side == 5) ++targetX;
                }

                // Besides a moved target, a light reading at the target that differs from
                // Amnesia.flashLightValue also triggers a resend, so the same cell is requested
                // again each tick until the world reports that value.
                if (targetX != lastPlayerX2 || targetY != lastPlayerY2 || targetZ != lastPlayerZ2 || world.func_72957_l(targetX, targetY, targetZ) != Amnesia.flashLightValue)
                {
                    Amnesia.packetPipeline.sendToServer(new PacketLight3(targetX, targetY, targetZ, lastPlayerX2, lastPlayerY2, lastPlayerZ2));

                    lastPlayerX2 = targetX;
                    lastPlayerY2 = targetY;
                    lastPlayerZ2 = targetZ;
                }
            }

            if (!flashlightEquipped)
            {
                flashlightEquipped = true;
            }
        }
        else if ((mc.field_71439_g.field_71071_by.func_70448_g() != null && mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() != Amnesia.flashlightOn) || (mc.field_71439_g.field_71071_by.func_70448_g() == null))
        {
            if (flashlightEquipped)
            {
                // Darkens the aimed-light cell, not the player cell.
                Amnesia.packetPipeline.sendToServer(new PacketDark(lastPlayerX2, lastPlayerY2, lastPlayerZ2));

                lastPlayerX2 = 0;
                lastPlayerY2 = 0;
                lastPlayerZ2 = 0;

                flashlightEquipped = false;
            }
        }

        if(mc.field_71439_g.field_71071_by.func_70448_g() != null && mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() == Amnesia.bullseyelanternonItem && Minecraft.func_71410_x().field_71439_g.func_70614_a(4.0, 1.0F) != null)
        {
            int targetX = Minecraft.func_71410_x().field_71439_g.func_70614_a(4.0, 1.0F).field_72311_b;
            int targetY = Minecraft.func_71410_x().field_71439_g.func_70614_a(4.0, 1.0F).field_72312_c;
            int targetZ = Minecraft.func_71410_x().field_71439_g.func_70614_a(4.0, 1.0F).field_72309_d;
            int side = Minecraft.func_71410_x().field_71439_g.func_70614_a(4.0, 1.0F).field_72310_e;

            if (mc.field_71439_g.field_71071_by.func_70448_g() != null && mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() == Amnesia.bullseyelanternonItem)
            {
                if(side == 0) --targetY;
                else if(side == 1) ++targetY;
                else
                {
                    if(side == 2) --targetZ;
                    if(side == 3) ++targetZ;
                    if(side == 4) --targetX;
                    if(side == 5) ++targetX;
                }

                // Same rule as the flashlight, but with a 4-block trace and
                // Amnesia.lanternLightValue as the level to compare.
                if(targetX != lastPlayerX2 || targetY != lastPlayerY2 || targetZ != lastPlayerZ2 || world.func_72957_l(targetX, targetY, targetZ) != Amnesia.lanternLightValue)
                {
                    Amnesia.packetPipeline.sendToServer(new PacketLight4(targetX, targetY, targetZ, lastPlayerX2, lastPlayerY2, lastPlayerZ2));

                    lastPlayerX2 = targetX;
                    lastPlayerY2 = targetY;
                    lastPlayerZ2 = targetZ;
                }

            }

            if(!bullseyeEquipped)
            {
                bullseyeEquipped = true;
            }
        }
        else if((mc.field_71439_g.field_71071_by.func_70448_g() != null && mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() != Amnesia.bullseyelanternonItem) || (mc.field_71439_g.field_71071_by.func_70448_g() == null))
        {
            if(bullseyeEquipped)
            {
                Amnesia.packetPipeline.sendToServer(new PacketDark(lastPlayerX2, lastPlayerY2, lastPlayerZ2));

                lastPlayerX2 = 0;
                lastPlayerY2 = 0;
                lastPlayerZ2 = 0;

                bullseyeEquipped = false;
            }
        }

        // lookForLantern is already false whenever this method runs, because of the choice in
        // tickEnd, so only the flag decides; the PacketDark uses whatever cell the blocks above
        // have left stored.
        if(!lookForLantern(mc.field_71439_g) && quickEquipped)
        {

            Amnesia.packetPipeline.sendToServer(new PacketDark(lastPlayerX, lastPlayerY, lastPlayerZ));

            lastPlayerX = 0;
            lastPlayerY = 0;
            lastPlayerZ = 0;

            quickEquipped = false;
        }

        if(!lookForMiner(mc.field_71439_g) && quick2Equipped)
        {
            Amnesia.packetPipeline.sendToServer(new PacketDark(lastPlayerX2, lastPlayerY2, lastPlayerZ2));

            lastPlayerX2 = 0;
            lastPlayerY2 = 0;
            lastPlayerZ2 = 0;

            quick2Equipped = false;
        }
    }

    /**
     * Handles a lantern in hotbar slot 9 (index 8) and a lit helmet. The flag of one that has gone
     * while the other stays is cleared here; the two checks at the end of onTickInGame clear them
     * once both have gone.
     */
    public void onTickInGameBelt(Minecraft mc)
    {
        WorldClient world = mc.field_71441_e;

        int playerPosX = (int) Math.floor(mc.field_71439_g.field_70165_t);
        int playerPosY = (int) Math.floor(mc.field_71439_g.field_70163_u);
        int playerPosZ = (int) Math.floor(mc.field_71439_g.field_70161_v);

        // The belt lantern uses the same stored player cell and PacketLight1 as a held lantern,
        // but keeps its own flag.
        if (lookForLantern(mc.field_71439_g))
        {
            if(playerPosX != lastPlayerX || playerPosY != lastPlayerY || playerPosZ != lastPlayerZ)
            {
                Amnesia.packetPipeline.sendToServer(new PacketLight1(playerPosX, playerPosY, playerPosZ, lastPlayerX, lastPlayerY, lastPlayerZ));

                lastPlayerX = playerPosX;
                lastPlayerY = playerPosY;
                lastPlayerZ = playerPosZ;
            }

            if(!quickEquipped)
            {
                quickEquipped = true;
            }
        }
        else if(quickEquipped)
        {
            // The belt lantern has gone while the helmet stays lit, so its light is cleared here.
            Amnesia.packetPipeline.sendToServer(new PacketDark(lastPlayerX, lastPlayerY, lastPlayerZ));

            lastPlayerX = 0;
            lastPlayerY = 0;
            lastPlayerZ = 0;

            quickEquipped = false;
        }

        // The 10-block trace that gives the target is checked for a result first.
        if (lookForMiner(mc.field_71439_g) && Minecraft.func_71410_x().field_71439_g.func_70614_a(10.0, 1.0F) != null)
        {
            int targetX = Minecraft.func_71410_x().field_71439_g.func_70614_a(10.0, 1.0F).field_72311_b;
            int targetY = Minecraft.func_71410_x().field_71439_g.func_70614_a(10.0, 1.0F).field_72312_c;
            int targetZ = Minecraft.func_71410_x().field_71439_g.func_70614_a(10.0, 1.0F).field_72309_d;
            int side = Minecraft.func_71410_x().field_71439_g.func_70614_a(10.0, 1.0F).field_72310_e;


            if (mc.field_71439_g.field_71071_by.field_70460_b[3] != null && mc.field_71439_g.field_71071_by.field_70460_b[3].func_77973_b() == Amnesia.minerhelmetOn)
            {
                if (side == 0) --targetY;
                else if (side == 1) ++targetY;
                else
                {
                    if (side == 2) --targetZ;
                    if (side == 3) ++targetZ;
                    if (side == 4) --targetX;
                    if (side == 5) ++targetX;
                }

                // As with the flashlight, this sends PacketLight3 and compares against
                // Amnesia.flashLightValue, here with a 10-block trace.
                if (targetX != lastPlayerX2 || targetY != lastPlayerY2 || targetZ != lastPlayerZ2 || world.func_72957_l(targetX, targetY, targetZ) != Amnesia.flashLightValue)
                {
                    Amnesia.packetPipeline.sendToServer(new PacketLight3(targetX, targetY, targetZ, lastPlayerX2, lastPlayerY2, lastPlayerZ2));

                    lastPlayerX2 = targetX;
                    lastPlayerY2 = targetY;
                    lastPlayerZ2 = targetZ;
                }

                // quick2Equipped is set only after a target has been handled, so a helmet worn
                // only while the trace finds nothing never sets it.
                if(!quick2Equipped)
                {
                    quick2Equipped = true;
                }
            }
        }
        else if(!lookForMiner(mc.field_71439_g) && quick2Equipped)
        {
            // The helmet has gone while the belt lantern stays, so its light is cleared here.
            Amnesia.packetPipeline.sendToServer(new PacketDark(lastPlayerX2, lastPlayerY2, lastPlayerZ2));

            lastPlayerX2 = 0;
            lastPlayerY2 = 0;
            lastPlayerZ2 = 0;

            quick2Equipped = false;
        }
    }

    /**
     * True only when index 8 of field_70462_a holds a stack of Amnesia.lanternonItem; an empty
     * slot gives false.
     */
    public static boolean lookForLantern(EntityClientPlayerMP player)
    {
        if((player.field_71071_by.field_70462_a[8] != null && player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.lanternonItem))
        {
            return true;
        }

        return false;
    }

    /**
     * True only when field_70460_b[3], the slot read as the helmet, holds Amnesia.minerhelmetOn;
     * an empty slot gives false.
     */
    public static boolean lookForMiner(EntityClientPlayerMP player)
    {
        if((player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() == Amnesia.minerhelmetOn))
        {
            return true;
        }

        return false;
    }
}
