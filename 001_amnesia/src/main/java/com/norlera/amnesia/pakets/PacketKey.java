/*
 * Toggles the sending player's light items on the server when this empty packet arrives; all state
 * comes from the player's inventory. The stack at field_70462_a[8] and the helmet in
 * field_70460_b[3] are checked independently, so both can toggle in one call. The item from
 * func_71045_bC() is toggled only when neither of those slots holds a lantern or miner helmet.
 * Each swap writes a fresh stack of one item, then copies the oil or battery level from the old
 * stack onto it.
 */
package com.norlera.amnesia.pakets;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.armor.MinerHelmetOff;
import com.norlera.amnesia.armor.MinerHelmetOn;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemBullseyeLanternOn;
import com.norlera.amnesia.items.ItemFlashlightOff;
import com.norlera.amnesia.items.ItemFlashlightOn;
import com.norlera.amnesia.items.ItemLanternoff;
import com.norlera.amnesia.items.ItemLanternon;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class PacketKey extends AbstractPacket {
	public PacketKey() {
	}

	public PacketKey(int x, int y, int z, int oldX, int oldY, int oldZ) {
	}

	/**
	 * Nothing is written here and decodeInto reads nothing, so the packet's arrival is the whole
	 * message; if fields are ever added, both methods must change together.
	 */
	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
	}

	/**
	 * On the client this only rebroadcasts the same empty packet to every player through the
	 * pipeline; no inventory is touched here.
	 */
	@Override
	public void handleClientSide(EntityPlayer player) {
		Amnesia.packetPipeline.sendToAll(this);
	}

	@Override
	public void handleServerSide(EntityPlayer player) {
		// Read once and used by every branch: in creative mode an empty lantern, helmet or
		// flashlight still turns on, and a candle lights without a tinderbox.
		boolean isCreative = player.field_71075_bZ.field_75098_d;

		// A lantern in the last hotbar slot (8) is toggled first
		if (player.field_71071_by.field_70462_a[8] != null
				&& player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.lanternonItem) {
			// The level must be read before the slot is overwritten, because the new ItemStack is
			// built from only an item and a count of 1.
			int oilLevelOn = ItemLanternon.getOilLevel(player.field_71071_by.field_70462_a[8]);

			player.field_70170_p.func_72956_a(player, "fluffy:Lanternoff", 0.7F, 1.0F);
			player.field_71071_by.func_70299_a(8, new ItemStack(Amnesia.lanternoffItem, 1));
			// The slot is read again after the write, so the level lands on the new unlit stack;
			// e.g. a lit lantern with oil 12 becomes an unlit one with oil 12.
			ItemLanternoff.setOilLevel(player.field_71071_by.field_70462_a[8], oilLevelOn);
		} else if (player.field_71071_by.field_70462_a[8] != null
				&& player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.lanternoffItem) {
			int oilLevelOff = ItemLanternoff.getOilLevel(player.field_71071_by.field_70462_a[8]);

			// An empty lantern outside creative stays unlit: only the off sound plays and the
			// message is sent, with no swap.
			if (oilLevelOff == 0 && !isCreative) {
				player.field_70170_p.func_72956_a(player, "fluffy:Lanternoff", 0.7F, 1.0F);
				player.func_145747_a(new ChatComponentText("Out of fuel!"));
			} else {
				player.field_70170_p.func_72956_a(player, "fluffy:Lanternon", 0.7F, 1.0F);
				player.field_71071_by.func_70299_a(8, new ItemStack(Amnesia.lanternonItem, 1));
				ItemLanternon.setOilLevel(player.field_71071_by.field_70462_a[8], oilLevelOff);
			}
		}

		// Inventory slot 39 is the helmet slot (armor slot 3)
		if (player.field_71071_by.field_70460_b[3] != null
				&& player.field_71071_by.field_70460_b[3].func_77973_b() == Amnesia.minerhelmetOff) {
			int batteryLevelOff = MinerHelmetOff.getAALevel(player.func_82169_q(3));

			if (batteryLevelOff == 0 && !isCreative) {
				player.field_70170_p.func_72956_a(player, "fluffy:Flashlightoff", 0.7F, 1.0F);
				player.func_145747_a(new ChatComponentText("No energy!"));
			} else {
				player.field_70170_p.func_72956_a(player, "fluffy:Flashlighton", 0.7F, 1.0F);
				// The stack is written at inventory index 39, but the level is read and set
				// through func_82169_q(3), so both must refer to the same slot for the battery
				// level to follow the helmet.
				player.field_71071_by.func_70299_a(39, new ItemStack(Amnesia.minerhelmetOn, 1));
				MinerHelmetOn.setAALevel(player.func_82169_q(3), batteryLevelOff);
			}
		}	
		else if (player.field_71071_by.field_70460_b[3] != null
				&& player.field_71071_by.field_70460_b[3].func_77973_b() == Amnesia.minerhelmetOn) {
			int batteryLevelOn = MinerHelmetOn.getAALevel(player.func_82169_q(3));

			player.field_70170_p.func_72956_a(player, "fluffy:Flashlightoff", 0.7F, 1.0F);
			player.field_71071_by.func_70299_a(39, new ItemStack(Amnesia.minerhelmetOff, 1));
			MinerHelmetOff.setAALevel(player.func_82169_q(3), batteryLevelOn);
		}
		
		// The held item is only toggled when neither a helmet nor a hotbar-slot lantern was handled
		if((player.field_71071_by.field_70460_b[3] == null || (player.field_71071_by.field_70460_b[3].func_77973_b() != Amnesia.minerhelmetOff &&  
				player.field_71071_by.field_70460_b[3].func_77973_b() != Amnesia.minerhelmetOn)) &&
		(player.field_71071_by.field_70462_a[8] == null || (player.field_71071_by.field_70462_a[8].func_77973_b() != Amnesia.lanternoffItem &&  
				player.field_71071_by.field_70462_a[8].func_77973_b() != Amnesia.lanternonItem))){
			
		// The guard above is evaluated after the swaps, but each swap only exchanges an item for
		// its on or off twin, and the guard excludes both; the outcome therefore matches the state
		// before the swaps. An empty unlit lantern in slot 8 still blocks the held item.
		if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.lanternonItem) {
			int oilLevelOn = ItemLanternon.getOilLevel(player.func_71045_bC());

			player.field_70170_p.func_72956_a(player, "fluffy:Lanternoff", 0.7F, 1.0F);
			// field_70461_c selects the index to overwrite. func_71045_bC() is called again
			// afterwards instead of reusing the old stack, so the level goes to the stack it
			// returns after the write.
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.lanternoffItem, 1));
			ItemLanternoff.setOilLevel(player.func_71045_bC(), oilLevelOn);
		} 
		else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.lanternoffItem) {
			int oilLevelOff = ItemLanternoff.getOilLevel(player.func_71045_bC());

			if (oilLevelOff == 0 && !isCreative) {
				player.field_70170_p.func_72956_a(player, "fluffy:Lanternoff", 0.7F, 1.0F);
				player.func_145747_a(new ChatComponentText("Out of fuel!"));
			} else {
				player.field_70170_p.func_72956_a(player, "fluffy:Lanternon", 0.7F, 1.0F);
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.lanternonItem,
						1));
				ItemLanternon.setOilLevel(player.func_71045_bC(), oilLevelOff);
			}
		} 
		else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.bullseyelanternonItem) {
			int oilLevelOn = ItemBullseyeLanternOn.getOilLevel(player.func_71045_bC());

			player.field_70170_p.func_72956_a(player, "fluffy:Lanternoff", 0.7F, 1.0F);
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.bullseyelanternoffItem, 1));
			ItemLanternoff.setOilLevel(player.func_71045_bC(), oilLevelOn);
		} 
		else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.bullseyelanternoffItem) {
			int oilLevelOff = ItemBullseyeLanternOff.getOilLevel(player.func_71045_bC());

			if (oilLevelOff == 0 && !isCreative) {
				player.field_70170_p.func_72956_a(player, "fluffy:Lanternoff", 0.7F, 1.0F);
				player.func_145747_a(new ChatComponentText("Out of fuel!"));
			} else {
				player.field_70170_p.func_72956_a(player, "fluffy:Lanternon", 0.7F, 1.0F);
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.bullseyelanternonItem,
						1));
				ItemLanternon.setOilLevel(player.func_71045_bC(), oilLevelOff);
			}
		} 
		
		else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.candleonItem) {
			// Candles carry no fuel level, so nothing is copied; the lit candle is simply replaced
			// by an unlit one.
			player.field_70170_p.func_72956_a(player, "random.fizz", 0.3F, 2.0F);
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.candleoffItem));
		} 
		else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.candleoffItem) {
			// Lighting a candle uses up one tinderbox outside creative mode
			if (player.field_71071_by.func_146028_b(Item.func_150898_a(Amnesia.tinderbox)) || isCreative) {
				// Reached only with a tinderbox in the inventory or in creative mode. With
				// neither, the candle stays unlit, and unlike an empty lantern no sound or message
				// is produced.
				player.field_70170_p.func_72956_a(player, "fluffy:Candle", 0.7F, 1.0F);
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.candleonItem));
				if (!isCreative) {
					player.field_71071_by.func_146026_a(Item.func_150898_a(Amnesia.tinderbox));
				}
			}
		} 
		
		else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.flashlightOff) {
			int batteryLevelOff = ItemFlashlightOff.getAALevel(player.func_71045_bC());

			// Same rule as the helmet: outside creative mode, a flashlight at level 0 only plays
			// the off sound and sends the message.
			if (batteryLevelOff == 0 && !isCreative) {
				player.field_70170_p.func_72956_a(player, "fluffy:Flashlightoff", 0.7F, 1.0F);
				player.func_145747_a(new ChatComponentText("No energy!"));
			} else {
				player.field_70170_p.func_72956_a(player, "fluffy:Flashlighton", 0.7F, 1.0F);
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.flashlightOn));
				ItemFlashlightOn.setAALevel(player.func_71045_bC(), batteryLevelOff);
			}
		} else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.flashlightOn) {
			int batteryLevelOn = ItemFlashlightOn.getAALevel(player.func_71045_bC());

			// Switching off never checks the level, so a flashlight at level 0 can still be turned
			// off; its level moves to the new stack unchanged.
			player.field_70170_p.func_72956_a(player, "fluffy:Flashlightoff", 0.7F, 1.0F);
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.flashlightOff));
			ItemFlashlightOff.setAALevel(player.func_71045_bC(), batteryLevelOn);
		}
		}
	}
}
