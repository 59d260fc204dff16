/*
 * Handles three Forge events. Each constructed player entity gets an
 * ExtendedPlayerPropertiesHandler attached once, and the tick handler reads this per-player state.
 * Breaking an AmnesiaBlockDoor is cancelled when its tile entity has a lock and the breaker is not
 * listed as owner. Right-clicking a block with a torch, when Amnesia.UseTorchTime is on, sends the
 * coordinates of the adjacent block to the server.
 */
package com.norlera.amnesia.handler;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.blocks.AmnesiaBlockDoor;
import com.norlera.amnesia.pakets.ReplaceTorchMessageHandler;
import com.norlera.amnesia.tileentity.TileEntityDoor;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class AmnesiaMCFEventHandler {
	
	@SubscribeEvent
	public void construct(EntityEvent.EntityConstructing event) {
		// The null check keeps a second registration off an entity that already carries the
		// properties.
		if ((event.entity instanceof EntityPlayer) && (ExtendedPlayerPropertiesHandler.get((EntityPlayer)event.entity) == null)) {
			ExtendedPlayerPropertiesHandler.register((EntityPlayer)event.entity);
		}
	}
	
	@SubscribeEvent
	public void onBreakBlock(BlockEvent.BreakEvent event) {
		
		if(event.block instanceof AmnesiaBlockDoor) {
			// The block at the event position is assumed to hold a TileEntityDoor. The lock flag
			// and the owner string are both read from it.
			boolean hasLock = ((TileEntityDoor) event.world.func_147438_o(event.x, event.y, event.z)).hasLock;
			String ownerName = ((TileEntityDoor) event.world.func_147438_o(event.x, event.y, event.z)).ownerName;
			// The owner check is a substring test on the player's func_110124_au() string, so
			// ownerName may hold several such strings. Any door without a lock can be broken by
			// anyone.
			if(hasLock && !ownerName.contains(event.getPlayer().func_110124_au().toString())) {
				event.setCanceled(true);
			}
		}
	}
	
	@SubscribeEvent
	public void replaceTorch(PlayerInteractEvent event) {
		EntityPlayer player = event.entityPlayer;
		World world = player.field_70170_p;
		int x = event.x;
		int y = event.y;
		int z = event.z;
		
		if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Item.func_150898_a(Blocks.field_150478_aa)) {
			
			if(Amnesia.UseTorchTime) {
			
				if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
					
					// Moves from the clicked block to the neighbour on the clicked face: 0 gives
					// y-1, 1 gives y+1, 2 gives z-1, 3 gives z+1, 4 gives x-1, 5 gives x+1. For
					// example, face 5 on (10,64,3) yields (11,64,3).
					if( event.face == 0 ) {
						y--;
					} else if( event.face == 1 ) {
						y++;
					} else {
		
						if( event.face == 2 ) {
							z--;
						}
						if( event.face == 3 ) {
							z++;
						}
						if( event.face == 4 ) {
							x--;
						}
						if( event.face == 5 ) {
							x++;
						}
					}
				
					// The packet is sent only where world.field_72995_K is true, and the offset
					// coordinates are passed along.
					if (world.field_72995_K)
					{
					Amnesia.snw.sendToServer(new ReplaceTorchMessageHandler(x, y, z));
					}
				}
			}
		}
	}
}
