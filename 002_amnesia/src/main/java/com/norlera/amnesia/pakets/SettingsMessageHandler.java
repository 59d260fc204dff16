/*
 * Copies the mod's config values from Amnesia's static fields into a message and, on receipt,
 * writes them back into those statics on the receiving side. A message made with new takes the
 * values current at that moment through the field initialisers, and on the receiving side
 * fromBytes overwrites them with the sent ones. onMessage then also updates the light of the
 * lantern and candleholder blocks.
 */
package com.norlera.amnesia.pakets;

import com.norlera.amnesia.Amnesia;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class SettingsMessageHandler implements IMessage, IMessageHandler<SettingsMessageHandler, IMessage> {

    /**
     * Initialisers run when the instance is created. Both the sender's instance and the receiver's
     * empty one therefore start with their own side's values until fromBytes replaces them.
     */
    byte newLanternLightValue = Amnesia.LanternLightValue;
    byte newCandleholderLightValue = Amnesia.CandleholderLightValue;
    byte newFlashlightLightValue = Amnesia.FlashlightLightValue;
    int newLanternFuelCapacity = Amnesia.LanternFuelCapacity;
    int newBatteryCapacity = Amnesia.BatteryCapacity;
    int newBarrelCapacity = Amnesia.BarrelCapacity;
    int newMinutesPerBottle= Amnesia.MinutesPerBottle;
    int newTorchTime= Amnesia.TorchTime;
    boolean newDecorationLantern = Amnesia.DecorationLantern;
    boolean newUseTorchTime= Amnesia.UseTorchTime;
    boolean newSanity = Amnesia.Sanity;

    @Override
    public void toBytes(ByteBuf buf) {
        // The light values are declared byte, so writeByte keeps all of them. The order here,
        // three bytes, five ints and three booleans, must match fromBytes exactly.
        buf.writeByte(newLanternLightValue);
        buf.writeByte(newCandleholderLightValue);
        buf.writeByte(newFlashlightLightValue);
        buf.writeInt(newLanternFuelCapacity);
        buf.writeInt(newBatteryCapacity);
        buf.writeInt(newBarrelCapacity);
        buf.writeInt(newMinutesPerBottle);
        buf.writeInt(newTorchTime);
        buf.writeBoolean(newDecorationLantern);
        buf.writeBoolean(newUseTorchTime);
        buf.writeBoolean(newSanity);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.newLanternLightValue = buf.readByte();
        this.newCandleholderLightValue = buf.readByte();
        this.newFlashlightLightValue = buf.readByte();
        this.newLanternFuelCapacity = buf.readInt();
        this.newBatteryCapacity = buf.readInt();
        this.newBarrelCapacity = buf.readInt();
        this.newMinutesPerBottle= buf.readInt();
        this.newTorchTime= buf.readInt();
        this.newDecorationLantern= buf.readBoolean();
        this.newUseTorchTime= buf.readBoolean();
        this.newSanity= buf.readBoolean();
    }

    @Override
    public IMessage onMessage(SettingsMessageHandler message, MessageContext ctx) {
        Amnesia.LanternLightValue = message.newLanternLightValue;
        Amnesia.CandleholderLightValue = message.newCandleholderLightValue;
        Amnesia.FlashlightLightValue = message.newFlashlightLightValue;
        Amnesia.LanternFuelCapacity = message.newLanternFuelCapacity;
        Amnesia.BatteryCapacity = message.newBatteryCapacity;
        Amnesia.BarrelCapacity = message.newBarrelCapacity;
        Amnesia.MinutesPerBottle= message.newMinutesPerBottle;
        Amnesia.TorchTime= message.newTorchTime;
        Amnesia.DecorationLantern= message.newDecorationLantern;
        Amnesia.UseTorchTime= message.newUseTorchTime;
        Amnesia.Sanity= message.newSanity;
        // The byte value is divided by 15 to give a float before func_149715_a: 15 gives 1.0 and
        // 12 gives 0.8. FlashlightLightValue gets no block call here and is only stored.
        Amnesia.LanternOnBlock.func_149715_a(message.newLanternLightValue / 15.0F);
        Amnesia.CandleholderOnBlock.func_149715_a(message.newCandleholderLightValue / 15.0F);
        return null;
    }
}
