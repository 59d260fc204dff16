// Stands in for the host (FML/Forge): FML's network registry: channels, GUI handlers, and the messages on their way between the two sides of one process.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();

    /** A message read back from its bytes, waiting for the receiving side's tick. */
    public static class Sent {
        public final SimpleNetworkWrapper channel;
        public final IMessage message;
        /** To the server: the player who sent it; to the client: the player it is for (null: all). */
        public final EntityPlayerMP player;

        public Sent(SimpleNetworkWrapper channel, IMessage message, EntityPlayerMP player) {
            this.channel = channel; this.message = message; this.player = player;
        }
    }

    public final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();
    public final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<String, SimpleNetworkWrapper>();
    public final List<Sent> toServer = new ArrayList<Sent>();
    public final List<Sent> toClient = new ArrayList<Sent>();
    /** The side whose code runs now: the launcher's server steps run the server's, everything else is the client's. */
    public Side running = Side.CLIENT;

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        SimpleNetworkWrapper w = new SimpleNetworkWrapper(name);
        // A repeated name replaces the old channel; FML throws for a name already registered.
        channels.put(name, w);
        return w;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }

    /** Opens a mod's GUI as EntityPlayer.openGui asks: the server element on a server world (then the client element on the client), or the client element on a client world. */
    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler h = guiHandlers.get(mod);
        if (h == null) return;
        Minecraft mc = Minecraft.func_71410_x();
        Object gui;
        if (!world.field_72995_K) {
            Object c = h.getServerGuiElement(id, player, world, x, y, z);
            if (c == null) return;
            player.field_71070_bA = (Container) c;
            if (mc.field_71439_g == null) return;
            gui = h.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
        } else {
            gui = h.getClientGuiElement(id, player, world, x, y, z);
        }
        if (gui != null) mc.func_147108_a((GuiScreen) gui);
    }

    /** Sends a packet (such as a tile entity's func_145844_m()) to the clients. */
    public void sendPacketToAll(Packet packet) { packet.channel.sendToAll(packet.message); }

    public void deliverToServer() { deliver(toServer, Side.SERVER); }

    public void deliverToClient() { deliver(toClient, Side.CLIENT); }

    private void deliver(List<Sent> queue, Side side) {
        List<Sent> now = new ArrayList<Sent>(queue);
        queue.clear();
        for (Sent s : now) s.channel.handle(s, side);
    }
}
