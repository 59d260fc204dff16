/*
 * Carries a request to put a named lock on a door and applies it on the server side, where it
 * arrives through getServerHandler. A sender builds it with the seven-argument constructor and
 * toBytes writes the fields. The receiving side creates an empty instance, fromBytes refills it,
 * and onMessage reads only that refilled message rather than this. onMessage accepts or drops the
 * request as a whole: it either writes the same lock data to both halves of the door and hands the
 * held stack to Key.setKey, or returns with nothing changed.
 */
package com.norlera.amnesia.pakets;

import com.norlera.amnesia.Amnesia;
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

    /**
     * Block coordinates of the clicked door half; the other half is found from y and bit 8 of
     * flags.
     */
    int x;
    int y;
    int z;
    /**
     * Only bit 8 is read. Clear means the clicked block is the lower half and set means the upper,
     * and it must agree with the same bit in the world's metadata at that block.
     */
    int flags;
    boolean consume;
    String doorName;
    String ownerName;
    
    /**
     * The network code needs this empty constructor to create an instance before fromBytes fills
     * it.
     */
    public DoorGuiMessageHandler() {}

    public DoorGuiMessageHandler(int x, int y, int z, int flags, boolean consume, String doorName, String ownerName) {
        super();

        this.x = x;
        this.y = y;
        this.z = z;
        this.flags = flags;
        this.consume = consume;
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

    /**
     * Reads in exactly the order toBytes writes: three coordinates, flags, consume, then the two
     * strings. Any reorder in one method must also be made in the other.
     */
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
        
        // The key screen opens only for a creative player who holds a key and clicks a door without
        // a lock, and it binds the lock to that player; a message that does not fit is ignored.
        int otherHalf = (message.flags & 8) == 0 ? message.y + 1 : message.y - 1;
        // These are offsets from field_70165_t, field_70163_u and field_70161_v to the block's
        // centre. A squared sum above 64.0 rejects the message, so the limit is a radius of 8:
        // offsets 6, 5, 0 give 61 and pass, while 6, 6, 0 give 72 and fail.
        double dx = player.field_70165_t - (message.x + 0.5D), dy = player.field_70163_u - (message.y + 0.5D), dz = player.field_70161_v - (message.z + 0.5D);
        // Both the clicked block and the computed other half must be TileEntityDoor before any
        // cast below runs; with flags 8 and y 64 the other half is looked up at y 63. ownerName
        // must equal the string of the sender's func_110124_au, so a lock can only be bound to the
        // sender's own value.
        if (!player.field_71075_bZ.field_75098_d || player.func_71045_bC() == null || player.func_71045_bC().func_77973_b() != Amnesia.Key
                || !player.func_110124_au().toString().equals(message.ownerName) || dx * dx + dy * dy + dz * dz > 64.0D
                || !(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityDoor) || !(world.func_147438_o(message.x, otherHalf, message.z) instanceof TileEntityDoor)
                || (world.func_72805_g(message.x, message.y, message.z) & 8) != (message.flags & 8) || ((TileEntityDoor) world.func_147438_o(message.x, message.y, message.z)).hasLock) {
            return null;
        }
        
        // Both branches write the same three fields. Only the second block's y differs, y+1 for a
        // lower half and y-1 for an upper one, matching otherHalf from the check.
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
        // Runs after both halves are set, on the same held stack that passed the Amnesia.Key
        // check; consume is passed through unchanged.
        Key.setKey(player.func_71045_bC(), message.doorName, message.consume, true);
        return null;
    }
}
