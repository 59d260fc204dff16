package com.norlera.amnesia.pakets;

import com.norlera.amnesia.Amnesia;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.EnumSkyBlock;

/**
 * Sent when a light source carried by a player goes away; clients recompute the light at the
 * spot it last lit.
 */
public class PacketDark extends AbstractPacket {

	int x;
	int y;
	int z;

	public PacketDark() {
	}

	/**
	 * These are the coordinates of the block the light last lit.
	 */
	public PacketDark(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		// The coordinates are written in the order decodeInto reads them, so changing one side
		// means changing the other.
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		x = buffer.readInt();
		y = buffer.readInt();
		z = buffer.readInt();
	}

	@Override
	public void handleClientSide(EntityPlayer player) {
		// Only block light is recomputed here; sky light is left alone.
		player.field_70170_p.func_147463_c(EnumSkyBlock.Block, x, y, z);
	}

	@Override
	public void handleServerSide(EntityPlayer player) {
		// The server does nothing with the light itself and only relays the packet to every
		// client.
		Amnesia.packetPipeline.sendToAll(this);
	}

}
