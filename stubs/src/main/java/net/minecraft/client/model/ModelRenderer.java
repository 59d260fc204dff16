// Stands in for the host (Minecraft client/FML/Forge): one part of a model: boxes with a rotation point and angles.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public final ModelBase model;
    public final int textureOffsetX, textureOffsetY;
    public int textureWidth, textureHeight;
    public float rotationPointX, rotationPointY, rotationPointZ;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    /** Boxes as {x, y, z, width, height, depth}. */
    public final List<float[]> boxes = new ArrayList<float[]>();

    public ModelRenderer(ModelBase model, int u, int v) {
        this.model = model; textureOffsetX = u; textureOffsetY = v;
        textureWidth = model.field_78090_t; textureHeight = model.field_78089_u;
        model.parts.add(this);
    }

    public void func_78789_a(float x, float y, float z, int w, int h, int d) { boxes.add(new float[] {x, y, z, w, h, d}); }

    public void func_78793_a(float x, float y, float z) { rotationPointX = x; rotationPointY = y; rotationPointZ = z; }

    public ModelRenderer func_78787_b(int w, int h) { textureWidth = w; textureHeight = h; return this; }

    /** Draws the boxes; drawing is the renderer's, nothing happens here. */
    public void func_78785_a(float scale) {}
}
