/*
 * Toggles the sender's light sources between their on and off items when an empty message arrives,
 * handled on the server side. Three passes run in order: first the item in slot 8 of field_70462_a
 * if it is a lantern, then the helmet in field_70460_b[3] if it is a miner helmet. The last pass
 * handles the held item, but only when neither of those slots holds a lantern or helmet. Each
 * switch replaces the stack with a new item of the other state, plays a sound and, for lanterns,
 * flashlights and helmets, carries the stored oil or charge over. Turning one of these on is
 * refused with a chat message when its level is zero and the sender is not in creative.
 */
package com.norlera.amnesia.pakets;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.armor.MinerHelmetOff;
import com.norlera.amnesia.armor.MinerHelmetOn;
import com.norlera.amnesia.items.ItemBullseyeLanternOff;
import com.norlera.amnesia.items.ItemBullseyeLanternOn;
import com.norlera.amnesia.items.ItemFlashlightOff;
import com.norlera.amnesia.items.ItemFlashlightOn;
import com.norlera.amnesia.items.ItemLanternOff;
import com.norlera.amnesia.items.ItemLanternOn;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class KeyMessageHandler implements IMessage, IMessageHandler<KeyMessageHandler, IMessage> {

    /**
     * There is no payload; the message's arrival is the whole request.
     */
    @Override
    public void toBytes(ByteBuf buf) {}

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public IMessage onMessage(KeyMessageHandler message, MessageContext ctx) {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        // Read once. Every on-switch below lets a creative sender skip the zero-fuel or
        // zero-charge refusal, and lets the candleholder skip the tinderbox.
        boolean creative = player.field_71075_bZ.field_75098_d;
        //toggle Lanterns an arm slot
        if (player.field_71071_by.field_70462_a[8] != null && player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.LanternOn) {// Lantern(On) to Lantern(Off)
            // The level is read before the slot is replaced, since the new ItemStack is created
            // without it. It is then written onto the stack now in slot 8.
            int Oil2 = ItemLanternOn.getOilLevel(player.field_71071_by.field_70462_a[8]);
            player.field_70170_p.func_72956_a(player, "amnesia:Lanternoff", 0.7F, 1.0F);
            player.field_71071_by.func_70299_a(8, new ItemStack(Amnesia.LanternOff, 1));
            ItemLanternOff.setOilLevel(player.field_71071_by.field_70462_a[8], Oil2);
        } else if (player.field_71071_by.field_70462_a[8] != null && player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.LanternOff) {// Lantern(Off) to Lantern(On)
            int Oil = ItemLanternOff.getOilLevel(player.field_71071_by.field_70462_a[8]);
            // Zero oil outside creative leaves the lantern off and only plays the off sound with a
            // message. Any positive level, or creative, lights it; creative with Oil 0 gives a lit
            // lantern holding 0.
            if (Oil == 0 && !creative) {
                player.field_70170_p.func_72956_a(player, "amnesia:Lanternoff", 0.7F, 1.0F);
                player.func_145747_a(new ChatComponentText("Out of fuel!"));
            } else {
                player.field_70170_p.func_72956_a(player, "amnesia:Lanternon", 0.7F, 1.0F);
                player.field_71071_by.func_70299_a(8, new ItemStack(Amnesia.LanternOn, 1));
                ItemLanternOn.setOilLevel(player.field_71071_by.field_70462_a[8], Oil);
            }
        }
        //Toggle Minerhelmet
        if (player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() == Amnesia.MinerhelmetOff) {// Minerhelmet(Off) to Minerhelmet(On)
            // Charge is read from func_82169_q(3), the new helmet goes to index 39 of
            // func_70299_a, and the charge is then written back through func_82169_q(3). The slot
            // reached by field_70460_b[3], func_82169_q(3) and 39 must stay the same one for the
            // charge to follow the helmet.
            int charge = MinerHelmetOff.getChargeLevel(player.func_82169_q(3));
            if (charge == 0 && !creative) {
                player.field_70170_p.func_72956_a(player, "amnesia:Flashlightoff", 0.7F, 1.0F);
                player.func_145747_a(new ChatComponentText("No battery placed in!"));
            } else {
                player.field_70170_p.func_72956_a(player, "amnesia:Flashlighton", 0.7F, 1.0F);
                player.field_71071_by.func_70299_a(39, new ItemStack(Amnesia.MinerhelmetOn, 1));
                MinerHelmetOn.setChargeLevel(player.func_82169_q(3), charge);
            }
        } else if (player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() == Amnesia.MinerhelmetOn) {// Minerhelmet(On) to Minerhelmet(Off)
            // Switching off never checks the charge, so a helmet at zero can still be turned off.
            int charge = MinerHelmetOn.getChargeLevel(player.func_82169_q(3));
            player.field_70170_p.func_72956_a(player, "amnesia:Flashlightoff", 0.7F, 1.0F);
            player.field_71071_by.func_70299_a(39, new ItemStack(Amnesia.MinerhelmetOff, 1));
            MinerHelmetOff.setChargeLevel(player.func_82169_q(3), charge);
        }
        //toggle Lanterns an action slot
        if (!(player.field_71071_by.field_70460_b[3] != null && (player.field_71071_by.field_70460_b[3].func_77973_b() == Amnesia.MinerhelmetOff || player.field_71071_by.field_70460_b[3].func_77973_b() == Amnesia.MinerhelmetOn)) && !(player.field_71071_by.field_70462_a[8] != null && (player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.LanternOff || player.field_71071_by.field_70462_a[8].func_77973_b() == Amnesia.LanternOn))) {
            // The else-if chain toggles at most one held item. The current hotbar index
            // field_70461_c is the slot written, so the new stack takes the held one's place.
            if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.LanternOn) {// Lantern(On) to Lantern(Off)
                int Oil2 = ItemLanternOn.getOilLevel(player.func_71045_bC());
                player.field_70170_p.func_72956_a(player, "amnesia:Lanternoff", 0.7F, 1.0F);
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.LanternOff, 1));
                ItemLanternOff.setOilLevel(player.func_71045_bC(), Oil2);
            } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.LanternOff) {// Lantern(Off) to Lantern(On)
                int Oil = ItemLanternOff.getOilLevel(player.func_71045_bC());
                if (Oil == 0 && !creative) {
                    player.field_70170_p.func_72956_a(player, "amnesia:Lanternoff", 0.7F, 1.0F);
                    player.func_145747_a(new ChatComponentText("Out of fuel!"));
                } else {
                    player.field_70170_p.func_72956_a(player, "amnesia:Lanternon", 0.7F, 1.0F);
                    player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.LanternOn, 1));
                    ItemLanternOn.setOilLevel(player.func_71045_bC(), Oil);
                }
            } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.BullseyeLanternOn) {// Bullseyelantern(On) to Bullseyelantern(Off)
                // Bullseye lanterns reuse the plain lantern's sounds and the ItemLanternOff and
                // ItemLanternOn setters to store the carried oil.
                int Oil2 = ItemBullseyeLanternOn.getOilLevel(player.func_71045_bC());
                player.field_70170_p.func_72956_a(player, "amnesia:Lanternoff", 0.7F, 1.0F);
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.BullseyeLanternOff, 1));
                ItemLanternOff.setOilLevel(player.func_71045_bC(), Oil2);
            } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.BullseyeLanternOff) {// Bullseyelantern(Off) to Bullseyelantern(On)
                int Oil = ItemBullseyeLanternOff.getOilLevel(player.func_71045_bC());
                if (Oil == 0 && !creative) {
                    player.field_70170_p.func_72956_a(player, "amnesia:Lanternoff", 0.7F, 1.0F);
                    player.func_145747_a(new ChatComponentText("Out of fuel!"));
                } else {
                    player.field_70170_p.func_72956_a(player, "amnesia:Lanternon", 0.7F, 1.0F);
                    player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.BullseyeLanternOn, 1));
                    ItemLanternOn.setOilLevel(player.func_71045_bC(), Oil);
                }
            } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.CandleholderOn) {// Candleholder(On) to Candleholder(Off)
                // Candleholders hold no level, so nothing is copied to the new stack, and turning
                // one off needs nothing.
                player.field_70170_p.func_72956_a(player, "random.fizz", 0.3F, 2.0F);
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.CandleholderOff));
            } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.CandleholderOff && (player.field_71071_by.func_146028_b(Item.func_150898_a(Amnesia.Tinderbox)) || creative)) {// Candleholder(Off)+Tinderbox to Candleholder(On)
                player.field_70170_p.func_72956_a(player, "amnesia:LitUp", 0.7F, 1.0F);
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.CandleholderOn));
                // func_146026_a is called for the Tinderbox only outside creative, so lighting in
                // creative spends nothing.
                if (!creative)
                    player.field_71071_by.func_146026_a(Item.func_150898_a(Amnesia.Tinderbox));
            } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.FlashlightOff) {// Flashlight(Off) to Flashlight(On)
                // Flashlights follow the lantern pattern with charge instead of oil, and zero
                // charge outside creative gives the battery message.
                int charge = ItemFlashlightOff.getChargeLevel(player.func_71045_bC());
                if (charge == 0 && !creative) {
                    player.field_70170_p.func_72956_a(player, "amnesia:Flashlightoff", 0.7F, 1.0F);
                    player.func_145747_a(new ChatComponentText("No battery placed in!"));
                } else {
                    player.field_70170_p.func_72956_a(player, "amnesia:Flashlighton", 0.7F, 1.0F);
                    player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.FlashlightOn));
                    ItemFlashlightOn.setChargeLevel(player.func_71045_bC(), charge);
                }
            } else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.FlashlightOn) {// Flashlight(On) to Flashlight(Off)
                int charge = ItemFlashlightOn.getChargeLevel(player.func_71045_bC());
                player.field_70170_p.func_72956_a(player, "amnesia:Flashlightoff", 0.7F, 1.0F);
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Amnesia.FlashlightOff));
                ItemFlashlightOff.setChargeLevel(player.func_71045_bC(), charge);
            }
        }
        // No reply is sent; all feedback is the sounds and chat messages above.
        return null;
    }
}
