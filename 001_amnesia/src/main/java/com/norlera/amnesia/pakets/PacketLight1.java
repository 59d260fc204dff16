/*
 * Moves a lantern light on clients. The server relays the packet unchanged to everyone. Each
 * client forces the lantern light value into block light at the new position, refreshes the old
 * position if it differs, and recomputes the six face neighbours so the value spreads.
 */
package com.norlera.amnesia.pakets;

import com.norlera.amnesia.Amnesia;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public class PacketLight1 extends AbstractPacket {

	/**
	 * New position of the source; the old* fields hold its position from the previous update.
	 */
	int x;
	int y;
	int z;
	int oldX;
	int oldY;
	int oldZ;

	public PacketLight1() {
	}

	public PacketLight1(int x, int y, int z, int oldX, int oldY, int oldZ) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.oldX = oldX;
		this.oldY = oldY;
		this.oldZ = oldZ;
	}

	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		// Six 4-byte ints, 24 bytes in all; decodeInto reads them back in exactly this order.
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
		buffer.writeInt(oldX);
		buffer.writeInt(oldY);
		buffer.writeInt(oldZ);
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		x = buffer.readInt();
		y = buffer.readInt();
		z = buffer.readInt();
		oldX = buffer.readInt();
		oldY = buffer.readInt();
		oldZ = buffer.readInt();
	}

	@Override
	public void handleClientSide(EntityPlayer player) {
		World world = player.field_70170_p;

		// The source cell is set directly and never recomputed itself; only the old cell and the
		// neighbours below are recalculated.
		world.func_72915_b(EnumSkyBlock.Block, x, y, z, Amnesia.instance.getLanternLightValue());

		// Recompute the light at the previous position once the source has moved
		if (x != oldX || y != oldY || z != oldZ) {
			// E.g. a move from (10,64,10) to (11,64,10) refreshes (10,64,10). The refresh goes
			// through Minecraft.func_71410_x().field_71441_e, not the player's world.
			Minecraft.func_71410_x().field_71441_e.func_147463_c(EnumSkyBlock.Block, oldX, oldY, oldZ);
		}
		
		world.func_147463_c(EnumSkyBlock.Block, x + 1, y, z);
		world.func_147463_c(EnumSkyBlock.Block, x - 1, y, z);
		world.func_147463_c(EnumSkyBlock.Block, x, y + 1, z);
		world.func_147463_c(EnumSkyBlock.Block, x, y - 1, z);
		world.func_147463_c(EnumSkyBlock.Block, x, y, z + 1);
		world.func_147463_c(EnumSkyBlock.Block, x, y, z - 1);
	}

	@Override
	public void handleServerSide(EntityPlayer player) {
		// No lighting work is done on the server; it only forwards the packet.
		Amnesia.packetPipeline.sendToAll(this);
	}

}
