// Stands in for the host (Minecraft): a living entity with health, attributes and potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    public final Map<Integer, PotionEffect> potions = new LinkedHashMap<Integer, PotionEffect>();
    public float health;
    public EntityLivingBase lastAttacker;
    public boolean swinging;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        health = (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    // Sets up the attributes; subclasses set their base values here.
    public void func_110147_ax() {
        func_110148_a(SharedMonsterAttributes.field_111267_a);
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        IAttributeInstance i = attributes.get(attribute);
        // Created on first use; Minecraft returns null until the attribute is registered.
        if (i == null) attributes.put(attribute, i = new IAttributeInstance(attribute));
        return i;
    }

    public ItemStack func_70694_bm() {
        return null;
    }

    public void func_70690_d(PotionEffect effect) {
        potions.put(effect.id, effect);
    }

    public void func_71038_i() {
        swinging = true;
    }

    public boolean func_70652_k(Entity target) {
        return false;
    }

    protected String func_70621_aR() {
        return null;
    }

    protected String func_70673_aS() {
        return null;
    }

    // Takes damage from by (may be null); at 0 health the entity dies. Plays the hurt or death sound.
    public boolean damage(float amount, Entity by) {
        if (field_70128_L || health <= 0) return false;
        if (by instanceof EntityLivingBase) lastAttacker = (EntityLivingBase) by;
        health -= amount;
        String sound = health <= 0 ? func_70673_aS() : func_70621_aR();
        if (sound != null) func_85030_a(sound, 1.0F, 1.0F);
        if (health <= 0) {
            health = 0;
            field_70128_L = true;
        }
        return true;
    }

    // Line of sight between the two entities' eyes.
    public boolean func_70685_l(Entity other) {
        return field_70170_p.func_72933_a(eyes(), other.eyes()) == null;
    }

    public void func_70071_h_() {
        swinging = false;
        for (java.util.Iterator<PotionEffect> it = potions.values().iterator(); it.hasNext(); )
            if (--it.next().duration <= 0) it.remove();
    }
}
