// Stands in for the host (Minecraft): a packet, here one carrying a message of a mod's network channel.
package net.minecraft.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class Packet {
    public final SimpleNetworkWrapper channel;
    public final IMessage message;

    public Packet(SimpleNetworkWrapper channel, IMessage message) {
        this.channel = channel;
        this.message = message;
    }
}
