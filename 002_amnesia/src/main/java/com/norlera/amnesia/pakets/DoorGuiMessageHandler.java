package com.norlera.amnesia.pakets;

import com.norlera.amnesia.items.Key;
import com.norlera.amnesia.tileentity.TileEntityDoor;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class DoorGuiMessageHandler implements IMessage, IMessageHandler<DoorGuiMessageHandler, IMessage> {

    int x;
    int y;
    int z;
    int flags;
    boolean consume;
    String doorName;
    String ownerName;
    
    public DoorGuiMessageHandler() {}

    public DoorGuiMessageHandler(int x, int y, int z, int flags, boolean consueme, String doorName, String ownerName) {
        super();

        this.x = x;
        this.y = y;
        this.z = z;
        this.flags = flags;
        this.consume = consueme;
        this.doorName = doorName;
        this.ownerName = ownerName;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeInt(flags);
        buf.writeBoolean(consume);
        ByteBufUtils.writeUTF8String(buf, doorName);
        ByteBufUtils.writeUTF8String(buf, ownerName);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.flags = buf.readInt();
        this.consume = buf.readBoolean();
        this.doorName = ByteBufUtils.readUTF8String(buf);
        this.ownerName = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public IMessage onMessage(DoorGuiMessageHandler message, MessageContext ctx) {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        World world = player.field_70170_p;
        
        if ((message.flags & 8) == 0) {  //lower half
            ((TileEntityDoor) world.func_147438_o(message.x, message.y, message.z)).hasLock = true;
            ((TileEntityDoor) world.func_147438_o(message.x, message.y, message.z)).doorName = message.doorName;
            ((TileEntityDoor) world.func_147438_o(message.x, message.y, message.z)).ownerName = message.ownerName;
            
            ((TileEntityDoor) world.func_147438_o(message.x, message.y + 1, message.z)).hasLock = true;
            ((TileEntityDoor) world.func_147438_o(message.x, message.y + 1, message.z)).doorName = message.doorName;
            ((TileEntityDoor) world.func_147438_o(message.x, message.y + 1, message.z)).ownerName = message.ownerName;
            
        } else {
            ((TileEntityDoor) world.func_147438_o(message.x, message.y, message.z)).hasLock = true;
            ((TileEntityDoor) world.func_147438_o(message.x, message.y, message.z)).doorName = message.doorName;
            ((TileEntityDoor) world.func_147438_o(message.x, message.y, message.z)).ownerName = message.ownerName;
            
            ((TileEntityDoor) world.func_147438_o(message.x, message.y - 1, message.z)).hasLock = true;
            ((TileEntityDoor) world.func_147438_o(message.x, message.y - 1, message.z)).doorName = message.doorName;
            ((TileEntityDoor) world.func_147438_o(message.x, message.y - 1, message.z)).ownerName = message.ownerName;
        }
        Key.setKey(player.func_71045_bC(), message.doorName, message.consume, true);
        return null;
    }
}
