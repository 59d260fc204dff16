/*
 * Carries a music box's position, track, volume, repeat and powered state and passes them all to
 * Amnesia.proxy.playMusic on the receiving side. Unlike the GUI message it touches no world or
 * tile entity itself, so what playing means is up to the proxy.
 */
package com.norlera.amnesia.pakets;

import com.norlera.amnesia.Amnesia;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class MusicBoxMessageHandler implements IMessage, IMessageHandler<MusicBoxMessageHandler, IMessage> {

    int x;
    int y;
    int z;
    int track;
    int volume;
    boolean repeat;
    boolean isPowered;
    
    public MusicBoxMessageHandler() {}

    public MusicBoxMessageHandler(int x, int y, int z, int track, int volume, boolean repeat, boolean isPowered) {
        super();
        this.x = x;
        this.y = y;
        this.z = z;
        this.track = track;
        this.volume = volume;
        this.repeat= repeat;
        this.isPowered = isPowered;
    }

    /**
     * Two booleans follow the five ints. fromBytes must read them back in this order, repeat
     * before isPowered, or the two flags swap.
     */
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeInt(track);
        buf.writeInt(volume);
        buf.writeBoolean(repeat);
        buf.writeBoolean(isPowered);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.track = buf.readInt();
        this.volume= buf.readInt();
        this.repeat = buf.readBoolean();
        this.isPowered = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MusicBoxMessageHandler message, MessageContext ctx) {
        // The arguments go in the same order as the constructor's parameters.
        Amnesia.proxy.playMusic(message.x,message.y,message.z,message.track,message.volume,message.repeat,message.isPowered);
        return null;
    }
}
