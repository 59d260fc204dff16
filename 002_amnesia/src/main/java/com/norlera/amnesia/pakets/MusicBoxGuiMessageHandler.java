/*
 * Carries a music box's chosen track, volume and repeat setting and stores them in the box's tile
 * entity on the server side. toBytes writes the fields and fromBytes reads them back in the same
 * order. onMessage copies them from that filled message, not from this.
 */
package com.norlera.amnesia.pakets;

import com.norlera.amnesia.tileentity.TileEntityMusicBox;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class MusicBoxGuiMessageHandler implements IMessage, IMessageHandler<MusicBoxGuiMessageHandler, IMessage> {

    int x;
    int y;
    int z;
    int track;
    int volume;
    boolean repeat;
    
    /**
     * The network code needs this empty constructor to create the instance that fromBytes fills.
     */
    public MusicBoxGuiMessageHandler() {}

    public MusicBoxGuiMessageHandler(int x, int y, int z, int track, int volume, boolean repeat) {
        super();
        this.x = x;
        this.y = y;
        this.z = z;
        this.track = track;
        this.volume = volume;
        this.repeat= repeat;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeInt(track);
        buf.writeInt(volume);
        buf.writeBoolean(repeat);
    }

    /**
     * The order must match toBytes: three coordinates, track, volume, then repeat.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.track = buf.readInt();
        this.volume= buf.readInt();
        this.repeat = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MusicBoxGuiMessageHandler message, MessageContext ctx) {
        // The target is found by the message's coordinates in the sender's world, and the three
        // values are stored exactly as sent.
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        World world = player.field_70170_p;
        
        // A music box broken meanwhile leaves nothing to set.
        if (world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityMusicBox) {
            ((TileEntityMusicBox) world.func_147438_o(message.x, message.y, message.z)).track = message.track;
            ((TileEntityMusicBox) world.func_147438_o(message.x, message.y, message.z)).volume = message.volume;
            ((TileEntityMusicBox) world.func_147438_o(message.x, message.y, message.z)).repeat = message.repeat;
        }
        return null;
    }
}
