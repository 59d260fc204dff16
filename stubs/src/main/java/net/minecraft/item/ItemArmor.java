// Stands in for the host (Minecraft): a piece of armour; right-click wears it when its slot is free.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Sets no durability from the material, unlike Minecraft, where the piece's max damage comes from
 * its material and slot.
 */
public class ItemArmor extends Item {
    public static class ArmorMaterial {
        public final String name;
        public final int durability;
        public final int[] reductions;
        public final int enchantability;

        public ArmorMaterial(String name, int durability, int[] reductions, int enchantability) {
            this.name = name;
            this.durability = durability;
            this.reductions = reductions;
            this.enchantability = enchantability;
        }
    }

    public final ArmorMaterial material;
    public final int renderIndex;
    public final int armorType; // 0 helmet .. 3 boots

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.renderIndex = renderIndex;
        this.armorType = armorType;
        field_77777_bU = 1;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        int slot = 3 - armorType;
        if (player.field_71071_by.field_70460_b[slot] == null) {
            player.field_71071_by.field_70460_b[slot] = stack.func_77946_l();
            stack.field_77994_a = 0;
        }
        return stack;
    }
}
