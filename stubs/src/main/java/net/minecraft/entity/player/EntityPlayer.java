// Stands in for the host (Minecraft): a player, with inventory, capabilities and the chat it received.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final String name;
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final List<String> chat = new ArrayList<String>();
    public Container field_71070_bA; // open container
    public boolean sneaking;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    // One profile per name, so the client's and the server's player share it as in single player.
    public java.util.UUID func_110124_au() {
        return java.util.UUID.nameUUIDFromBytes(name.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void func_145747_a(ChatComponentText message) {
        chat.add(message.func_150260_c());
    }

    public void func_146105_b(ChatComponentText message) {
        chat.add(message.func_150260_c());
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public float func_70047_e() {
        return 1.62F;
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    public ItemStack func_70694_bm() {
        return func_71045_bC();
    }

    public ItemStack func_82169_q(int slot) {
        return field_71071_by.field_70460_b[slot];
    }

    // Whether the player may change the block (always, there is no spawn protection here).
    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) {
        return true;
    }

    public boolean damage(float amount, Entity by) {
        // Creative mode alone blocks damage here; Minecraft checks the disableDamage capability
        // instead.
        return !field_71075_bZ.field_75098_d && super.damage(amount, by);
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        NetworkRegistry.INSTANCE.openGui(this, mod, id, world, x, y, z);
    }

    // The inventory's part of a player tick: each main stack's func_77663_a, each worn piece's onArmorTick.
    public void tickInventory() {
        ItemStack[] main = field_71071_by.field_70462_a, armour = field_71071_by.field_70460_b;
        for (int i = 0; i < main.length; i++)
            if (main[i] != null) main[i].func_77973_b().func_77663_a(main[i], field_70170_p, this, i, i == field_71071_by.field_70461_c);
        for (int i = 0; i < armour.length; i++)
            if (armour[i] != null) armour[i].func_77973_b().onArmorTick(field_70170_p, this, armour[i]);
    }

    public String toString() {
        return getClass().getSimpleName() + " " + name;
    }
}
