/*
 * Gives the sending player a potion effect when an empty message arrives, handled on the server
 * side.
 */
package com.norlera.amnesia.pakets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class PotionEffectMessageHandler implements IMessage, IMessageHandler<PotionEffectMessageHandler, IMessage> {

    @Override
    public void toBytes(ByteBuf buf) {
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public IMessage onMessage(PotionEffectMessageHandler message, MessageContext ctx) {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        // A duration of 200 ticks is 10 seconds at the usual 20 ticks per second. Amplifier 1 is
        // the effect's second level, and each new message applies it again.
        player.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 200, 1));
        return null;
    }
}
