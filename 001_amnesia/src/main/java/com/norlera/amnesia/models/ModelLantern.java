/*
 * Builds a lantern model from twenty-five box parts and draws them in two separate groups. The
 * constructor creates each part once with fixed placement and, through setRotation, a rotation
 * that is zero except on two glass panes. func_78088_a draws the handle, top, posts, wick, base
 * and cap. renderGlass draws only the four glass panes, so a caller wanting the whole lantern must
 * call both methods. Nothing here ties the two calls together or fixes their order.
 */
package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelLantern extends ModelBase
{
  //fields
	 ModelRenderer Handle1;
	 ModelRenderer Handle2;
	 ModelRenderer Handle3;
	 ModelRenderer Handle4;
	 ModelRenderer Handle5;
	 ModelRenderer Handle6;
	 ModelRenderer Handle7;
	 ModelRenderer Top1;
	 ModelRenderer Top2;
	 ModelRenderer Top3;
	 ModelRenderer Top4;
	 ModelRenderer Top5;
	 ModelRenderer Top6;
	 ModelRenderer Side1;
	 ModelRenderer Side2;
	 ModelRenderer Side3;
	 ModelRenderer Side4;
	 /**
	  * Glass1 to Glass4 are left out of func_78088_a and drawn only by renderGlass. A new field
	  * must be created in the constructor and drawn in one of those two methods.
	  */
	 ModelRenderer Glass1;
	 ModelRenderer Glass2;
	 ModelRenderer Glass3;
	 ModelRenderer Glass4;
	 ModelRenderer Wick;
	 ModelRenderer Bottom1;
	 ModelRenderer Bottom2;
	 ModelRenderer Cap;
  
  public ModelLantern()
  {
    field_78090_t = 128;
    field_78089_u = 64;
    
    // Handle1 is 12 long from -6, so it spans -6 to 6 on the first axis. Handle2 and Handle3 hang
    // from its ends at 5 and -6. Handle4 and Handle5 sit one step further out at 6 and -7 from -2
    // onward. Handle6 and Handle7 return to 5 and -6 at 4, so the handle steps outward and back in
    // as the second value grows.
    Handle1 = new ModelRenderer(this, 102, 0);
    Handle1.func_78789_a(0F, 0F, 0F, 12, 1, 1);
    Handle1.func_78793_a(-6F, -5F, -0.5F);
    Handle1.func_78787_b(64, 32);
    Handle1.field_78809_i = true;
    setRotation(Handle1, 0F, 0F, 0F);
    Handle2 = new ModelRenderer(this, 98, 0);
    Handle2.func_78789_a(0F, 0F, 0F, 1, 3, 1);
    Handle2.func_78793_a(5F, -4F, -0.5F);
    Handle2.func_78787_b(64, 32);
    Handle2.field_78809_i = true;
    setRotation(Handle2, 0F, 0F, 0F);
    Handle3 = new ModelRenderer(this, 98, 0);
    Handle3.func_78789_a(0F, 0F, 0F, 1, 3, 1);
    Handle3.func_78793_a(-6F, -4F, -0.5F);
    Handle3.func_78787_b(64, 32);
    Handle3.field_78809_i = true;
    setRotation(Handle3, 0F, 0F, 0F);
    Handle4 = new ModelRenderer(this, 98, 0);
    Handle4.func_78789_a(0F, 0F, 0F, 1, 7, 1);
    Handle4.func_78793_a(6F, -2F, -0.5F);
    Handle4.func_78787_b(64, 32);
    Handle4.field_78809_i = true;
    setRotation(Handle4, 0F, 0F, 0F);
    Handle5 = new ModelRenderer(this, 98, 0);
    Handle5.func_78789_a(0F, 0F, 0F, 1, 7, 1);
    Handle5.func_78793_a(-7F, -2F, -0.5F);
    Handle5.func_78787_b(64, 32);
    Handle5.field_78809_i = true;
    setRotation(Handle5, 0F, 0F, 0F);
    Handle6 = new ModelRenderer(this, 98, 0);
    Handle6.func_78789_a(0F, 0F, 0F, 1, 1, 1);
    Handle6.func_78793_a(5F, 4F, -0.5F);
    Handle6.func_78787_b(64, 32);
    Handle6.field_78809_i = true;
    setRotation(Handle6, 0F, 0F, 0F);
    Handle7 = new ModelRenderer(this, 98, 0);
    Handle7.func_78789_a(0F, 0F, 0F, 1, 1, 1);
    Handle7.func_78793_a(-6F, 4F, -0.5F);
    Handle7.func_78787_b(64, 32);
    Handle7.field_78809_i = true;
    setRotation(Handle7, 0F, 0F, 0F);
    // Top1 and Top2 widen from 10 to 14, each offset by minus half its size (-5, -7). Top3 to Top6
    // then form a ring whose outer edge runs from -8 to 8. Top3 and Top4 take 16 along the first
    // axis at 7 and -8 on the third. Top5 and Top6 fill the 14 between them at -8 and 7.
    Top1 = new ModelRenderer(this, 0, 0);
    Top1.func_78789_a(0F, 0F, 0F, 10, 2, 10);
    Top1.func_78793_a(-5F, 3F, -5F);
    Top1.func_78787_b(64, 32);
    Top1.field_78809_i = true;
    setRotation(Top1, 0F, 0F, 0F);
    Top2 = new ModelRenderer(this, 0, 0);
    Top2.func_78789_a(0F, 0F, 0F, 14, 1, 14);
    Top2.func_78793_a(-7F, 5F, -7F);
    Top2.func_78787_b(64, 32);
    Top2.field_78809_i = true;
    setRotation(Top2, 0F, 0F, 0F);
    Top3 = new ModelRenderer(this, 0, 0);
    Top3.func_78789_a(0F, 0F, 0F, 16, 1, 1);
    Top3.func_78793_a(-8F, 6F, 7F);
    Top3.func_78787_b(128, 64);
    Top3.field_78809_i = true;
    setRotation(Top3, 0F, 0F, 0F);
    Top4 = new ModelRenderer(this, 0, 0);
    Top4.func_78789_a(0F, 0F, 0F, 16, 1, 1);
    Top4.func_78793_a(-8F, 6F, -8F);
    Top4.func_78787_b(128, 64);
    Top4.field_78809_i = true;
    setRotation(Top4, 0F, 0F, 0F);
    Top5 = new ModelRenderer(this, 0, 0);
    Top5.func_78789_a(0F, 0F, 0F, 1, 1, 14);
    Top5.func_78793_a(-8F, 6F, -7F);
    Top5.func_78787_b(128, 64);
    Top5.field_78809_i = true;
    setRotation(Top5, 0F, 0F, 0F);
    Top6 = new ModelRenderer(this, 0, 0);
    Top6.func_78789_a(0F, 0F, 0F, 1, 1, 14);
    Top6.func_78793_a(7F, 6F, -7F);
    Top6.func_78787_b(128, 64);
    Top6.field_78809_i = true;
    setRotation(Top6, 0F, 0F, 0F);
    // The four posts are 14 tall starting at 6, so they reach 20, where Bottom1 begins. Their
    // corner positions of -6 and 5 put them just outside the panes' span of -5 to 5.
    Side1 = new ModelRenderer(this, 0, 0);
    Side1.func_78789_a(0F, 0F, 0F, 1, 14, 1);
    Side1.func_78793_a(-6F, 6F, 5F);
    Side1.func_78787_b(64, 32);
    Side1.field_78809_i = true;
    setRotation(Side1, 0F, 0F, 0F);
    Side2 = new ModelRenderer(this, 0, 0);
    Side2.func_78789_a(0F, 0F, 0F, 1, 14, 1);
    Side2.func_78793_a(5F, 6F, 5F);
    Side2.func_78787_b(64, 32);
    Side2.field_78809_i = true;
    setRotation(Side2, 0F, 0F, 0F);
    Side3 = new ModelRenderer(this, 0, 0);
    Side3.func_78789_a(0F, 0F, 0F, 1, 14, 1);
    Side3.func_78793_a(5F, 6F, -6F);
    Side3.func_78787_b(64, 32);
    Side3.field_78809_i = true;
    setRotation(Side3, 0F, 0F, 0F);
    Side4 = new ModelRenderer(this, 0, 0);
    Side4.func_78789_a(0F, 0F, 0F, 1, 14, 1);
    Side4.func_78793_a(-6F, 6F, -6F);
    Side4.func_78787_b(64, 32);
    Side4.field_78809_i = true;
    setRotation(Side4, 0F, 0F, 0F);
    // Glass2 and Glass3 are 10 deep from -5 on the third axis and sit at 4 and -5 on the first.
    // Glass1 and Glass4 are only 8 deep at third values -4 and 5. They carry the model's only
    // nonzero rotation: 1.570796, about pi/2, passed as the y argument of setRotation.
    Glass1 = new ModelRenderer(this, 0, 42);
    Glass1.func_78789_a(0F, 0F, 0F, 1, 14, 8);
    Glass1.func_78793_a(-4F, 6F, -4F);
    Glass1.func_78787_b(64, 32);
    Glass1.field_78809_i = true;
    setRotation(Glass1, 0F, 1.570796F, 0F);
    Glass2 = new ModelRenderer(this, 0, 40);
    Glass2.func_78789_a(0F, 0F, 0F, 1, 14, 10);
    Glass2.func_78793_a(4F, 6F, -5F);
    Glass2.func_78787_b(64, 32);
    Glass2.field_78809_i = true;
    setRotation(Glass2, 0F, 0F, 0F);
    Glass3 = new ModelRenderer(this, 0, 40);
    Glass3.func_78789_a(0F, 0F, 0F, 1, 14, 10);
    Glass3.func_78793_a(-5F, 6F, -5F);
    Glass3.func_78787_b(64, 32);
    Glass3.field_78809_i = true;
    setRotation(Glass3, 0F, 0F, 0F);
    Glass4 = new ModelRenderer(this, 0, 42);
    Glass4.func_78789_a(0F, 0F, 0F, 1, 14, 8);
    Glass4.func_78793_a(-4F, 6F, 5F);
    Glass4.func_78787_b(64, 32);
    Glass4.field_78809_i = true;
    setRotation(Glass4, 0F, 1.570796F, 0F);
    // Wick is centred like the other small parts (-1 of size 2) and spans 18 to 20, ending where
    // Bottom1 starts.
    Wick = new ModelRenderer(this, 82, 0);
    Wick.func_78789_a(0F, 0F, 0F, 2, 2, 2);
    Wick.func_78793_a(-1F, 18F, -1F);
    Wick.func_78787_b(128, 64);
    Wick.field_78809_i = true;
    setRotation(Wick, 0F, 0F, 0F);
    Bottom1 = new ModelRenderer(this, 0, 0);
    Bottom1.func_78789_a(0F, 0F, 0F, 12, 2, 12);
    Bottom1.func_78793_a(-6F, 20F, -6F);
    Bottom1.func_78787_b(64, 32);
    Bottom1.field_78809_i = true;
    setRotation(Bottom1, 0F, 0F, 0F);
    // Bottom2, 16 wide from -8 at height 22, matches the outer edge of the Top3 to Top6 ring and
    // lies under Bottom1, which spans -6 to 6.
    Bottom2 = new ModelRenderer(this, 0, 0);
    Bottom2.func_78789_a(0F, 0F, 0F, 16, 2, 16);
    Bottom2.func_78793_a(-8F, 22F, -8F);
    Bottom2.func_78787_b(64, 32);
    Bottom2.field_78809_i = true;
    setRotation(Bottom2, 0F, 0F, 0F);
    // Cap, 1 high at 21, fits in the step between Bottom1 at 20 and Bottom2 at 22, at -8 on the
    // third axis.
    Cap = new ModelRenderer(this, 90, 0);
    Cap.func_78789_a(0F, 0F, 0F, 2, 1, 2);
    Cap.func_78793_a(-1F, 21F, -8F);
    Cap.func_78787_b(64, 32);
    Cap.field_78809_i = true;
    setRotation(Cap, 0F, 0F, 0F);
  }
  
  @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // The superclass call runs first, then func_78087_a, before any part is drawn.
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      // Draws 21 parts: every part except the four Glass fields. The parts reach the renderer in
      // this order.
      Handle1.func_78785_a(scale);
      Handle2.func_78785_a(scale);
      Handle3.func_78785_a(scale);
      Handle4.func_78785_a(scale);
      Handle5.func_78785_a(scale);
      Handle6.func_78785_a(scale);
      Handle7.func_78785_a(scale);
      Top1.func_78785_a(scale);
      Top2.func_78785_a(scale);
      Top3.func_78785_a(scale);
      Top4.func_78785_a(scale);
      Top5.func_78785_a(scale);
      Top6.func_78785_a(scale);
      Side1.func_78785_a(scale);
      Side2.func_78785_a(scale);
      Side3.func_78785_a(scale);
      Side4.func_78785_a(scale);
      Wick.func_78785_a(scale);
      Bottom1.func_78785_a(scale);
      Bottom2.func_78785_a(scale);
      Cap.func_78785_a(scale);
  }
  
  /**
   * Draws only the four panes, and only scale is read. Nothing here calls func_78087_a or the
   * superclass. A caller should pass the scale it gave func_78088_a so the panes line up with the
   * frame.
   */
  public void renderGlass(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	  Glass1.func_78785_a(scale);
      Glass2.func_78785_a(scale);
      Glass3.func_78785_a(scale);
      Glass4.func_78785_a(scale);    
  }
  
  /**
   * Writes the three values into the part's three fields. Only Glass1 and Glass4 receive a nonzero
   * value, and only in y.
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
    // Passes straight through to the superclass. This class sets no pose of its own, so the
    // lantern's parts keep their constructor placement whatever the entity or angles.
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
  }

}
