// Stands in for the host (FML/Forge): a mod's network channel of messages with handlers per side.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
    public final String name;
    /** Message class -> discriminator. */
    public final Map<Class<?>, Integer> discriminators = new LinkedHashMap<Class<?>, Integer>();
    /** Receiving side -> message class -> handler. */
    public final Map<Side, Map<Class<?>, IMessageHandler>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler>>(Side.class);

    public SimpleNetworkWrapper(String name) {
        this.name = name;
        for (Side s : Side.values()) handlers.put(s, new LinkedHashMap<Class<?>, IMessageHandler>());
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        Integer old = discriminators.get(type);
        if (discriminators.containsValue(discriminator) && (old == null || old != discriminator))
            throw new IllegalArgumentException("Discriminator " + discriminator + " is already used on channel " + name);
        discriminators.put(type, discriminator);
        handlers.get(side).put(type, make(handler));
    }

    public void sendToServer(IMessage message) {
        // The server has no connection to itself: what its own code sends to the server goes nowhere.
        if (NetworkRegistry.INSTANCE.running == Side.SERVER) return;
        EntityPlayerMP sender = null;
        MinecraftServer server = MinecraftServer.func_71276_C();
        // The sender is taken as the first server player in the world, or null when there is no
        // server or player; FML gives the player whose connection carried the message.
        if (server != null) for (EntityPlayer p : server.world.players()) if (p instanceof EntityPlayerMP) { sender = (EntityPlayerMP) p; break; }
        NetworkRegistry.INSTANCE.toServer.add(new NetworkRegistry.Sent(this, transmit(message), sender));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        NetworkRegistry.INSTANCE.toClient.add(new NetworkRegistry.Sent(this, transmit(message), player));
    }

    public void sendToAll(IMessage message) {
        NetworkRegistry.INSTANCE.toClient.add(new NetworkRegistry.Sent(this, transmit(message), null));
    }

    public Packet getPacketFrom(IMessage message) { return new Packet(this, message); }

    /** Hands a received message to the handler registered for the receiving side; a reply goes back. */
    public void handle(NetworkRegistry.Sent sent, Side side) {
        IMessageHandler h = handlers.get(side).get(sent.message.getClass());
        if (h == null) throw new IllegalStateException("No " + side + " handler for " + sent.message.getClass().getName() + " on channel " + name);
        IMessage reply = h.onMessage(sent.message, new MessageContext(side == Side.SERVER ? new NetHandlerPlayServer(sent.player) : null, side));
        if (reply == null) return;
        if (side == Side.SERVER) sendTo(reply, sent.player);
        else sendToServer(reply);
    }

    /** The message as the other side gets it: written to bytes and read back into a new instance. */
    private IMessage transmit(IMessage message) {
        if (!discriminators.containsKey(message.getClass()))
            throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " on channel " + name);
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage copy = make(message.getClass());
        copy.fromBytes(buf);
        return copy;
    }

    private static <T> T make(Class<? extends T> type) {
        try {
            Constructor<? extends T> c = type.getDeclaredConstructor();
            // setAccessible lets a private no-argument constructor serve for both messages and
            // handlers; FML makes both with Class.newInstance, which needs an accessible
            // constructor.
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + type.getName(), e);
        }
    }
}
