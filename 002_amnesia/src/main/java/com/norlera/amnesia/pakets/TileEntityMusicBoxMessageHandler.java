/*
 * Mirrors a TileEntityMusicBox's track, volume, repeat and isPowered values onto the client-side
 * music box at the same coordinates. The music box constructor captures the values and position.
 * toBytes writes three coordinates, two ints and two booleans, and fromBytes reads them back in
 * that order into an instance from the empty constructor. onMessage then copies them across.
 */
package com.norlera.amnesia.pakets;

import com.norlera.amnesia.tileentity.TileEntityMusicBox;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;

public class TileEntityMusicBoxMessageHandler implements IMessage, IMessageHandler<TileEntityMusicBoxMessageHandler, IMessage> {
	int x;
	int y;
	int z;
	int track;
	int volume;
	boolean repeat;
	boolean isPowered;

	/**
	 * Required so the network layer can build an empty message before fromBytes runs.
	 */
	public TileEntityMusicBoxMessageHandler() {
	}

	public TileEntityMusicBoxMessageHandler(TileEntityMusicBox tileentity) {
		this.x = tileentity.field_145851_c;
		this.y = tileentity.field_145848_d;
		this.z = tileentity.field_145849_e;
		this.track = tileentity.track;
		this.volume = tileentity.volume;
		this.repeat = tileentity.repeat;
		this.isPowered = tileentity.isPowered;
	}

	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeInt(this.track);
		buf.writeInt(this.volume);
		buf.writeBoolean(this.repeat);
		buf.writeBoolean(this.isPowered);
	}

	/**
	 * Each read must match the write order in toBytes: five ints then two booleans, 22 bytes in
	 * total.
	 */
	public void fromBytes(ByteBuf buf) {
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.track = buf.readInt();
		this.volume = buf.readInt();
		this.repeat = buf.readBoolean();
		this.isPowered = buf.readBoolean();
	}

	public IMessage onMessage(TileEntityMusicBoxMessageHandler message, MessageContext ctx) {
		TileEntity tileentity = FMLClientHandler.instance().getClient().field_71441_e
				.func_147438_o(message.x, message.y, message.z);
		if ((tileentity instanceof TileEntityMusicBox)) {
			((TileEntityMusicBox) tileentity).track = message.track;
			((TileEntityMusicBox) tileentity).volume = message.volume;
			((TileEntityMusicBox) tileentity).repeat = message.repeat;
			((TileEntityMusicBox) tileentity).isPowered = message.isPowered;
		}
		// Returning null means no reply is sent back to the sender.
		return null;
	}
}
