package com.norlera.amnesia.pakets;

import com.norlera.amnesia.Amnesia;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Carries the mod's packets over one channel. A packet travels as its number, given by the order
 * of registration, followed by what its encodeInto writes.
 */
public class PacketPipeline {

	private SimpleNetworkWrapper channel;
	private final List<Class<? extends AbstractPacket>> packets = new ArrayList<Class<? extends AbstractPacket>>();

	public void initialise() {
		channel = NetworkRegistry.INSTANCE.newSimpleChannel("Amnesia");
		// One message type carries every packet and is registered under number 0 for both sides.
		channel.registerMessage(Carrier.class, Carrier.class, 0, Side.SERVER);
		channel.registerMessage(Carrier.class, Carrier.class, 0, Side.CLIENT);
	}

	/**
	 * Gives the class the next number.
	 */
	public void registerPacket(Class<? extends AbstractPacket> clazz) {
		// Both sides must register the same classes in the same order, since the position in this
		// list is the number sent. A class registered twice keeps its first number.
		packets.add(clazz);
	}

	public void postInitialise() {
	}

	public void sendToServer(AbstractPacket packet) {
		channel.sendToServer(new Carrier(packet));
	}

	public void sendToAll(AbstractPacket packet) {
		channel.sendToAll(new Carrier(packet));
	}

	/**
	 * The message the channel sends: one packet, written as its number (one byte) and its bytes.
	 */
	public static class Carrier implements IMessage, IMessageHandler<Carrier, IMessage> {

		AbstractPacket packet;

		public Carrier() {
		}

		Carrier(AbstractPacket packet) {
			this.packet = packet;
		}

		@Override
		public void toBytes(ByteBuf buffer) {
			// The number goes out as one byte, so it must stay within 0 to 255.
			buffer.writeByte(Amnesia.packetPipeline.packets.indexOf(packet.getClass()));
			// No channel context exists here, so encodeInto and decodeInto always get null.
			packet.encodeInto(null, buffer);
		}

		@Override
		public void fromBytes(ByteBuf buffer) {
			try {
				// This reads 0 to 255, and a number with no registered class throws. Each packet
				// class needs a public no-argument constructor.
				packet = Amnesia.packetPipeline.packets.get(buffer.readUnsignedByte()).newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			packet.decodeInto(null, buffer);
		}

		@Override
		public IMessage onMessage(Carrier message, MessageContext ctx) {
			// On the server the sending player is passed in, and on a client the local player.
			if (ctx.side == Side.SERVER) {
				message.packet.handleServerSide(ctx.getServerHandler().field_147369_b);
			} else {
				message.packet.handleClientSide(Minecraft.func_71410_x().field_71439_g);
			}
			return null;
		}
	}
}
