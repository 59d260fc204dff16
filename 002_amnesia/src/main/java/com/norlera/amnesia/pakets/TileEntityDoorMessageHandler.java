/*
 * Carries a TileEntityDoor's isLocked, hasLock, doorName and ownerName to the client and copies
 * them onto the door found at the same x, y, z. The class is both the message and its handler. The
 * door constructor snapshots the fields and toBytes writes them. fromBytes reads them back into an
 * instance made by the empty constructor, and onMessage applies them.
 */
package com.norlera.amnesia.pakets;

import com.norlera.amnesia.tileentity.TileEntityDoor;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;

public class TileEntityDoorMessageHandler implements IMessage, IMessageHandler<TileEntityDoorMessageHandler, IMessage> {
	int x;
	int y;
	int z;
	boolean isLocked;
	boolean hasLock;
	String doorName;
	String ownerName;

	/**
	 * Needed so the network layer can create a blank instance before fromBytes fills it.
	 */
	public TileEntityDoorMessageHandler() {
	}

	public TileEntityDoorMessageHandler(TileEntityDoor tileentity) {
		this.x = tileentity.field_145851_c;
		this.y = tileentity.field_145848_d;
		this.z = tileentity.field_145849_e;
		this.isLocked = tileentity.isLocked;
		this.hasLock = tileentity.hasLock;
		this.doorName = tileentity.doorName;
		this.ownerName = tileentity.ownerName;
	}

	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeBoolean(this.isLocked);
		buf.writeBoolean(this.hasLock);
		// fromBytes must read in exactly this order, or every later value is misread.
		ByteBufUtils.writeUTF8String(buf, this.doorName);
		ByteBufUtils.writeUTF8String(buf, this.ownerName);
	}

	public void fromBytes(ByteBuf buf) {
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.isLocked = buf.readBoolean();
		this.hasLock = buf.readBoolean();
		this.doorName = ByteBufUtils.readUTF8String(buf);
		this.ownerName = ByteBufUtils.readUTF8String(buf);
	}

	public IMessage onMessage(TileEntityDoorMessageHandler message, MessageContext ctx) {
		TileEntity tileentity = FMLClientHandler.instance().getClient().field_71441_e
				.func_147438_o(message.x, message.y, message.z);
		// A null result or a tile of another type fails instanceof, so the message is dropped
		// without error.
		if ((tileentity instanceof TileEntityDoor)) {
			((TileEntityDoor) tileentity).isLocked = message.isLocked;
			((TileEntityDoor) tileentity).hasLock = message.hasLock;
			((TileEntityDoor) tileentity).doorName = message.doorName;
			((TileEntityDoor) tileentity).ownerName = message.ownerName;
		}
		return null;
	}
}
