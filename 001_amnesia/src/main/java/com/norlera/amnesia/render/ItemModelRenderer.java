package com.norlera.amnesia.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws an item as its model, as the block renderers do. The item renderers beside it only give
 * the model, the texture for one item and for the others, and the scale and height the block
 * renderer uses.
 */
public class ItemModelRenderer implements IItemRenderer {

	protected final ModelBase model;
	private final Item item;
	private final ResourceLocation itemTexture;
	private final ResourceLocation otherTexture;
	private final float scale;
	private final float height;

	public ItemModelRenderer(ModelBase model, Item item, String itemTexture, String otherTexture, float scale, float height) {
		this.model = model;
		this.item = item;
		this.itemTexture = new ResourceLocation("fluffy", "textures/models/" + itemTexture + ".png");
		this.otherTexture = new ResourceLocation("fluffy", "textures/models/" + otherTexture + ".png");
		this.scale = scale;
		this.height = height;
	}

	@Override
	public boolean handleRenderType(ItemStack stack, ItemRenderType type) {
		// Every render type is handled by this renderer.
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack stack, ItemRendererHelper helper) {
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack stack, Object... data) {
		// When the item is null no stack matches it, so otherTexture is used for everything.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(stack.func_77973_b() == item ? itemTexture : otherTexture);

		GL11.glPushMatrix();
		// Held items are drawn in a block from 0 to 1, the others around the block's centre.
		if (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
			GL11.glTranslatef(0.5F, height, 0.5F);
		} else {
			GL11.glTranslatef(0.0F, height - 0.5F, 0.0F);
		}
		// Y and Z are flipped, as in the block renderers, so the model is drawn the right way up.
		GL11.glScalef(scale, -scale, -scale);
		render();
		// Popping the matrix keeps the translation and scale from reaching later drawing.
		GL11.glPopMatrix();
	}

	protected void render() {
		// The last argument, 0.0625, is one sixteenth, so one model unit equals one pixel of a
		// block.
		model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	}

	/**
	 * Turns see-through drawing at 0.6 alpha on for glass, or back off.
	 */
	static void glass(boolean on) {
		if (on) {
			// Callers must call glass(false) afterwards, or blending and the 0.6 alpha stay on for
			// whatever is drawn next.
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.6F);
		} else {
			// Turning glass off sets the colour to opaque white, not to whatever colour was set
			// before.
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
