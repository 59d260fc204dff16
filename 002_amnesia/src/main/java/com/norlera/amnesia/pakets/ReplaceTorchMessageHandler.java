package com.norlera.amnesia.pakets;

import com.norlera.amnesia.Amnesia;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Sent by the client when a host torch is placed at x, y, z. The server turns that torch into
 * Amnesia.Newtorch, keeping the metadata (the side it hangs on).
 */
public class ReplaceTorchMessageHandler implements IMessage, IMessageHandler<ReplaceTorchMessageHandler, IMessage> {

    int x;
    int y;
    int z;

    /**
     * The network layer builds each incoming message with this constructor, then fills it through
     * fromBytes.
     */
    public ReplaceTorchMessageHandler() {}

    public ReplaceTorchMessageHandler(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // 12 bytes; fromBytes must read them back in the same x, y, z order.
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
    }

    @Override
    public IMessage onMessage(ReplaceTorchMessageHandler message, MessageContext ctx) {
        // The world of the player who sent the message.
        World world = ctx.getServerHandler().field_147369_b.field_70170_p;
        // Anything other than a host torch there (the click placed none) is left alone.
        if (world.func_147439_a(message.x, message.y, message.z) == Blocks.field_150478_aa) {
            // Flag 3 updates neighbours and sends the change to clients.
            world.func_147465_d(message.x, message.y, message.z, Amnesia.Newtorch, world.func_72805_g(message.x, message.y, message.z), 3);
        }
        return null;
    }
}
