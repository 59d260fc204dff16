/*
 * Carries nine lighting and fuel settings from the sender's Amnesia.instance to the receiver's
 * Amnesia.instance. Constructing the packet snapshots the current values. encodeInto writes them
 * as four bytes followed by five ints, 24 bytes in all, and decodeInto reads them back in that
 * order. handleClientSide stores them and passes the lantern and candle light values to their
 * blocks, while the server side does nothing.
 */
package com.norlera.amnesia.pakets;

import com.norlera.amnesia.Amnesia;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

public class PacketSettings extends AbstractPacket {
	/**
	 * These initializers read the local settings when the packet is built; on the receiving side
	 * decodeInto overwrites them.
	 */
	byte newLanternLightValue = Amnesia.instance.getLanternLightValue();
	byte newCandleLightValue = Amnesia.instance.getCandleLightValue();
	byte newFlashLightValue = Amnesia.instance.getFlashLightValue();
	byte newDecorationLantern;
	int newFlashBatteryLast = Amnesia.instance.getFlashBatteryLast();
	int newLanternFuelCapacity = Amnesia.instance.getLanternFuelCapacity();
	int newBarrelFuelCapacity = Amnesia.instance.getBarrelFuelCapacity();
	int newFuelMinutesPerBottle = Amnesia.instance.getFuelMinutesPerBottle();
	int newTorchTime = Amnesia.instance.getTorchTime();
	
    /**
     * newDecorationLantern is filled in here instead of by an initializer, which gives the same
     * snapshot.
     */
    public PacketSettings() {
    	newDecorationLantern = Amnesia.instance.getDecorationLantern();
    }

    @Override
    public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
    	// The order must match decodeInto exactly, because the buffer carries no field names;
    	// swapping two writes would silently swap those values.
    	buffer.writeByte(newLanternLightValue);
    	buffer.writeByte(newCandleLightValue);
    	buffer.writeByte(newFlashLightValue);
    	buffer.writeByte(newDecorationLantern);
    	buffer.writeInt(newFlashBatteryLast);
    	buffer.writeInt(newLanternFuelCapacity);
    	buffer.writeInt(newBarrelFuelCapacity);
    	buffer.writeInt(newFuelMinutesPerBottle);
    	buffer.writeInt(newTorchTime);
    }


    @Override
    public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
    	newLanternLightValue = buffer.readByte();
    	newCandleLightValue = buffer.readByte();
        newFlashLightValue = buffer.readByte();
        newDecorationLantern = buffer.readByte();
        newFlashBatteryLast = buffer.readInt();
        newLanternFuelCapacity = buffer.readInt();
        newBarrelFuelCapacity = buffer.readInt();
        newFuelMinutesPerBottle = buffer.readInt();
        newTorchTime = buffer.readInt();
    }


    @Override
    public void handleClientSide(EntityPlayer player) {
    	Amnesia.instance.setLanternLightValue(newLanternLightValue);
    	Amnesia.instance.setCandleLightValue(newCandleLightValue);
    	Amnesia.instance.setFlashLightValue(newFlashLightValue);
    	Amnesia.instance.setFlashBatteryLast(newFlashBatteryLast);
    	Amnesia.instance.setLanternFuelCapacity(newLanternFuelCapacity);
    	Amnesia.instance.setBarrelFuelCapacity(newBarrelFuelCapacity);
    	Amnesia.instance.setFuelMinutesPerBottle(newFuelMinutesPerBottle);
    	Amnesia.instance.setDecorationLantern(newDecorationLantern);
    	Amnesia.instance.setTorchTime(newTorchTime);
    	// The 0 to 15 light value is divided by 15 first, so 15 gives 1.0 and 8 gives about 0.53.
    	Amnesia.lanternOn.func_149715_a(newLanternLightValue/15F);
    	Amnesia.candleOn.func_149715_a(newCandleLightValue/15F);
    }

    /**
     * Left empty, so this packet changes nothing when it is handled on the server.
     */
    @Override
    public void handleServerSide(EntityPlayer player) {
    	
    }
}
