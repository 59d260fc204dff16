package com.norlera.amnesia.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws an item as its block's model, in every view. The off item gets the off texture and any
 * other item the lit one, as the block renderers choose them.
 */
public class ItemModelRenderer implements IItemRenderer {
	protected ModelBase model;
	private float scale;
	private float height;
	private ResourceLocation texture;
	private Item offItem;
	private ResourceLocation offTexture;

	/**
	 * height lifts the model so its middle sits at the middle of the item's block space.
	 */
	public ItemModelRenderer(ModelBase model, float scale, float height, String texture, Item offItem, String offTexture) {
		this.model = model;
		this.scale = scale;
		this.height = height;
		this.texture = new ResourceLocation("amnesia", "textures/models/" + texture + ".png");
		this.offItem = offItem;
		this.offTexture = new ResourceLocation("amnesia", "textures/models/" + offTexture + ".png");
	}

	public ItemModelRenderer(ModelBase model, float scale, float height, String texture) {
		// offTexture equals texture, so these renderers look the same for every item.
		this(model, scale, height, texture, null, texture);
	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// Every render type, so the host never falls back to its flat icon for these items.
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		// Every helper the host offers is applied before renderItem runs.
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		// Chosen by item alone, whatever the damage. With offItem null, texture is always used.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(item.func_77973_b() == this.offItem ? this.offTexture : this.texture);
		// Push and pop keep the translate and scale from reaching whatever the host draws next.
		GL11.glPushMatrix();

		// Held items are drawn from the corner of their block space, the others from its middle.
		float corner = type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON ? 0.5F : 0.0F;
		GL11.glTranslatef(corner, corner + this.height, corner);

		// Scaled after the translate, so height is in blocks whatever the scale: 0.75 lifts the
		// barrel 0.75 at any size.
		GL11.glScalef(this.scale, this.scale, this.scale);

		this.render();

		GL11.glPopMatrix();
	}

	/**
	 * The models are built upside down, so they are turned over first.
	 */
	protected void render() {
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		// 0.0625 draws one model unit as one pixel, 1/16 block, before the scale.
		this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	}
}
