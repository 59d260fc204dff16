/*
 * Builds a small candle model from ten box parts and draws them. The constructor creates every
 * part once, giving each fixed numbers and a zero rotation through setRotation. func_78088_a then
 * hands the caller's scale to each part in a fixed order. This class changes no part after
 * construction, because func_78087_a only defers to the superclass.
 */
package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCandle extends ModelBase
{
  //fields
    ModelRenderer Candle;
    /**
     * Each field is set only in the constructor and drawn in func_78088_a, so a new part must be
     * added in both places, or the draw call reaches a null field.
     */
    ModelRenderer Bottom1;
    ModelRenderer Bottom2;
    ModelRenderer Side1;
    ModelRenderer Side2;
    ModelRenderer Side3;
    ModelRenderer Side4;
    ModelRenderer Handle1;
    ModelRenderer Handle2;
    ModelRenderer Handle3;
  
  public ModelCandle()
  {
    field_78090_t = 32;
    field_78089_u = 32;
    
      // In func_78793_a, Candle's -1 and -1 are minus half of the 2 and 2 passed to func_78789_a.
      // Bottom1 (-2 of 4) and Bottom2 (-3 of 6) follow the same pattern, sitting at 8 and 9 below
      // the candle's 2.
      Candle = new ModelRenderer(this, 23, 15);
      Candle.func_78789_a(0F, 0F, 0F, 2, 6, 2);
      Candle.func_78793_a(-1F, 2F, -1F);
      Candle.func_78787_b(64, 32);
      Candle.field_78809_i = true;
      setRotation(Candle, 0F, 0F, 0F);
      Bottom1 = new ModelRenderer(this, 5, 18);
      Bottom1.func_78789_a(0F, 0F, 0F, 4, 1, 4);
      Bottom1.func_78793_a(-2F, 8F, -2F);
      Bottom1.func_78787_b(64, 32);
      Bottom1.field_78809_i = true;
      setRotation(Bottom1, 0F, 0F, 0F);
      Bottom2 = new ModelRenderer(this, 1, 24);
      Bottom2.func_78789_a(0F, 0F, 0F, 6, 1, 6);
      Bottom2.func_78793_a(-3F, 9F, -3F);
      Bottom2.func_78787_b(64, 32);
      Bottom2.field_78809_i = true;
      setRotation(Bottom2, 0F, 0F, 0F);
      // Side1 and Side2 share texture and func_78789_a arguments and differ only in the first
      // func_78793_a value, -4 against 3. Each is 1 wide, so they fill -4 to -3 and 3 to 4, just
      // outside Bottom2's span of -3 to 3. Side3 and Side4 repeat this on the third value.
      Side1 = new ModelRenderer(this, 0, 10);
      Side1.func_78789_a(0F, 0F, 0F, 1, 1, 6);
      Side1.func_78793_a(-4F, 8F, -3F);
      Side1.func_78787_b(64, 32);
      Side1.field_78809_i = true;
      setRotation(Side1, 0F, 0F, 0F);
      Side2 = new ModelRenderer(this, 0, 10);
      Side2.func_78789_a(0F, 0F, 0F, 1, 1, 6);
      Side2.func_78793_a(3F, 8F, -3F);
      Side2.func_78787_b(64, 32);
      Side2.field_78809_i = true;
      setRotation(Side2, 0F, 0F, 0F);
      Side3 = new ModelRenderer(this, 0, 8);
      Side3.func_78789_a(0F, 0F, 0F, 6, 1, 1);
      Side3.func_78793_a(-3F, 8F, -4F);
      Side3.func_78787_b(64, 32);
      Side3.field_78809_i = true;
      setRotation(Side3, 0F, 0F, 0F);
      Side4 = new ModelRenderer(this, 0, 8);
      Side4.func_78789_a(0F, 0F, 0F, 6, 1, 1);
      Side4.func_78793_a(-3F, 8F, 3F);
      Side4.func_78787_b(64, 32);
      Side4.field_78809_i = true;
      setRotation(Side4, 0F, 0F, 0F);
      // Handle1 sits at -6. Handle2 and Handle3, each 2 long from -5, run from -5 to -3 at heights
      // 7 and 9, joining it to Side1 at -4.
      Handle1 = new ModelRenderer(this, 17, 0);
      Handle1.func_78789_a(0F, 0F, 0F, 1, 3, 2);
      Handle1.func_78793_a(-6F, 7F, -1F);
      Handle1.func_78787_b(64, 32);
      Handle1.field_78809_i = true;
      setRotation(Handle1, 0F, 0F, 0F);
      Handle2 = new ModelRenderer(this, 16, 8);
      Handle2.func_78789_a(0F, 0F, 0F, 2, 1, 2);
      Handle2.func_78793_a(-5F, 7F, -1F);
      Handle2.func_78787_b(64, 32);
      Handle2.field_78809_i = true;
      setRotation(Handle2, 0F, 0F, 0F);
      Handle3 = new ModelRenderer(this, 16, 8);
      Handle3.func_78789_a(0F, 0F, 0F, 2, 1, 2);
      Handle3.func_78793_a(-5F, 9F, -1F);
      Handle3.func_78787_b(64, 32);
      Handle3.field_78809_i = true;
      setRotation(Handle3, 0F, 0F, 0F);
  }
  
  @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // The superclass call comes first, then func_78087_a, so any pose set there is in place before
    // a part is drawn.
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      // Every part built in the constructor is drawn here with the same scale, in this order.
      Candle.func_78785_a(scale);
      Bottom1.func_78785_a(scale);
      Bottom2.func_78785_a(scale);
      Side1.func_78785_a(scale);
      Side2.func_78785_a(scale);
      Side3.func_78785_a(scale);
      Side4.func_78785_a(scale);
      Handle1.func_78785_a(scale);
      Handle2.func_78785_a(scale);
      Handle3.func_78785_a(scale);
  }
  
  /**
   * Writes x, y and z into three fields of the part. Every call in this class passes zeros.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
  {
    // Adds nothing beyond the superclass, so the candle's parts do not respond to the entity or
    // the angle arguments.
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
  }

}
