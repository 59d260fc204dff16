/*
 * Builds a six-part model once in the constructor and draws all six on every render call. Nothing
 * moves per frame, because the angle hook only delegates to ModelBase. The texture size fields are
 * 32 by 16, matching the arguments each part passes to func_78787_b.
 */
package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelOil extends ModelBase
{
  //fields
    ModelRenderer Cap1;
    ModelRenderer Top1;
    ModelRenderer Top2;
    ModelRenderer Top3;
    ModelRenderer Glass1;
    ModelRenderer Bottom1;
  
  public ModelOil()
  {
    field_78090_t = 32;
    field_78089_u = 16;
    
	  // For each part, the x and z given to func_78793_a are minus half the width and depth given
	  // to func_78789_a. Cap1 is 2 wide, so it gets -1; Top3 is 5, so it gets -2.5.
	  Cap1 = new ModelRenderer(this, 24, 0);
      Cap1.func_78789_a(0F, 0F, 0F, 2, 1, 2);
      Cap1.func_78793_a(-1F, 1F, -1F);
      Cap1.func_78787_b(32, 16);
      Cap1.field_78809_i = true;
      setRotation(Cap1, 0F, 0F, 0F);
      Top1 = new ModelRenderer(this, 0, 0);
      Top1.func_78789_a(0F, 0F, 0F, 3, 2, 3);
      Top1.func_78793_a(-1.5F, 1.5F, -1.5F);
      Top1.func_78787_b(32, 16);
      Top1.field_78809_i = true;
      setRotation(Top1, 0F, 0F, 0F);
      // From Top2 down, each part's y position equals the previous y plus the previous height: 3 +
      // 1 = 4 for Top3, 4 + 1 = 5 for Glass1, and 5 + 2 = 7 for Bottom1.
      Top2 = new ModelRenderer(this, 0, 0);
      Top2.func_78789_a(0F, 0F, 0F, 4, 1, 4);
      Top2.func_78793_a(-2F, 3F, -2F);
      Top2.func_78787_b(32, 16);
      Top2.field_78809_i = true;
      setRotation(Top2, 0F, 0F, 0F);
      Top3 = new ModelRenderer(this, 0, 0);
      Top3.func_78789_a(0F, 0F, 0F, 5, 1, 5);
      Top3.func_78793_a(-2.5F, 4F, -2.5F);
      Top3.func_78787_b(32, 16);
      Top3.field_78809_i = true;
      setRotation(Top3, 0F, 0F, 0F);
      // Glass1 alone samples the texture at offset 0,10. Top1, Top2, Top3 and Bottom1 share offset
      // 0,0.
      Glass1 = new ModelRenderer(this, 0, 10);
      Glass1.func_78789_a(0F, 0F, 0F, 4, 2, 4);
      Glass1.func_78793_a(-2F, 5F, -2F);
      Glass1.func_78787_b(32, 16);
      Glass1.field_78809_i = true;
      setRotation(Glass1, 0F, 0F, 0F);
      Bottom1 = new ModelRenderer(this, 0, 0);
      Bottom1.func_78789_a(0F, 0F, 0F, 5, 1, 5);
      Bottom1.func_78793_a(-2.5F, 7F, -2.5F);
      Bottom1.func_78787_b(32, 16);
      Bottom1.field_78809_i = true;
      setRotation(Bottom1, 0F, 0F, 0F);
  }
  
  /**
   * Draws the parts in field order, using only f5 after the base render and the angle hook. This
   * list and the constructor must stay in step when parts change.
   */
  @Override
  public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
    func_78087_a(f, f1, f2, f3, f4, f5, entity);
    Cap1.func_78785_a(f5);
    Top1.func_78785_a(f5);
    Top2.func_78785_a(f5);
    Top3.func_78785_a(f5);
    Glass1.func_78785_a(f5);
    Bottom1.func_78785_a(f5);   
  }
  
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
	    model.field_78795_f = x;
	    model.field_78796_g = y;
	    model.field_78808_h = z;
  }
  
  @Override
  public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
  {
    super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
  }

}
