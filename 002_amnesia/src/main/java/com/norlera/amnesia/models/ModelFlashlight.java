/*
 * Builds a fixed model of twenty-two box parts once, in the constructor, and draws all of them in
 * field order each time the render override runs. Each part gets the same setup: a ModelRenderer
 * with its own texture offset, a box from func_78789_a, a position from func_78793_a,
 * func_78787_b(64, 32), field_78809_i set to true, and three angles through setRotation. After
 * construction nothing changes the parts. The per-frame angle hook only delegates to ModelBase, so
 * every frame draws the same pose.
 */
package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelFlashlight extends ModelBase
{
//fields
    ModelRenderer Wall1;
    /**
     * Each part is assigned in the constructor and never reassigned. A new part must be both built
     * there and listed in the render override; drawing one that was never built throws
     * NullPointerException.
     */
    ModelRenderer Wall2;
    ModelRenderer Wall3;
    ModelRenderer Wall4;
    ModelRenderer Wall5;
    ModelRenderer Bulb;
    ModelRenderer Front1;
    ModelRenderer Front2;
    ModelRenderer Front3;
    ModelRenderer Front4;
    ModelRenderer Frame1;
    ModelRenderer Frame2;
    ModelRenderer Frame3;
    ModelRenderer Frame4;
    ModelRenderer Button;
    ModelRenderer Top1;
    ModelRenderer Top2;
    ModelRenderer Bottom1;
    ModelRenderer Bottom2;
    ModelRenderer Handle1;
    ModelRenderer Handle2;
    ModelRenderer Handle3;
  
  /**
   * The two texture size fields are set before any part is built. The last two arguments of each
   * ModelRenderer constructor pick that part's texture offset. Seven parts (Frame1 to Frame4,
   * Button, Handle2 and Handle3) share offset 0,0, so they sample the same texture region.
   */
  public ModelFlashlight()
  {
    field_78090_t = 32;
    field_78089_u = 32;
    
      Wall1 = new ModelRenderer(this, 0, 27);
      Wall1.func_78789_a(0F, 0F, 0F, 6, 1, 4);
      Wall1.func_78793_a(-2F, 2F, -3F);
      Wall1.func_78787_b(64, 32);
      Wall1.field_78809_i = true;
      // 1.570796 is pi/2 to six decimal places. Wall1 and Wall3 take it as the first angle, while
      // Wall2 and Wall4 stay at zero.
      setRotation(Wall1, 1.570796F, 0F, 0F);
      Wall2 = new ModelRenderer(this, 0, 22);
      Wall2.func_78789_a(0F, 0F, 0F, 6, 1, 4);
      Wall2.func_78793_a(-2F, 2F, -2F);
      Wall2.func_78787_b(64, 32);
      Wall2.field_78809_i = true;
      setRotation(Wall2, 0F, 0F, 0F);
      Wall3 = new ModelRenderer(this, 0, 17);
      Wall3.func_78789_a(0F, 0F, 0F, 6, 1, 4);
      Wall3.func_78793_a(-2F, 2F, 2F);
      Wall3.func_78787_b(64, 32);
      Wall3.field_78809_i = true;
      setRotation(Wall3, 1.570796F, 0F, 0F);
      Wall4 = new ModelRenderer(this, 0, 12);
      Wall4.func_78789_a(0F, 0F, 0F, 6, 1, 4);
      Wall4.func_78793_a(-2F, -3F, -2F);
      Wall4.func_78787_b(64, 32);
      Wall4.field_78809_i = true;
      setRotation(Wall4, 0F, 0F, 0F);
      Wall5 = new ModelRenderer(this, 5, 18);
      Wall5.func_78789_a(0F, 0F, 0F, 1, 4, 4);
      Wall5.func_78793_a(-3F, -2F, -2F);
      Wall5.func_78787_b(64, 32);
      Wall5.field_78809_i = true;
      setRotation(Wall5, 0F, 0F, 0F);
      Bulb = new ModelRenderer(this, 22, 0);
      Bulb.func_78789_a(0F, 0F, 0F, 1, 4, 4);
      Bulb.func_78793_a(4F, -2F, -2F);
      Bulb.func_78787_b(64, 32);
      Bulb.field_78809_i = true;
      setRotation(Bulb, 0F, 0F, 0F);
      Front1 = new ModelRenderer(this, 18, 25);
      Front1.func_78789_a(0F, 0F, 0F, 1, 1, 6);
      Front1.func_78793_a(4F, 2F, -3F);
      Front1.func_78787_b(64, 32);
      Front1.field_78809_i = true;
      setRotation(Front1, 0F, 0F, 0F);
      Front2 = new ModelRenderer(this, 22, 25);
      Front2.func_78789_a(0F, 0F, 0F, 1, 1, 4);
      Front2.func_78793_a(4F, -2F, 3F);
      Front2.func_78787_b(64, 32);
      Front2.field_78809_i = true;
      // Front2 and Front4 use minus pi/2 on the first angle, the opposite sign to Wall1, Wall3,
      // Frame1, Frame3 and Handle1.
      setRotation(Front2, -1.570796F, 0F, 0F);
      Front3 = new ModelRenderer(this, 18, 18);
      Front3.func_78789_a(0F, 0F, 0F, 1, 1, 6);
      Front3.func_78793_a(4F, -3F, -3F);
      Front3.func_78787_b(64, 32);
      Front3.field_78809_i = true;
      setRotation(Front3, 0F, 0F, 0F);
      Front4 = new ModelRenderer(this, 22, 18);
      Front4.func_78789_a(0F, 0F, 0F, 1, 1, 4);
      Front4.func_78793_a(4F, -2F, -2F);
      Front4.func_78787_b(64, 32);
      Front4.field_78809_i = true;
      setRotation(Front4, -1.570796F, 0F, 0F);
      Frame1 = new ModelRenderer(this, 0, 0);
      Frame1.func_78789_a(0F, 0F, 0F, 1, 1, 6);
      Frame1.func_78793_a(5F, 3F, 3F);
      Frame1.func_78787_b(64, 32);
      Frame1.field_78809_i = true;
      setRotation(Frame1, 1.570796F, 0F, 0F);
      Frame2 = new ModelRenderer(this, 0, 0);
      // Frame2 and Frame4 have 8 as their last size argument, against 6 for Frame1 and Frame3.
      Frame2.func_78789_a(0F, 0F, 0F, 1, 1, 8);
      Frame2.func_78793_a(5F, -4F, -4F);
      Frame2.func_78787_b(64, 32);
      Frame2.field_78809_i = true;
      setRotation(Frame2, 0F, 0F, 0F);
      Frame3 = new ModelRenderer(this, 0, 0);
      Frame3.func_78789_a(0F, 0F, 0F, 1, 1, 6);
      Frame3.func_78793_a(5F, 3F, -4F);
      Frame3.func_78787_b(64, 32);
      Frame3.field_78809_i = true;
      setRotation(Frame3, 1.570796F, 0F, 0F);
      Frame4 = new ModelRenderer(this, 0, 0);
      Frame4.func_78789_a(0F, 0F, 0F, 1, 1, 8);
      Frame4.func_78793_a(5F, 3F, -4F);
      Frame4.func_78787_b(64, 32);
      Frame4.field_78809_i = true;
      setRotation(Frame4, 0F, 0F, 0F);
      Button = new ModelRenderer(this, 0, 0);
      Button.func_78789_a(0F, 0F, 0F, 1, 2, 1);
      Button.func_78793_a(1F, -1F, 3F);
      Button.func_78787_b(64, 32);
      Button.field_78809_i = true;
      setRotation(Button, 0F, 0F, 0F);
      Top1 = new ModelRenderer(this, 24, 14);
      Top1.func_78789_a(0F, 0F, 0F, 2, 2, 2);
      Top1.func_78793_a(0F, -5F, -1F);
      Top1.func_78787_b(64, 32);
      Top1.field_78809_i = true;
      setRotation(Top1, 0F, 0F, 0F);
      Top2 = new ModelRenderer(this, 16, 13);
      Top2.func_78789_a(0F, 0F, 0F, 4, 1, 4);
      Top2.func_78793_a(-1F, -6F, -2F);
      Top2.func_78787_b(64, 32);
      Top2.field_78809_i = true;
      setRotation(Top2, 0F, 0F, 0F);
      Bottom1 = new ModelRenderer(this, 24, 15);
      Bottom1.func_78789_a(0F, 0F, 0F, 2, 1, 2);
      Bottom1.func_78793_a(0F, 3F, -1F);
      Bottom1.func_78787_b(64, 32);
      Bottom1.field_78809_i = true;
      setRotation(Bottom1, 0F, 0F, 0F);
      Bottom2 = new ModelRenderer(this, 16, 13);
      Bottom2.func_78789_a(0F, 0F, 0F, 4, 1, 4);
      Bottom2.func_78793_a(-1F, 4F, -2F);
      Bottom2.func_78787_b(64, 32);
      Bottom2.field_78809_i = true;
      setRotation(Bottom2, 0F, 0F, 0F);
      Handle1 = new ModelRenderer(this, 26, 8);
      // Handle1 to Handle3 are the only parts whose first func_78789_a argument is 0.5 rather than
      // 0.
      Handle1.func_78789_a(0.5F, 0F, 0F, 1, 4, 1);
      Handle1.func_78793_a(0F, -8F, -2F);
      Handle1.func_78787_b(64, 32);
      Handle1.field_78809_i = true;
      setRotation(Handle1, 1.570796F, 0F, 0F);
      Handle2 = new ModelRenderer(this, 0, 0);
      Handle2.func_78789_a(0.5F, 0F, 0F, 1, 3, 1);
      Handle2.func_78793_a(0F, -8F, 2F);
      Handle2.func_78787_b(64, 32);
      Handle2.field_78809_i = true;
      setRotation(Handle2, 0F, 0F, 0F);
      Handle3 = new ModelRenderer(this, 0, 0);
      Handle3.func_78789_a(0.5F, 0F, 0F, 1, 3, 1);
      Handle3.func_78793_a(0F, -8F, -3F);
      Handle3.func_78787_b(64, 32);
      Handle3.field_78809_i = true;
      setRotation(Handle3, 0F, 0F, 0F);
  }
  
  /**
   * Runs the base render, then the angle hook, then draws each part with f5. The other arguments
   * reach only the two calls before the drawing. A part that is built but left off this list is
   * never drawn.
   */
  @Override
  public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
    func_78087_a(f, f1, f2, f3, f4, f5, entity);

    Wall1.func_78785_a(f5);
    Wall2.func_78785_a(f5);
    Wall3.func_78785_a(f5);
    Wall4.func_78785_a(f5);
    Wall5.func_78785_a(f5);
    Bulb.func_78785_a(f5);
    Front1.func_78785_a(f5);
    Front2.func_78785_a(f5);
    Front3.func_78785_a(f5);
    Front4.func_78785_a(f5);
    Frame1.func_78785_a(f5);
    Frame2.func_78785_a(f5);
    Frame3.func_78785_a(f5);
    Frame4.func_78785_a(f5);
    Button.func_78785_a(f5);
    Top1.func_78785_a(f5);
    Top2.func_78785_a(f5);
    Bottom1.func_78785_a(f5);
    Bottom2.func_78785_a(f5);
    Handle1.func_78785_a(f5);
    Handle2.func_78785_a(f5);
    Handle3.func_78785_a(f5);
  }
  
  /**
   * Writes x, y and z straight into three fields of the given part, replacing whatever was there.
   * It is called only from the constructor, so each part's angles are fixed once.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  /**
   * Render calls this before drawing any part, so code here runs once per frame ahead of the draw
   * calls. As written, it only delegates to ModelBase.
   */
  @Override
  public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
  {
    super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
    
  }

}
