// Stands in for the host (Minecraft): an attribute's value on one entity.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
    public final IAttribute attribute;
    private double base;

    public IAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.base = attribute.defaultValue;
    }

    public void func_111128_a(double value) {
        base = value;
    }

    /**
     * Gives the base value only, unlike Minecraft, which applies the attribute's modifiers.
     */
    public double func_111126_e() {
        return base;
    }
}
