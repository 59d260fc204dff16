/*
 * Lets the mod respond to a config change, a player login and each player tick. Config events for
 * mod ID "Amnesia" reload settings through Amnesia.syncConfig. A login sends a
 * SettingsMessageHandler packet to the player, then posts chat notices when MUD.isUpdateAvailable
 * reports true. At the START of each player tick, one branch records which lantern sits in hotbar
 * slot 8 into the data watcher entry HOTBAR_WATCHER when world.field_72995_K is false. The other
 * branch, taken when it is true, reads that entry and the held or worn item to place and clear
 * block light. Both branches share the per-player ExtendedPlayerPropertiesHandler state: two
 * stored positions and one equipped flag per light source.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.MUD;
import com.norlera.amnesia.pakets.SettingsMessageHandler;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.IOException;
import java.net.MalformedURLException;

import net.minecraft.command.ICommandManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public class AmnesiaFMLEventHandler {

	/**
	 * Calls Amnesia.syncConfig only when the changed config carries the mod ID "Amnesia"; config
	 * events from other mods are ignored.
	 */
	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent eventArgs) {
		if (eventArgs.modID.equals("Amnesia")) {		
			Amnesia.syncConfig();
        }
	}

	@SubscribeEvent
	public void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		EntityPlayer player = event.player;
		// The settings packet goes out before the try block, so a failing update check cannot stop
		// it.
		if (player != null) Amnesia.snw.sendTo(new SettingsMessageHandler(), (EntityPlayerMP) player);
		
		// MalformedURLException is a subclass of IOException, so it must be caught first; Java
		// rejects the reverse order because that catch would be unreachable. Only the URL failure
		// sends the player a chat message; any other IOException is just printed.
		try {
			if(MUD.isUpdateAvailable()) {
				MinecraftServer minecraftserver = MinecraftServer.func_71276_C();
				if(player != null ) {
					player.func_145747_a(new ChatComponentText("[" + EnumChatFormatting.DARK_RED + "Amnesia" + EnumChatFormatting.RESET + "] "  + "A new version of the mod is avalivable!"));
					// The plain notice above is sent whenever an update is found, but the
					// clickable tellraw link is issued through the server's command manager only
					// when the static server reference is non-null.
					if( minecraftserver != null ) {
						ICommandManager icommandmanager = minecraftserver.func_71187_D();
						icommandmanager.func_71556_a(player, "/tellraw @p " +
							"{text:\"Click here to download!\",color:blue, clickEvent:{ action:open_url, value:\"http://downloads.example/mod\" }}");
					}
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			if(player != null) player.func_145747_a(new ChatComponentText("[" + EnumChatFormatting.DARK_RED + EnumChatFormatting.UNDERLINE
				+ "Amnesia" + EnumChatFormatting.RESET + "]" + "Unable to connect to the update site!"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Does all its work in the START phase, so each tick is handled once rather than in both
	 * phases.
	 */
	@SubscribeEvent
	public void LightHandler(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.START) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			ExtendedPlayerPropertiesHandler props = ExtendedPlayerPropertiesHandler.get(player);
			
			// When world.field_72995_K is false, only the watcher entry is written: 1 for
			// LanternOn in slot 8, 2 for LanternOff, 0 for any other item or an empty slot. Each
			// write is skipped when props.hotbarLantern() already returns that value, so the entry
			// changes only when the slot contents switch.
			if (!world.field_72995_K) {
				//HotbarLantern
				if( player.field_71071_by.field_70462_a[8] != null  &&  player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.LanternOn ) {
					if( props.hotbarLantern() != 1 ) {
						player.func_70096_w().func_75692_b(ExtendedPlayerPropertiesHandler.HOTBAR_WATCHER, 1);
					}
				} else if( player.field_71071_by.field_70462_a[8] != null  &&  player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.LanternOff ) {
					if( props.hotbarLantern() != 2 ) {
						player.func_70096_w().func_75692_b(ExtendedPlayerPropertiesHandler.HOTBAR_WATCHER, 2);
					}
				} else {
					if( props.hotbarLantern() != 0 ) {
						player.func_70096_w().func_75692_b(ExtendedPlayerPropertiesHandler.HOTBAR_WATCHER, 0);
					}
				}
			}
			
			// When world.field_72995_K is true, the lights are applied. The hotbar lantern, held
			// lantern and candle holder share LastPos, a light at the player's position. The miner
			// helmet, flashlight and bullseye lantern share LastPos2, a light at the ray-trace
			// hit.
			if (world.field_72995_K)
			{
				//HotbarLantern
				if( props.hotbarLantern() == 1 ) {
					// Lights are redone only after the player's block position changes. Each move
					// passes LanternLightValue at the new position to func_72915_b. It then calls
					// func_147463_c on the old position and the six face neighbours, and stores
					// the new position so the next tick compares against it.
					if(props.getPlayerPosX() != props.getLastPosX() 
							|| props.getPlayerPosY() != props.getLastPosY() 
							|| props.getPlayerPosZ() != props.getLastPosZ() ) {
						world.func_72915_b(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ(), Amnesia.LanternLightValue );
						world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX(), props.getLastPosY(), props.getLastPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX()+1, props.getPlayerPosY(), props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX()-1, props.getPlayerPosY(), props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY()+1, props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY()-1, props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()+1);
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()-1);
						props.setLastPos(props.getPlayerPosX(),props.getPlayerPosY(),props.getPlayerPosZ());
					}
					// The equipped flag records that this light is active, so the cleanup branch
					// below runs exactly once after the lantern leaves slot 8.
					if(props.isQuickEquipped() == false) {
						props.setQuickEquipped(true);
					}
				} else if( props.isQuickEquipped() == true ) {
					// Cleanup calls func_147463_c over a 5×5×5 cube around LastPos, with offsets
					// -2 to 2 on each axis, which makes 125 calls. It then resets LastPos to 0,0,0
					// and clears the flag. The reset normally makes the next equip see a changed
					// position and place its light at once.
					int i, j, k;
					for (i = -2; i < 3; i++) 
					{
						for (j = -2; j < 3; j++) 
						{
							for (k = -2; k < 3; k++) 
							{
								world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX()+i, props.getLastPosY()+j, props.getLastPosZ()+k);
							}
						}
					}
					props.setLastPos(0,0,0);
					props.setQuickEquipped(false);
				}
				// Checks index 3 of field_70460_b for MinerhelmetOn. Unlike the lanterns, this
				// light follows a ray-trace hit 12 blocks out and is tracked in LastPos2.
				if( player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() == Amnesia.MinerhelmetOn ) {
					// setRayTrace must run before the getRayTrace reads below, because those reads
					// return the hit position from this call.
					props.setRayTrace(12.0D);
					if(props.getRayTraceX() != props.getLastPosX2() || props.getRayTraceY() != props.getLastPosY2() || props.getRayTraceZ() != props.getLastPosZ2()) {
						 
						world.func_72915_b(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ(), Amnesia.FlashlightLightValue );
						world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2(), props.getLastPosY2(), props.getLastPosZ2());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY()+1, props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY()-1, props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX()-1, props.getRayTraceY(), props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX()+1, props.getRayTraceY(), props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()-1);
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()+1);
						props.setLastPos2(props.getRayTraceX(),props.getRayTraceY(),props.getRayTraceZ());
					}
					if(props.isQuick2Equipped() == false) {
						props.setQuick2Equipped(true);
					}
				} else if( props.isQuick2Equipped() == true ) {
					int i, j, k;
					for (i = -2; i < 3; i++) 
					{
						for (j = -2; j < 3; j++) 
						{
							for (k = -2; k < 3; k++) 
							{
								world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2()+i, props.getLastPosY2()+j, props.getLastPosZ2()+k);
							}
						}
					}
					props.setLastPos2(0,0,0);
					props.setQuick2Equipped(false);
				}
				
				//PlayerMainHand
				if( player.func_71045_bC() != null  &&  player.func_71045_bC().func_77973_b() == Amnesia.LanternOn ) {
					if(props.getPlayerPosX() != props.getLastPosX() 
							|| props.getPlayerPosY() != props.getLastPosY() 
							|| props.getPlayerPosZ() != props.getLastPosZ() ) {
						world.func_72915_b(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ(), Amnesia.LanternLightValue );
						world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX(), props.getLastPosY(), props.getLastPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX()+1, props.getPlayerPosY(), props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX()-1, props.getPlayerPosY(), props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY()+1, props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY()-1, props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()+1);
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()-1);
						props.setLastPos(props.getPlayerPosX(),props.getPlayerPosY(),props.getPlayerPosZ());
					}
					if(props.isLanternEquipped() == false) {
						props.setLanternEquipped(true);
					}
				} else if( props.isLanternEquipped() == true ) {
					int i, j, k;
					for (i = -2; i < 3; i++) 
					{
						for (j = -2; j < 3; j++) 
						{
							for (k = -2; k < 3; k++) 
							{
								world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX()+i, props.getLastPosY()+j, props.getLastPosZ()+k);
							}
						}
					}
					props.setLastPos(0,0,0);
					props.setLanternEquipped(false);
				}
				// Works like the held-lantern branch but passes CandleholderLightValue, and it
				// also shares LastPos and its reset.
				if( player.func_71045_bC() != null  &&  player.func_71045_bC().func_77973_b() == Amnesia.CandleholderOn ) {
					if(props.getPlayerPosX() != props.getLastPosX() 
							|| props.getPlayerPosY() != props.getLastPosY() 
							|| props.getPlayerPosZ() != props.getLastPosZ() ) {
						world.func_72915_b(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ(), Amnesia.CandleholderLightValue );
						world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX(), props.getLastPosY(), props.getLastPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX()+1, props.getPlayerPosY(), props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX()-1, props.getPlayerPosY(), props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY()+1, props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY()-1, props.getPlayerPosZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()+1);
						world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()-1);
						props.setLastPos(props.getPlayerPosX(),props.getPlayerPosY(),props.getPlayerPosZ());
					}
					if(props.isCandleEquipped() == false) {
						props.setCandleEquipped(true);
					}
				} else if( props.isCandleEquipped() == true ) {
					int i, j, k;
					for (i = -2; i < 3; i++) 
					{
						for (j = -2; j < 3; j++) 
						{
							for (k = -2; k < 3; k++) 
							{
								world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX()+i, props.getLastPosY()+j, props.getLastPosZ()+k);
							}
						}
					}
					props.setLastPos(0,0,0);
					props.setCandleEquipped(false);
				}
				// The flashlight is read from func_70448_g on the inventory. It uses the same
				// 12-block ray trace and FlashlightLightValue as the miner helmet and shares
				// LastPos2 with it.
				if( player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == Amnesia.FlashlightOn ) {
					
					props.setRayTrace(12.0D);
					if(props.getRayTraceX() != props.getLastPosX2() || props.getRayTraceY() != props.getLastPosY2() || props.getRayTraceZ() != props.getLastPosZ2()) {
						 
						world.func_72915_b(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ(), Amnesia.FlashlightLightValue );
						world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2(), props.getLastPosY2(), props.getLastPosZ2());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY()+1, props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY()-1, props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX()-1, props.getRayTraceY(), props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX()+1, props.getRayTraceY(), props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()-1);
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()+1);
						props.setLastPos2(props.getRayTraceX(),props.getRayTraceY(),props.getRayTraceZ());
					}
					if(props.isFlashlightEquipped() == false) {
						props.setFlashlightEquipped(true);
					}
				} else if( props.isFlashlightEquipped() == true ) {
					int i, j, k;
					for (i = -2; i < 3; i++) 
					{
						for (j = -2; j < 3; j++) 
						{
							for (k = -2; k < 3; k++) 
							{
								world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2()+i, props.getLastPosY2()+j, props.getLastPosZ2()+k);
							}
						}
					}
					props.setLastPos2(0,0,0);
					props.setFlashlightEquipped(false);
				}
				// The bullseye lantern traces only 6.0 blocks and passes LanternLightValue instead
				// of a value of its own. It shares LastPos2, so its reset to 0,0,0 also changes
				// what the helmet and flashlight compare against.
				if( player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == Amnesia.BullseyeLanternOn ) {
					
					props.setRayTrace(6.0D);
					if(props.getRayTraceX() != props.getLastPosX2() || props.getRayTraceY() != props.getLastPosY2() || props.getRayTraceZ() != props.getLastPosZ2()) {
						 
						world.func_72915_b(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ(), Amnesia.LanternLightValue );
						world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2(), props.getLastPosY2(), props.getLastPosZ2());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY()+1, props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY()-1, props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX()-1, props.getRayTraceY(), props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX()+1, props.getRayTraceY(), props.getRayTraceZ());
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()-1);
						world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()+1);
						props.setLastPos2(props.getRayTraceX(),props.getRayTraceY(),props.getRayTraceZ());
					}
					if(props.isBullseyeEquipped() == false) {
						props.setBullseyeEquipped(true);
					}
				} else if( props.isBullseyeEquipped() == true ) {
					int i, j, k;
					for (i = -2; i < 3; i++) 
					{
						for (j = -2; j < 3; j++) 
						{
							for (k = -2; k < 3; k++) 
							{
								world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2()+i, props.getLastPosY2()+j, props.getLastPosZ2()+k);
							}
						}
					}
					props.setLastPos2(0,0,0);
					props.setBullseyeEquipped(false);
				}
			}
		}
	}
}
