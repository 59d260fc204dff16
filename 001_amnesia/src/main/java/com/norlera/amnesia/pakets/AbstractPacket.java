package com.norlera.amnesia.pakets;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Subclasses must read in decodeInto exactly what encodeInto writes, in the same order and widths.
 */
public abstract class AbstractPacket {

	/**
	 * Encodes the payload of the packet into a ByteBuf stream.
	 */
	public abstract void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer);

	/**
	 * Decodes the payload of the packet from the ByteBuf stream.
	 */
	public abstract void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer);

	public abstract void handleClientSide(EntityPlayer player);

	public abstract void handleServerSide(EntityPlayer player);

}
